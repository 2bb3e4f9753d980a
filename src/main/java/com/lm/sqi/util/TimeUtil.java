package com.lm.sqi.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * The current month as the sign-in calendar heads it, e.g. "2024年05月".
     */
    public static String getCurrentDayFormat() {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date());
    }
}
