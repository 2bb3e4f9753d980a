package com.lm.sqi.entrance.entity;

/**
 * Request body for an SMS or image code; type says what the code is for.
 */
public class CodeEntity {

    private String access_token;
    private String mobile;
    private String type;

    public CodeEntity(String access_token, String mobile, String type) {
        this.access_token = access_token;
        this.mobile = mobile;
        this.type = type;
    }
}
