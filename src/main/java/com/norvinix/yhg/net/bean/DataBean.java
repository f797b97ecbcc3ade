/*
 * Holds one brand and derives its sort key once, in the constructor, from the name. compareTo
 * orders brands by that key alone, so sorting a list groups them by initial.
 */
package com.norvinix.yhg.net.bean;

/**
 * A brand entry of the A–Z brand lists, built by the app from the PinPaiBean / PinPaiTypeBean
 * replies; sorted by pinyin, whose first letter (or "#") is its group.
 */
public class DataBean implements Comparable<DataBean> {

    private String name;
    private String id;
    private String imgurl;
    /**
     * Sort key made from name: a letter per character (A–Z: the pinyin initial of a Chinese
     * character, the upper-cased letter itself otherwise), digits kept, "#" for anything else.
     */
    private String pinyin;

    public DataBean(String name, String id, String imgurl) {
        this.name = name;
        this.id = id;
        this.imgurl = imgurl;
        this.pinyin = toPinyinKey(name);
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public int compareTo(DataBean other) {
        // Uses plain String order, where '#' comes before digits and digits come before letters,
        // so "#" keys sort first, then "1…", then "A…".
        return pinyin.compareTo(other.pinyin);
    }

    /** GB2312 section-position codes where the level-1 characters of each initial begin. */
    private static final int[] GB_STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * There are 23 letters against 24 starts; the last start serves only as the upper bound of the
     * 'Z' range.
     */
    private static final char[] GB_LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L',
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    private static String toPinyinKey(String text) {
        if (text == null || text.length() == 0) {
            // Null or empty names become "#", so pinyin is never null and compareTo can use it
            // directly.
            return "#";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            sb.append(keyChar(text.charAt(i)));
        }
        return sb.toString();
    }

    private static char keyChar(char c) {
        if (c >= 'a' && c <= 'z') {
            return (char) (c - 'a' + 'A');
        }
        if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
            return c;
        }
        // Only the CJK Unified Ideographs block is looked up; every other character ends as '#'.
        if (c >= 0x4E00 && c <= 0x9FA5) {
            try {
                byte[] gb = String.valueOf(c).getBytes("GBK");
                // Only a two-byte GBK encoding carries a section-position code.
                if (gb.length == 2) {
                    // Each byte minus 160 gives the section and the position. For example, bytes
                    // 0xB0 and 0xA1 give (176-160)*100 + (161-160) = 1601, the first 'A' start.
                    int code = ((gb[0] & 0xFF) - 160) * 100 + ((gb[1] & 0xFF) - 160);
                    for (int i = 0; i < GB_LETTERS.length; i++) {
                        // A code below 1601 or at 5590 and above matches no range and falls
                        // through to '#'.
                        if (code >= GB_STARTS[i] && code < GB_STARTS[i + 1]) {
                            return GB_LETTERS[i];
                        }
                    }
                }
            } catch (java.io.UnsupportedEncodingException e) {
                // no GBK on this runtime: fall through to "#"
            }
        }
        return '#';
    }
}
