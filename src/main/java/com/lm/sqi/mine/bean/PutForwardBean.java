/*
 * Holds withdrawal data: coin and money balances as strings, a note, a list of BankCardInfo cards,
 * and two AccountBean holders that each carry one account string.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.putForwardBank.
 */
public class PutForwardBean {

    private AccountBean ali;
    private List<BankCardInfo> bank;
    private String coin;
    private String coin_money;
    private String frozen_coin;
    private String money;
    private String note;
    /**
     * The field keeps this spelling, so its getter is getWecaht; null when absent.
     */
    private AccountBean wecaht;

    public AccountBean getAli() {
        return ali;
    }

    public List<BankCardInfo> getBank() {
        return bank;
    }

    public String getCoin() {
        return coin;
    }

    public String getCoin_money() {
        return coin_money;
    }

    public String getFrozen_coin() {
        return frozen_coin;
    }

    public String getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }

    public AccountBean getWecaht() {
        return wecaht;
    }

    /**
     * Reused by RedemptionWalletPutForwardBean for its ali and wecaht fields.
     */
    public static class AccountBean {

        private String account;

        public String getAccount() {
            return account;
        }
    }
}
