/*
 * Has the same shape as PutForwardBean minus coin and frozen_coin, reusing its AccountBean for ali
 * and wecaht and BankCardInfo for the card list.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.rrwPutForwardInfo.
 */
public class RedemptionWalletPutForwardBean {

    private PutForwardBean.AccountBean ali;
    /**
     * Returned by reference, and null when the reply had no cards.
     */
    private List<BankCardInfo> bank;
    private String coin_money;
    private String money;
    private String note;
    private PutForwardBean.AccountBean wecaht;

    public PutForwardBean.AccountBean getAli() {
        return ali;
    }

    public List<BankCardInfo> getBank() {
        return bank;
    }

    public String getCoin_money() {
        return coin_money;
    }

    public String getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }

    public PutForwardBean.AccountBean getWecaht() {
        return wecaht;
    }
}
