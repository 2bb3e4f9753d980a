/*
 * Callback interface with two methods, one receiving a whole ProductDetailEntity and one receiving
 * a single ProductDetailSpecEntity.SpecList entry.
 */
package com.lm.sqi.mall.dialog.listener;

import com.lm.sqi.mall.entity.ProductDetailEntity;
import com.lm.sqi.mall.entity.ProductDetailSpecEntity;

public interface OnGetDetailInfoListener {
    /**
     * 商品点击图片时回调,消息
     */
    void onProductIntroShow(ProductDetailEntity mProductDetailEntity);

    /**
     * 尺寸选择按钮
     */
    void onSelectDemension(ProductDetailSpecEntity.SpecList mProductDetailSpecEntity);
}
