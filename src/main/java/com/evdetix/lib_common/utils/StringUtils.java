package com.evdetix.lib_common.utils;

import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers: "1"/"0" flags, lenient number parsing, local audio/album ids ("serialId_episodeId"),
 * time formats and small span builders.
 */
public class StringUtils {
    private static final String SERIAL_PREFIX = "serial_";
    private static final int MAX_NICK_NAME = 8;

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isTrue(String s) {
        return "1".equals(s);
    }

    public static boolean isFalse(String s) {
        return "0".equals(s);
    }

    public static String getStr(String s, String defaultStr) {
        return TextUtils.isEmpty(s) ? defaultStr : s;
    }

    public static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    public static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Local id of an episode: its file name under audioFile/ and the AudioBean key. */
    public static String saveAudioId(String serialId, String episodeId) {
        return serialId + "_" + episodeId;
    }

    /** Local id of an album. */
    public static String saveSerialId(String serialId) {
        return SERIAL_PREFIX + serialId;
    }

    /** The server id inside a local id: the part after the last "_". */
    public static String interceptSerialId(String localId) {
        if (localId == null) return "";
        return localId.substring(localId.lastIndexOf('_') + 1);
    }

    public static String interceptAudioBeanId(String audioId) {
        return interceptSerialId(audioId);
    }

    /** The mp3 address without its query (signed addresses differ in the query only). */
    public static String interceptMp3Url(String url) {
        if (url == null) return "";
        int i = url.indexOf('?');
        return i < 0 ? url : url.substring(0, i);
    }

    public static boolean checkHttp(String s) {
        return s != null && (s.startsWith("http://") || s.startsWith("https://"));
    }

    public static String getHost(String url) {
        if (url == null) return "";
        String host = Uri.parse(url).getHost();
        return host == null ? "" : host;
    }

    public static boolean checkColor(String color) {
        return color != null && color.matches("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");
    }

    /** Milliseconds as mm:ss, or HH:mm:ss from one hour on. */
    public static String formatTimes(long millis) {
        return getHourMinuteSeconds(millis / 1000);
    }

    /** Seconds as mm:ss, or HH:mm:ss from one hour on. */
    public static String getHourMinuteSeconds(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /** Seconds as "x小时y分钟" / "y分钟" / "z秒". */
    public static String getHourMinute2Seconds(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60;
        if (h > 0) return h + "小时" + m + "分钟";
        if (m > 0) return m + "分钟";
        return seconds + "秒";
    }

    /** Seconds as "时长 x分y秒". */
    public static String getHourMinute3Seconds(long seconds) {
        long m = seconds / 60, s = seconds % 60;
        return "时长 " + (m > 0 ? m + "分" : "") + s + "秒";
    }

    public static String millisecondConversionMinute(long millis) {
        return format("MM月dd日 HH:mm", millis);
    }

    /** "yyyy-MM-dd HH:mm:ss" to milliseconds; 0 when it can't be read. */
    public static long getTimeForMillisecond(String time) {
        if (time == null) return 0;
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getTimeForYMD(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String getTimeForYMDHM(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    public static String getTimeForYMDWHM(long millis) {
        return format("yyyy-MM-dd EEEE HH:mm", millis);
    }

    public static String getTimeForMDH(long millis) {
        return format("MM-dd HH:mm", millis);
    }

    public static String getTimeForShortMDH(long millis) {
        return format("M月d日 HH:mm", millis);
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** "刚刚", "x分钟前", "x小时前", "x天前" within a week, else the date. */
    public static String getTimeFormatFriendly(long now, long time) {
        long diff = (now - time) / 1000;
        if (diff < 60) return "刚刚";
        if (diff < 3600) return diff / 60 + "分钟前";
        if (diff < 86400) return diff / 3600 + "小时前";
        if (diff < 7 * 86400) return diff / 86400 + "天前";
        return getTimeForYMD(time);
    }

    public static String progressFormatPercent(long current, long total) {
        if (total <= 0) return "已听0%";
        return "已听" + Math.min(100, current * 100 / total) + "%";
    }

    public static String progressFormatPercent(String current, String total) {
        return progressFormatPercent(parseLong(current), parseLong(total));
    }

    public static String bigDecimalRoundHalfUp(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Counts on tabs: empty for 0, "999+" above 999. */
    public static String getRulesNum(int num) {
        if (num <= 0) return "";
        return num > 999 ? "999+" : String.valueOf(num);
    }

    public static String getTabRules(String text, String num, boolean withText) {
        String n = getRulesNum(parseInt(num));
        if (!withText) return n;
        return n.isEmpty() ? trim(text) : trim(text) + " " + n;
    }

    public static String getTabRules(String text, int num, boolean withText) {
        return getTabRules(text, String.valueOf(num), withText);
    }

    public static String getMaxNikeName(String name) {
        if (name == null) return "";
        return name.length() > MAX_NICK_NAME ? name.substring(0, MAX_NICK_NAME) + "..." : name;
    }

    public static void copyContentToClipboard(CharSequence content) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(content);
    }

    /** prefix + highlighted (in color) + suffix; null parts are left out. */
    public static CharSequence jointString(int color, String prefix, String highlighted, String suffix) {
        return jointString(new SpannableStringBuilder(), color, prefix, highlighted, suffix);
    }

    public static CharSequence jointString(String color, String prefix, String highlighted, String suffix) {
        return jointString(checkColor(color) ? Color.parseColor(color) : Color.BLACK, prefix, highlighted, suffix);
    }

    public static CharSequence jointString(SpannableStringBuilder builder, int color, String prefix, String highlighted, String suffix) {
        builder.clear();
        if (prefix != null) builder.append(prefix);
        if (highlighted != null) {
            int start = builder.length();
            builder.append(highlighted);
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (suffix != null) builder.append(suffix);
        return builder;
    }

    /** Text of a search hit without its &lt;font&gt; tags. */
    public static String replaceFontColor(String s) {
        if (s == null) return "";
        return s.replaceAll("</?font[^>]*>", "");
    }

    /** Marks the digits of a total in the theme red for Html display. */
    public static CharSequence addFontColor(String total) {
        if (total == null) return "";
        return android.text.Html.fromHtml(total.replaceAll("(\\d+)", "<font color='#D0021B'>$1</font>"));
    }

    /** Drops the html tags (image tags included) from rich text. */
    public static String replaceSrc(String s) {
        if (s == null) return "";
        return s.replaceAll("<img[^>]*>", "").replaceAll("<[^>]+>", "").replace("&nbsp;", " ");
    }

    /** Line breaks in the form the iOS app stores. */
    public static String replaceSrcToIOS(String s) {
        return s == null ? null : s.replace("\n", "\r");
    }

    public static String replaceSrcToAndroid(String s) {
        return s == null ? null : s.replace("\r", "\n");
    }

    /** Html fragment in a page whose images and text fit the screen width. */
    public static String htmlMate(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{word-wrap:break-word;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
    }

    /** The value of the "kid" (else "id") parameter of a jump link. */
    public static String parsingKid(String url) {
        if (url == null) return "";
        String v = queryValue(url, "kid");
        return v.isEmpty() ? queryValue(url, "id") : v;
    }

    /** The "url" parameter of a jump link, else the link itself. */
    public static String parsingUrl(String url) {
        if (url == null) return "";
        String v = queryValue(url, "url");
        return v.isEmpty() ? url : v;
    }

    private static String queryValue(String url, String name) {
        Matcher m = Pattern.compile("[?&]" + name + "=([^&#]*)").matcher(url);
        return m.find() ? m.group(1) : "";
    }
}
