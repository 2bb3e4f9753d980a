/*
 * Formats millisecond durations as clock strings and runs one-second Android CountDownTimers that
 * report the remaining time to a TimerHelpCall. onTimer ticks with generateTime and onTimer2 with
 * generateTextTime. Each start overwrites the timer field and passes the new timer to setCancel,
 * so cancelling is left to the callback's owner.
 */
package com.lm.sqi.information.util;

import android.os.CountDownTimer;
import android.text.TextUtils;

public class TimerHelper {


    private static TimerHelper timerHelper;

    public synchronized static TimerHelper getInstance() {
        if (timerHelper == null) {
            timerHelper = new TimerHelper();
        }
        return timerHelper;
    }


    /**
     * Holds only the most recently started timer; an earlier timer keeps running after it is
     * replaced here.
     */
    private CountDownTimer timer;

    /**
     * Splits whole seconds into hours, minutes and seconds, padding each to two digits. Hours of
     * 24 or more become a day count followed by a unit character and a tab, then the remaining
     * hours unpadded. For example, 90061000 ms is 25 h 1 min 1 s, giving 1, the unit, the tab and
     * "1:01:01", while 3725000 ms gives "01:02:05".
     */
    public String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        String strTime = "";
        String newTime = "";
        if (hours >= 24) {
            strTime = hours / 24 + "天\t" + hours % 24 + ":";
            newTime = strTime;
        } else {
            if (10 <= hours && hours < 24) {
                strTime = hours + ":";
                newTime = strTime;
            } else {
                strTime = "0" + hours + ":";
                newTime = strTime;
            }
        }
        if (minutes < 10) {
            strTime = "0" + minutes;
            newTime += strTime + ":";
        } else {
            strTime = "" + minutes;
            newTime += strTime + ":";
        }
        if (seconds < 10) {
            strTime = "0" + seconds;
            newTime += strTime;
        } else {
            strTime = "" + seconds;
            newTime += strTime;
        }
        return newTime;
    }

    /**
     * Uses the same split as generateTime with a unit character after each field. Exactly zero
     * returns a fixed string early, but values under one second still go through the full format.
     */
    public String generateTextTime(long time) {
        if (time == 0) {
            return "0秒";
        }
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        String strTime = "";
        String newTime = "";
        if (hours >= 24) {
            strTime = hours / 24 + "天\t" + hours % 24 + "时:";
            newTime = strTime;
        } else {
            if (10 <= hours && hours < 24) {
                strTime = hours + "时:";
                newTime = strTime;
            } else {
                strTime = "0" + hours + "时:";
                newTime = strTime;
            }
        }
        if (minutes < 10) {
            strTime = "0" + minutes;
            newTime += strTime + "分:";
        } else {
            strTime = "" + minutes;
            newTime += strTime + "分:";
        }
        if (seconds < 10) {
            strTime = "0" + seconds;
            newTime += strTime + "秒";
        } else {
            strTime = "" + seconds;
            newTime += strTime + "秒";
        }
        return newTime;
    }

    public CountDownTimer onTimer(String counTime, TimerHelpCall call) {
        // Null or empty input yields no timer. Otherwise the string is read as whole seconds, and
        // a non-numeric value makes Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(counTime)) {
            return onTimer(Long.parseLong(counTime), call);
        } else return null;
    }

    public CountDownTimer onTimer(long counTime, TimerHelpCall call) {
        // counTime is in seconds. A zero or negative value, or a null callback, starts nothing and
        // returns null without calling finish.
        if (counTime <= 0) {
            return null;
        }
        if (call == null) {
            return null;
        }
        long countdownMillis = counTime * 1000;
        // counTime is positive here, so this branch is reached only when multiplying by 1000
        // overflows the long.
        if (countdownMillis <= 0) {
            call.finish();
            return null;
        }
        timer = new CountDownTimer(countdownMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                call.started(generateTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                call.finish();
            }
        };
        timer.start();
        call.setCancel(timer);
        return timer;
    }

    public void onTimer2(long counTime, TimerHelpCall call) {
        // Unlike onTimer, zero seconds still builds and starts a timer. Nothing is returned, so
        // the timer reaches the caller only through setCancel.
        if (counTime < 0) {
            return;
        }
        if (call == null) {
            return;
        }
        long countdownMillis = counTime * 1000;
        if (countdownMillis < 0) {
            call.finish();
            return;
        }
        timer = new CountDownTimer(countdownMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                call.started(generateTextTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                call.finish();
            }
        };
        timer.start();
        call.setCancel(timer);
    }

    /**
     * Gets the formatted remaining time on each tick, a finish signal at the end, and the running
     * timer right after it starts.
     */
    public interface TimerHelpCall {
        void started(String time);

        void finish();

        void setCancel(CountDownTimer timer);

    }
}
