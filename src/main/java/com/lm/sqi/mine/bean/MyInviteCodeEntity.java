package com.lm.sqi.mine.bean;

/**
 * Reply data of MineModel.inviteCode.
 */
public class MyInviteCodeEntity {

    private String code;

    public String getCode() {
        return code;
    }
}
