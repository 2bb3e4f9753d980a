package com.lm.sqi.pay.alipay;

import java.util.Map;

/**
 * Result of an Alipay payment; resultStatus "9000" means paid.
 */
public class PayResult {

    private String resultStatus;

    /**
     * Reads the status from the map the Alipay SDK returns.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
