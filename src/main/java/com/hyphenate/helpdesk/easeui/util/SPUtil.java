/*
 * Saves and reads app settings and user/session values in one private SharedPreferences file. It
 * picks the typed editor call or getter from the runtime class of the value or default. The String
 * constants are key names, and each typed getter calls get with a fixed key and default and casts
 * the result, so a key must be written with the same type it is read with. Writes go through put
 * or remove, which pass the editor to SharedPreferencesCompat. That class looks up Editor.apply
 * once by reflection and uses commit when apply is missing or the reflective call throws.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SharedPreferences不适合存储对象方面，只能用json变通
 */
public class SPUtil {
    private static final String TAG = "SPUtil";
    /**
     * Every method opens this one file with MODE_PRIVATE, so all keys share a single namespace;
     * changing the name would leave values saved earlier unreachable.
     */
    public static final String FILE_NAME = "shared_info";
    /**
     * These defaults are passed to get, and their class picks the getter. For example,
     * SHARE_STRING routes to getString, which returns "" when the key is absent.
     */
    public static final String SHARE_STRING = "";
    public static final Integer SHARE_INTEGER = 0;
    public static final Boolean SHARE_BOOLEAN = false;
    public static final Float SHARE_FLOAT = 0f;
    public static final Long SHARE_LONG = 0l;
    //---------------- 用户信息
    public static final String INFO = "info";//用户信息

    //----个人信息
    public static final String NAME = "name";//通用用户昵称
    public static final String MEMBER_HEAD = "member_head";//头像url链接
    public static final String MEMBER_ID = "member_id";//int用户id
    public static final String MEMBER_NICK = "member_nick";//用户昵称
    public static final String MEMBER_MOBILE = "member_mobile";//用户手机号
    public static final String LOGININFO = "logininfo";//自动登录文件识别码
    public static final String MEMBER_TOKEN = "memberToken";//网络请求中的token
    public static final String PHONE = "phone";//用户手机号
    public static final String SEX = "sex";
    public static final String BIRTHDAY = "birthday";
    public static final String AREA = "area";//用户对应的区域
    public static final String ADDRESS = "address";
    public static final String JOIN_TIME = "join_time";
    public static final String USER_ID = "user_id";// 用户id
    public static final String ISLIVE = "islive";
    public static final String TIME = "time";

    public static final String SPECIALITY = "speciality";//用于记录添加布置任务的上一的学科 general
    public static final String QR_CODE = "QR_CODE";//二维码分享 记录url

    //---------------- 视频连麦
    public static final String SDKAPPID = "sdkappid";
    public static final String USERSIGN = "usersign";
    public static final String LICENKEY = "licenkey";
    public static final String LICENURL = "licenurl";

    //---------------- 老师
    public static final String GRADE_ID = "grade_id";//年级id
    public static final String GRADE_NAME = "grade_name";//年级名称
    public static final String CLASS_ID = "class_id";//用户所属班级id
    public static final String CLASS_NAME = "class_name";//用户所属班级名称
    public static final String CLASS_CODENAME = "class_codename";//用户所属班级 代号 或 始终显示的名称-拿来在需要显示班级名称的地方展示
    public static final String INSTITUTION_ID = "institution_id";//学校
    public static final String INSTITUTION_NAME = "institution_name";//学校
    public static final String MEMBER_TYPE = "member_type";//用户类型 老师  1家长 2


    //---------------- 家长
    public static final String CHILD_ID = "child_id";//家长的孩子id
    /**
     * Unlike the neighbouring constants, this holds a value rather than a key name.
     */
    public static final String app_type = "2";//移动端应用类型 1=老师  2=家长
    public static final String parent_role_name = "";//家长在家中的角色，父亲 母亲 奶奶 等
    public static final String HAVE_PREW = "have_prew";//是否有预习类型的所有功能
    public static final String CHILD_NAME = "child_name";//家长主页 孩子名称 缓存
    public static final String CHILD_HEAD = "child_head";//家长主页 孩子头像 缓存

    //---------------- 定位
    public static final String LATITUDE = "latitude";//纬度
    public static final String LONGITUDE = "longitude";//经度
    public static final String STARTIME = "startime";//定时器开始时间


    //---------------- 共享预习
    public static final String PREW_BEAN = "prew_bean";//预习所需的很多信息的 类缓存 记录的json字符串

    //---------------- 直播圈
    public static final String ZHIBOQUAN_KC = "zhibo_kc";//记录 直播圈-课程，登录用户是否已经查看了 该版块的消息（未读消息提示-true 不显示）
    public static final String ZHIBOQUAN_CIRCLE = "zhibo_circle";//记录 直播圈-我的圈子，登录用户是否已经查看了 该版块的消息（未读消息提示-true 不显示）
    public static final String ZHIBOQUAN_BOOK = "zhibo_book";//记录 直播圈-预约，登录用户是否已经查看了 该版块的消息（未读消息提示-true 不显示）
    public static final String ZHIBOQUAN_SHOPPING = "zhibo_shopping";//记录 直播圈-购物，登录用户是否已经查看了 该版块的消息（未读消息提示-true 不显示）
    public static final String ZHIBOQUAN_JIGOU = "zhibo_jigou";//记录 直播圈-联系(机构)，登录用户是否已经查看了 该版块的消息（未读消息提示-true 不显示）
    public static final String currentSelectedTab = "currentSelectedTab";

    //---------------- （程序）启动运行时需要 -已有序列号 可重复获得
    public static final String SERCET = "sercet";//用于登录成功是网络请求的md5Key
    public static final String REGISTRATIONID = "registrationid";//注册极光的返回的唯一值，登录凭息
    public static final String ORGSEARCH = "orgsearch";//登录页 三级联动的json 后台缓存

    //---------------- 系统可用的各种开关  （比如隐藏、屏蔽旧有功能）
    /**
     * 图表卡通记录 var 2：图表卡通版        1：记录卡通版
     */
    public static final String TONG_ZHI = "tongzhi";
    /**
     * 具备功能420：3
     * 具备功能456789：2
     * 具备功能123：1
     */
    public static final String ZHUANG_TAI_LAN = "zhuangtailan";
    /**
     * asset状态记录锁屏功能：1
     */
    public static final String SUO_PING = "suoping";
    /* * 返回二维码 int 1：记录版存在
     *  2：，只有图表版存在
     */
    public static final String SHOW_ER_WEI_MA = "show_erweima";
    public static final String VIP_END = "vip_end";//送给家长的免费体验会员 到达到期事件 launch时判断
    public static final String BUILD_NAME = "build_name";
    // 栋
    public static final String CITY = "city";//登录时选择的省市区
    public static final String PROVINCE = "province";
    public static final String IDCARD = "idcard";//数据没定，显示数据的字段
    public static final String EDUCATIONAL = "educational";//数据没定，显示数据的字
    public static final String WORKUNIT = "workunit";//数据没定，显示数据的字
    public static final String CIRCLE_TIME = "circle_time";

    /**
     * 保存数据，根据值的类型调用对应的方法写入
     */
    public static void put(Context context, String key, Object object) {
        // Null values are dropped silently, so put cannot clear a key; remove does that.
        if(object==null){
            return;
        }

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Changes made on this editor are only written when SharedPreferencesCompat.apply runs at
        // the end.
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString text and must later be read with a String
            // default; the object itself is not rebuilt. For example, a Double 1.5 is saved as the
            // string "1.5".
            editor.putString(key, object.toString());
        }

        // Without this step the editor's changes would be discarded.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 得到保存数据的方法，我们根据默认值的到保存的数据的具体类型，然后调用相对于的方法获取值
     *
     * @param key           key
     * @param defaultObject 默认值
     * @return 返回数据
     */
    public static Object get(Context context, String key, Object defaultObject) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        // If the stored value has a different type than the default, the SharedPreferences getter
        // throws ClassCastException. For example, a key written as an Integer and read with a
        // String default fails.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // A null default, or one of any other class such as Double, yields null even when the
            // key exists.
            return null;
        }
    }

    /**
     * 移除某个key值
     *
     * @param context
     * @param key
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // Removing an absent key is harmless; the apply still runs with no changes.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 检查sp中是否存在key值
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        // True whenever the key is present, whatever type its value was stored as.
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @param context
     * @return
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // The map reflects every key in the shared file; SharedPreferences requires callers not to
        // modify it.
        return sp.getAll();
    }
    /**
     * member_id
     *
     * @param context
     */
    public static String getMemberId(Context context) {
        // The key is read as a String, so it must have been written as a String; an absent key
        // gives "".
        return (String) get(context, MEMBER_ID, SHARE_STRING);
    }


    /**
     * loginInfo
     *
     * @param context
     */
    public static String getLogininfo(Context context) {
        return (String) get(context, LOGININFO, SHARE_STRING);
    }


    /**
     * userId
     *
     * @param context
     */
    public static String getUserId(Context context) {
        return (String) get(context, USER_ID, SHARE_STRING);
    }

    /**
     * member_head
     *
     * @param context
     */
    public static String getMemberHead(Context context) {
        return (String) get(context, MEMBER_HEAD, SHARE_STRING);
    }

    /**
     * MEMBER_NICK
     *
     * @param context
     */
    public static String getMemberNick(Context context) {
        return (String) get(context, MEMBER_NICK, SHARE_STRING);
    }

    /**
     * CIRCLE_TIME
     *
     * @param context
     */
    public static int getCircleTime(Context context) {
        // The literal 10000 autoboxes to Integer and selects getInt, and the cast unboxes the
        // result. An absent key returns 10000.
        return (int) get(context, CIRCLE_TIME, 10000);
    }

    /**
     * getTime
     *
     * @param context
     */
    public static long getTime(Context context) {
        // 0L boxes to Long, so getLong is used; an absent key gives 0.
        return (long) get(context, TIME, 0L);
    }

    /**
     * isLive
     *
     * @param context
     */
    public static String getIsLive(Context context) {
        return (String) get(context, ISLIVE, SHARE_STRING);
    }

    /**
     * 得到孩子id
     *
     * @param context
     */
    public static String getChildId(Context context) {
        return (String) get(context, CHILD_ID, SHARE_STRING);
    }

    /**
     * 得到手机号
     *
     * @param context
     */
    public static String getPhone(Context context) {
        return (String) get(context, PHONE, SHARE_STRING);
    }

    /**
     * 得到孩子名称
     *
     * @param context
     */
    public static String getChildName(Context context) {
        return (String) get(context, CHILD_NAME, SHARE_STRING);
    }

    /**
     * 得到是否有预习功能
     *
     * @param context
     */
    public static Boolean getHavePrews(Context context) {
        // The Boolean default selects getBoolean; an absent key returns false.
        return (Boolean) get(context, HAVE_PREW, SHARE_BOOLEAN);
    }

    /**
     * 得到孩子头像
     *
     * @param context
     */
    public static String getChildHead(Context context) {
        return (String) get(context, CHILD_HEAD, SHARE_STRING);
    }

    /**
     * 得到班级id
     *
     * @param context
     */
    public static String getClassId(Context context) {
        // get is called twice. The first result is compared with "", and an absent or empty value
        // returns the sentinel "-1"; otherwise the value is read again and returned. For example,
        // a key never saved gives "-1", and a stored "12" gives "12".
        if (get(context, CLASS_ID, SHARE_STRING).equals("")) {
            return "-1";
        }
        return (String) get(context, CLASS_ID, SHARE_STRING);
    }

    /**
     * 得到年级id
     *
     * @param context
     */
    public static String getGradeId(Context context) {
        return (String) get(context, GRADE_ID, SHARE_STRING);
    }

    /**
     * 得到用户类型
     *
     * @param context
     */
    public static String getMemberType(Context context) {
        return (String) get(context, MEMBER_TYPE, SHARE_STRING);
    }

    /**
     * 得到学校 id
     *
     * @param context
     */
    public static String getInstitutionId(Context context) {
        // Same sentinel rule as getClassId: an absent or empty institution id returns "-1" instead
        // of "".
        if (get(context, INSTITUTION_ID, SHARE_STRING).equals("")) {
            return "-1";
        }
        return (String) get(context, INSTITUTION_ID, SHARE_STRING);
    }

    /**
     * 得到学校名称
     *
     * @param context
     */
    public static String getInstitutionName(Context context) {
        return (String) get(context, INSTITUTION_NAME, SHARE_STRING);
    }

    /**
     * 得到年级名称
     *
     * @param context
     */
    public static String getGradeName(Context context) {
        return (String) get(context, GRADE_NAME, SHARE_STRING);
    }

    /**
     * 得到班级名称
     *
     * @param context
     */
    public static String getClassName(Context context) {
        return (String) get(context, CLASS_NAME, SHARE_STRING);
    }

    /**
     * 得到班级代码
     *
     * @param context
     */
    public static String getClassCodename(Context context) {
        return (String) get(context, CLASS_CODENAME, SHARE_STRING);
    }


    /**
     * 得到纬度
     *
     * @param context
     */
    public static String getLATITUDE(Context context) {
        return (String) get(context, LATITUDE, SHARE_STRING);
    }

    /**
     * 得到经度
     *
     * @param context
     */
    public static String getLONGITUDE(Context context) {
        return (String) get(context, LONGITUDE, SHARE_STRING);
    }

    /**
     * 得到 图表卡通记录
     *
     * @param context
     */
    public static int getTongZhi(Context context) {
        // The Integer default selects getInt; an absent key returns 1.
        return (int) get(context, TONG_ZHI, 1);
    }

    /**
     * 存储 图表卡通记录
     *
     * @param context ,int
     */
    public static void putTongZhi(Context context, int w) {
        // The int boxes to Integer, so put calls putInt, which matches the Integer default that
        // getTongZhi reads with.
        put(context, TONG_ZHI, w);
    }

    /**
     * 得到状态栏
     *
     * @param context
     */
    public static int getZhuangTaiLan(Context context) {
        // An absent key returns 1; the value is stored as an int through putZhuangTaiLan.
        return (int) get(context, ZHUANG_TAI_LAN, 1);
    }

    /**
     * 存储 状态栏
     *
     * @param context
     */
    public static void putZhuangTaiLan(Context context, int w) {
        // Stored with putInt through the Integer branch of put.
        put(context, ZHUANG_TAI_LAN, w);
    }

    /**
     * 得到锁屏
     *
     * @param context
     */
    public static int getSuoPing(Context context) {
        // An absent key returns 1.
        return (int) get(context, SUO_PING, 1);
    }

    /**
     * 存储 锁屏
     *
     * @param context ,int
     */
    public static void putSuoPing(Context context, int w) {
        // Stored with putInt, matching the Integer default in getSuoPing.
        put(context, SUO_PING, w);
    }

    /**
     * 得到二维码是否显示
     *
     * @param context
     */
    public static int getShowQRCode(Context context) {
        // Unlike the other switch getters, the default here is 2, so an unset key reads as 2.
        return (int) get(context, SHOW_ER_WEI_MA, 2);
    }

    /**
     * 存储 二维码是否显示
     *
     * @param context ,int
     */
    public static void putShowQRCode(Context context, int w) {
        // Stored with putInt, matching the Integer default in getShowQRCode.
        put(context, SHOW_ER_WEI_MA, w);
    }

    /**
     * Chooses between apply and commit for every write made in this file.
     */
    private static class SharedPreferencesCompat {
        /**
         * Resolved once when the nested class is first loaded, then reused on every write.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         *
         * @return
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                // getMethod finds the public no-argument apply. If the Editor class lacks it,
                // NoSuchMethodException leads to the null return below.
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         *
         * @param editor
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // apply updates the in-memory values at once and writes to disk
                    // asynchronously; the return skips the commit below.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply was not found or the reflective call threw. commit writes
            // synchronously on the calling thread, and its boolean result is ignored.
            editor.commit();
        }
    }
}
