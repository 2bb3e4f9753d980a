package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.callback.BaseCallback;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.OrderConfirmEntity;
import com.lm.sqi.mall.entity.ShopGoodsEntity;

import java.util.List;

public interface OrderConfirmContract {


    interface View extends BaseContract.BaseView {

        /**
         * This is the View's only callback, so every fetch below that reports to the View does so
         * here with an OrderConfirmEntity.
         */
        void getData(OrderConfirmEntity data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData();

        /**
         * getBuyNowData and getBuyNowData2 share one signature. Product, spec and count are all
         * strings.
         */
        void getBuyNowData(String product_id, String spec_id,String num);
        void getBuyNowData2(String product_id, String spec_id,String num);

        /**
         * 幸运购
         * @param product_id
         * @param spec_id
         * @param num
         * @param one_id
         */
        void getBuyNowDataYi(String product_id, String spec_id, String num,String one_id);

        /**
         * 预存无感订单
         * @param product_id
         * @param spec_id
         * @param group_id
         * @param num
         */
        void getGroupBuy(String product_id, String spec_id, String group_id,String num);

        /**
         * 免费购
         * @param product_id
         * @param spec_id
         * @param num
         */
        void getBuyNowDataMianFei(String product_id, String spec_id,String num);

        /**
         * 预存抽奖订单
         * @param product_id
         * @param spec_id
         * @param num
         */
        void getHyBuy(String product_id, String spec_id,String num);



        /**
         * Reports through the passed BaseCallback rather than a View method. use_type is an int
         * whose values the implementation defines.
         */
        void onShoppingCartOrderSubmit(String name, String addr, String mobile, List<ShopGoodsEntity> goodsList,
                                       int use_type, String message, final BaseCallback baseCallback);

        /**
         * 去结算
         */
        void onBalance(List<ShopGoodsEntity> goodsList);

        /**
         * 订单提交（抽奖）
         */
        void onBuyNowOrderSubmit(String name, String addr, String mobile,
                                 ShopGoodsEntity goodsEntity, int use_type, String message, String group_id, final BaseCallback baseCallback);
        /**
         * Same parameters as onBuyNowOrderSubmit and also reports through baseCallback.
         */
        void onBuyNowOrderSubmit2(String name, String addr, String mobile,
                                  ShopGoodsEntity goodsEntity, int use_type, String message, String group_id, final BaseCallback baseCallback);

        /**
         * 订单提交(幸运购)
         */
        void onBuyNowOrderSubmitYi(String name, String addr, String mobile,
                                   ShopGoodsEntity goodsEntity, int use_type, String message, String group_id,
                                   String oneId, final BaseCallback baseCallback);

        /**
         * 免费购
         */
        void onBuyNowOrderSubmitMianFei(String name, String addr, String mobile,
                                        ShopGoodsEntity goodsEntity, int use_type,String message,
                                        String group_id, String oneId, final BaseCallback baseCallback);


        /**
         * 订单提交(预存)
         */
        void onBuyNowOrderSubmitHy(String name, String mobile,
                                   String addr, String goods_id,
                                   String spec_id, String num,
                                   String message,final BaseCallback baseCallback);

    }

}
