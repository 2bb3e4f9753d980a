package com.lm.sqi.bean;

/**
 * Reply data of ShoppingCartModel.getBuySizeMess.
 * The screens read none of its fields, so it declares none.
 */
public class BuySizeBean {
}
