/*
 * Pairs a product detail View with a Presenter. The Presenter loads the product by id and a second
 * id, counts the cart, toggles collection with an operate string, adds to the cart, and sends a
 * code string and a product id. The View gets entities, strings, a boolean and a data-free success
 * call.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.bean.JieMiMessageBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.ProductDetailEntity;
import com.lm.sqi.mall.entity.ShopCartCountEntity;

public interface ProductDetailContract {


    interface View extends BaseContract.BaseView {

        void getData(ProductDetailEntity data);

        void getJieMiMessage(JieMiMessageBean data);

        void getShopCartCountSuccess(ShopCartCountEntity data);

        /**
         * The boolean carries the outcome, so one callback covers both success and failure.
         */
        void collectionSuccess(boolean isSuccess);

        void addToShopCartSuccess();

        void getYQMessage(String data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(String id, String mHuoDongId);

        void lookSuccess(String id);

        void getShopCartCount();

        void collection(String goodsId, String operate);

        /**
         * num is an int count, while both ids are strings.
         */
        void addToShopCart(String skuId, String goodsId, int num);

        void jieXiMessage(String code);

        void getYaoQingMessage(String productId);
    }

}
