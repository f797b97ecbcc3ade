package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130968859;
        public static final int fontProviderAuthority = 2130968861;
        public static final int fontProviderCerts = 2130968862;
        public static final int fontProviderFetchStrategy = 2130968863;
        public static final int fontProviderFetchTimeout = 2130968864;
        public static final int fontProviderPackage = 2130968865;
        public static final int fontProviderQuery = 2130968866;
        public static final int fontStyle = 2130968867;
        public static final int fontWeight = 2130968869;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131099887;
        public static final int notification_icon_bg_color = 2131099888;
        public static final int ripple_material_light = 2131099924;
        public static final int secondary_text_default_material_light = 2131099931;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165282;
        public static final int compat_button_inset_vertical_material = 2131165283;
        public static final int compat_button_padding_horizontal_material = 2131165284;
        public static final int compat_button_padding_vertical_material = 2131165285;
        public static final int compat_control_corner_material = 2131165286;
        public static final int notification_action_icon_size = 2131165503;
        public static final int notification_action_text_size = 2131165504;
        public static final int notification_big_circle_margin = 2131165505;
        public static final int notification_content_margin_start = 2131165506;
        public static final int notification_large_icon_height = 2131165507;
        public static final int notification_large_icon_width = 2131165508;
        public static final int notification_main_column_padding_top = 2131165509;
        public static final int notification_media_narrow_margin = 2131165510;
        public static final int notification_right_icon_size = 2131165511;
        public static final int notification_right_side_padding_top = 2131165512;
        public static final int notification_small_icon_background_padding = 2131165513;
        public static final int notification_small_icon_size_as_large = 2131165514;
        public static final int notification_subtext_size = 2131165515;
        public static final int notification_top_pad = 2131165516;
        public static final int notification_top_pad_large_text = 2131165517;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131231185;
        public static final int notification_bg = 2131231186;
        public static final int notification_bg_low = 2131231187;
        public static final int notification_bg_low_normal = 2131231188;
        public static final int notification_bg_low_pressed = 2131231189;
        public static final int notification_bg_normal = 2131231190;
        public static final int notification_bg_normal_pressed = 2131231191;
        public static final int notification_icon_background = 2131231192;
        public static final int notification_template_icon_bg = 2131231193;
        public static final int notification_template_icon_low_bg = 2131231194;
        public static final int notification_tile_bg = 2131231195;
        public static final int notify_panel_notification_icon_bg = 2131231196;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131296292;
        public static final int action_divider = 2131296294;
        public static final int action_image = 2131296295;
        public static final int action_text = 2131296301;
        public static final int actions = 2131296302;
        public static final int async = 2131296339;
        public static final int blocking = 2131296372;
        public static final int chronometer = 2131296446;
        public static final int dataBinding = 2131296478;
        public static final int forever = 2131296593;
        public static final int icon = 2131296650;
        public static final int icon_group = 2131296651;
        public static final int info = 2131296675;
        public static final int italic = 2131296678;
        public static final int line1 = 2131296917;
        public static final int line3 = 2131296918;
        public static final int normal = 2131297067;
        public static final int notification_background = 2131297069;
        public static final int notification_main_column = 2131297073;
        public static final int notification_main_column_container = 2131297074;
        public static final int right_icon = 2131297292;
        public static final int right_side = 2131297299;
        public static final int text = 2131297473;
        public static final int text2 = 2131297474;
        public static final int time = 2131297504;
        public static final int title = 2131297508;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131361807;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131493209;
        public static final int notification_action_tombstone = 2131493210;
        public static final int notification_template_custom_big = 2131493217;
        public static final int notification_template_icon_group = 2131493218;
        public static final int notification_template_part_chronometer = 2131493222;
        public static final int notification_template_part_time = 2131493223;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131755245;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131820852;
        public static final int TextAppearance_Compat_Notification_Info = 2131820853;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820855;
        public static final int TextAppearance_Compat_Notification_Time = 2131820858;
        public static final int TextAppearance_Compat_Notification_Title = 2131820860;
        public static final int Widget_Compat_NotificationActionContainer = 2131821031;
        public static final int Widget_Compat_NotificationActionText = 2131821032;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = new int[] {
            2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[] {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130968859, 2130968867, 2130968868, 2130968869, 2130969389
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
