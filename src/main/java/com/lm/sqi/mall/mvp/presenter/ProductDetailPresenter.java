/*
 * Presenter for the product detail screen. It loads the detail and the cart count, toggles a
 * product collection, adds items to the cart, and fetches an invitation message and a JieMi
 * message. It also reports a lookSuccess event. Every call goes through the MallModel or
 * ShoppingCartModel singleton, and results reach the view through matching callbacks. All calls
 * except getData pass false as a third observer constructor argument.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.bean.JieMiMessageBean;
import com.lm.sqi.bean.YaoQingMessageBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.ProductDetailEntity;
import com.lm.sqi.mall.entity.ShopCartCountEntity;
import com.lm.sqi.mall.mvp.contract.ProductDetailContract;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;

public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.View> implements
        ProductDetailContract.Presenter {

    @Override
    public void getData(String id,String goods_id) {
        // Both id and goods_id are forwarded to productDetail, and the parsed entity goes straight
        // to the view.
        MallModel.getInstance().productDetail(id, goods_id, new BaseObserver<BaseResponse, ProductDetailEntity>(mView,
                ProductDetailEntity.class) {
            @Override
            protected void onSuccess(ProductDetailEntity entity) {
                mView.getData(entity);
            }
        });
    }

    @Override
    public void getShopCartCount() {
        // The whole count entity is handed to the view, which reads the number itself.
        MallModel.getInstance().shoppingCartNum(new BaseObserver<BaseResponse, ShopCartCountEntity>(mView,
                ShopCartCountEntity.class, false) {
            @Override
            protected void onSuccess(ShopCartCountEntity entity) {
                mView.getShopCartCountSuccess(entity);
            }
        });
    }

    @Override
    public void collection(String id,String type) {
        MallModel.getInstance().productCollection(id, type,new BaseObserver<BaseResponse, Object>(mView,
                Object.class, false) {
            @Override
            protected void onSuccess(Object o) {
                // The view is told true when the collection request succeeds.
                mView.collectionSuccess(true);
            }

            @Override
            protected void onFailed() {
                // This is the only observer here that overrides onFailed, so the view learns both
                // outcomes of a collection request.
                mView.collectionSuccess(false);
            }
        });
    }

    @Override
    public void addToShopCart(String id, String spec_id, int num) {
        // The quantity is turned into a string by concatenation, for example 2 becomes "2",
        // because the model takes num as a String.
        ShoppingCartModel.getInstance().addToShopCart(id, spec_id, num+"", new BaseObserver<BaseResponse,
                Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object o) {
                mView.addToShopCartSuccess();
            }
        });
    }

    @Override
    public void getYaoQingMessage(String member_id) {
        ShoppingCartModel.getInstance().getYaoQingMessage(member_id, new BaseObserver<BaseResponse,
                YaoQingMessageBean>(mView, YaoQingMessageBean.class, false) {
            @Override
            protected void onSuccess(YaoQingMessageBean entity) {
                // Only the str field of the invitation bean is passed to the view.
                mView.getYQMessage(entity.getStr());
            }
        });
    }

    @Override
    public void jieXiMessage(String goods_id) {
        ShoppingCartModel.getInstance().getJieMiMessage(goods_id, new BaseObserver<BaseResponse,
                JieMiMessageBean>(mView, JieMiMessageBean.class, false) {
            @Override
            protected void onSuccess(JieMiMessageBean entity) {
                // The whole JieMi bean is passed through unchanged.
                mView.getJieMiMessage(entity);
            }
        });
    }

    @Override
    public void lookSuccess(String id) {
        // The response is discarded and the view is not notified, whether the call succeeds or
        // fails.
        ShoppingCartModel.getInstance().lookSuccess(id, new BaseObserver<BaseResponse,
                Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object entity) {

            }
        });
    }
}
