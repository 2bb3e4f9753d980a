// Stand-in for GDT's AdError: why no ad came.
package com.qq.e.comm.util;

public class AdError {
    /**
     * What every ad stand-in reports: the ad service can't be reached from here.
     */
    public static final String NO_AD = "no ad: the ad service is not available";

    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
