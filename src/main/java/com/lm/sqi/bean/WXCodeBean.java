package com.lm.sqi.bean;

/**
 * WeChat OAuth token reply, read when binding WeChat in the settings screen.
 */
public class WXCodeBean {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
