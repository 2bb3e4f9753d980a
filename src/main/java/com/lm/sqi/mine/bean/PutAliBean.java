package com.lm.sqi.mine.bean;

/**
 * Reply data of MineModel.PutAliPaySubmit.
 * The screens read none of its fields, so it declares none.
 */
public class PutAliBean {
}
