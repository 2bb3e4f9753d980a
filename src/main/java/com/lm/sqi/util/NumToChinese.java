package com.lm.sqi.util;

public class NumToChinese {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * Writes a number in Chinese numerals, e.g. 3 gives "三", 12 gives "十二", 105 gives
     * "一百零五" and 20010 gives "二万零一十". Negative numbers get a leading "负".
     */
    public static String numberToChinese(int num) {
        if (num == 0) {
            return DIGITS[0];
        }
        if (num < 0) {
            return "负" + numberToChinese(-num);
        }
        StringBuilder sb = new StringBuilder();
        int yi = num / 100000000;
        int wan = num / 10000 % 10000;
        int rest = num % 10000;
        if (yi > 0) {
            sb.append(section(yi)).append("亿");
        }
        if (wan > 0) {
            if (yi > 0 && wan < 1000) sb.append(DIGITS[0]);
            sb.append(section(wan)).append("万");
        }
        if (rest > 0) {
            if ((yi > 0 || wan > 0) && rest < 1000) sb.append(DIGITS[0]);
            sb.append(section(rest));
        }
        String res = sb.toString();
        // 10 to 19 are read "十", "十一"..., not "一十".
        return res.startsWith("一十") ? res.substring(1) : res;
    }

    /**
     * One group of four digits, 1 to 9999.
     */
    private static String section(int n) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            int d = n / (int) Math.pow(10, i) % 10;
            if (d == 0) {
                zero = sb.length() > 0;
            } else {
                if (zero) sb.append(DIGITS[0]);
                zero = false;
                sb.append(DIGITS[d]).append(UNITS[i]);
            }
        }
        return sb.toString();
    }
}
