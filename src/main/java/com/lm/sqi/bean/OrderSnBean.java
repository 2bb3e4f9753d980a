package com.lm.sqi.bean;

/**
 * Reply data of MineModel.submitHeHuoRenMess.
 */
public class OrderSnBean {

    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
