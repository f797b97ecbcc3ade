/*
 * Static helpers used across the screens: network and input checks, number text formatting, a tap
 * throttle, a login/customer gate read from App.sp, and date conversion. The date helpers share
 * three private steps: toMillis turns a digit string into milliseconds, format renders
 * milliseconds with a pattern, and parseDate tries a fixed list of patterns. Formatters are made
 * per call and use the device's default time zone.
 */
package com.norvinix.yhg.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.norvinix.yhg.App;
import com.norvinix.yhg.Constant;
import com.norvinix.yhg.view.activity.KitLoginActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Small shared helpers.
 */
public class PublicStatics {
    /** True when the phone has a connected network. */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active, which counts as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True for an 11-digit mainland mobile number (1 then 3-9, then nine digits). */
    public static boolean isMobile(String phone) {
        // matches requires the whole text to fit the pattern, so spaces or a +86 prefix fail.
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }

    /** Opens the dialler with the number filled in. */
    public static void diallPhone(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * 列表是否有数据: TRUE when the list is NOT empty (not null and at least one entry); the
     * callers read it as "has data".
     */
    public static boolean listIsEmpty(List<?> list) {
        return list != null && list.size() > 0;
    }

    /** A price or amount string as a double; null, empty or unreadable text counts as 0. */
    public static double getDoubleString(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Double.parseDouble also accepts text such as "1e3" (1000.0) or "NaN".
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 去掉数字字符串末尾多余的0和小数点: "12.50" → "12.5", "12.00" → "12", "120" stays "120".
     * Null gives "".
     */
    public static String subZeroAndDot(String s) {
        if (s == null) {
            return "";
        }
        s = s.trim();
        // Only text with a dot after its first character is stripped, so "120" keeps its zeros and
        // ".50" stays as it is, while "12.00" loses "00" and then the dot.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");// 去掉多余的0
            s = s.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return s;
    }

    /**
     * Like subZeroAndDot, for amounts that may carry more than two decimals or an exponent
     * (coupon values): rounded to cents first, e.g. "9.999" → "10", "0.50" → "0.5", "1E+1" → "10".
     * Text that is not a number is only stripped.
     */
    public static String subZeroAndDot2(String s) {
        if (TextUtils.isEmpty(s)) {
            // Empty text gives "", and so does null, through subZeroAndDot.
            return subZeroAndDot(s);
        }
        try {
            // HALF_UP at two decimals: "9.999" → 10.00 → "10"; toPlainString writes no exponent,
            // so "1E+1" → "10.00" → "10".
            BigDecimal value = new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
            return subZeroAndDot(value.toPlainString());
        } catch (NumberFormatException e) {
            return subZeroAndDot(s);
        }
    }

    /**
     * Shared by every caller, so a tap accepted on one screen also delays taps on another; -1
     * marks that no tap has come yet.
     */
    private static long lastClickTime = -1;

    /**
     * 防止重复点击: true when at least delay ms have passed since the last accepted tap (the first
     * tap is always accepted); an accepted tap starts a new interval.
     */
    public static boolean isNotFastClick(long delay) {
        // elapsedRealtime does not move when the wall clock is changed.
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime < 0 || now - lastClickTime >= delay) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * Whether a product tap (open details, add to cart) must be swallowed: true, after telling the
     * user why, unless there is a logged-in user (user) and a customer to order for (kehu). No
     * token: toast "请登录" and the login screen opens. A staff account (type "1") with no chosen
     * customer (customerid): toast "请选择客户". False for a customer's account (type "2", 专员
     * included) and for staff with a customer.
     */
    public static boolean isUserandKehu(Activity activity) {
        // The token check comes first, so a logged-out staff user sees only the login prompt.
        if (TextUtils.isEmpty(App.sp.getString(Constant.TOKEN, ""))) {
            ToastUtils.showToast(activity, "请登录");
            activity.startActivity(new Intent(activity, KitLoginActivity.class));
            return true;
        }
        // Only type "1" needs a chosen customer; any other type passes once a token exists.
        if ("1".equals(App.sp.getString(Constant.TYPE, "")) && TextUtils.isEmpty(App.sp.getString(Constant.CUSTOMERID, ""))) {
            ToastUtils.showToast(activity, "请选择客户");
            return true;
        }
        return false;
    }

    /** Opens the date picker; the chosen date goes to the listener. */
    public static void getStringTime(Activity activity, OnTimeSelectListener listener) {
        new TimePickerBuilder(activity, listener).build().show();
    }

    /** A date as "yyyy-MM-dd". */
    public static String getTime(Date date) {
        // A new SimpleDateFormat per call, because one instance must not be shared between
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * A date text ("yyyy-MM-dd", with or without a time, or "yyyy/MM/dd") as milliseconds; 0
     * when it is empty or not a date.
     */
    public static long getTimeLong(String time) {
        Date date = parseDate(time);
        // 0 stands for both empty and unparseable text, so a caller cannot tell either apart from
        // the epoch.
        return date == null ? 0 : date.getTime();
    }

    /**
     * A time from the logistics reply as "yyyy-MM-dd HH:mm:ss" (date and time split by one space):
     * a date text is normalised, a unix time in seconds or milliseconds is converted; other text
     * comes back as it is.
     */
    public static String getTimeStr(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String t = time.trim();
        // 9 to 13 digits are read as a timestamp; toMillis decides seconds or milliseconds by
        // length.
        if (t.matches("\\d{9,13}")) {
            return format("yyyy-MM-dd HH:mm:ss", toMillis(t));
        }
        Date date = parseDate(t);
        if (date == null) {
            return t;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /** Milliseconds as "yyyy-MM-dd HH:mm:ss". */
    public static String stampToDate(long timeMillis) {
        return format("yyyy-MM-dd HH:mm:ss", timeMillis);
    }

    /**
     * A unix time in seconds (as the server sends activity start/end times) as "yyyy-MM-dd";
     * a value that is already a date is shown as it is, empty gives "".
     */
    public static String stampToDate2(String seconds) {
        return stampText("yyyy-MM-dd", seconds);
    }

    /** A unix time in seconds (coupon times) as "yyyy-MM-dd HH:mm"; otherwise as stampToDate2. */
    public static String stampToDate3(String seconds) {
        return stampText("yyyy-MM-dd HH:mm", seconds);
    }

    private static String stampText(String pattern, String stamp) {
        if (TextUtils.isEmpty(stamp) || "null".equals(stamp)) {
            return "";
        }
        String t = stamp.trim();
        // Text with any non-digit comes back trimmed, and so do 14 or more digits, which keeps
        // Long.parseLong within range.
        if (!t.matches("\\d{1,13}")) {
            return t;
        }
        return format(pattern, toMillis(t));
    }

    /** Ten digits or fewer are seconds, more are milliseconds. */
    private static long toMillis(String digits) {
        long value = Long.parseLong(digits);
        // E.g. "86400" (5 digits) → 86,400,000 ms, while 11 to 13 digits are already taken as
        // milliseconds.
        return digits.length() > 10 ? value : value * 1000L;
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    private static Date parseDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String t = time.trim();
        // Longer patterns come first because parse reads only a prefix of the text: tried first,
        // "yyyy-MM-dd" would accept a text with a time and drop the time.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient, so an out-of-range field such as month 13 fails the pattern instead of
            // rolling over into the next year.
            format.setLenient(false);
            try {
                return format.parse(t);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
