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
         * getBuyNowData and getBuyNowData2 share one signature. Sku, count and buy step are all
         * strings.
         */
        void getBuyNowData(String sku, String num,String buy_step);
        void getBuyNowData2(String sku, String num,String buy_step);

        /**
         * 幸运购
         * @param goodsId
         * @param skuId
         * @param num
         * @param buyStep
         */
        void getBuyNowDataYi(String goodsId, String skuId, String num,String buyStep);

        /**
         * 预存无感订单
         * @param goodsId
         * @param skuId
         * @param skuNum
         * @param prepayId
         */
        void getGroupBuy(String goodsId, String skuId, String skuNum,String prepayId);

        /**
         * 免费购
         * @param skuId
         * @param skuNum
         * @param buyStep
         */
        void getBuyNowDataMianFei(String skuId, String skuNum,String buyStep);

        /**
         * 预存抽奖订单
         * @param skuId
         * @param skuNum
         * @param prepayId
         */
        void getHyBuy(String skuId, String skuNum,String prepayId);



        /**
         * Reports through the passed BaseCallback rather than a View method. couponIds is one
         * string even when several coupons apply, and pickWay is an int whose values the
         * implementation defines.
         */
        void onShoppingCartOrderSubmit(String consigneeId, String promotionId, String couponIds, List<ShopGoodsEntity> goodsList,
                                       int pickWay, String buyStep, final BaseCallback baseCallback);

        /**
         * 去结算
         */
        void onBalance(List<ShopGoodsEntity> goodsList);

        /**
         * 订单提交（抽奖）
         */
        void onBuyNowOrderSubmit(String consigneeId, String couponId, String productId,
                                 ShopGoodsEntity goodsEntity, int pickWay, String userId, String buyStep, final BaseCallback baseCallback);
        /**
         * Same parameters as onBuyNowOrderSubmit and also reports through baseCallback.
         */
        void onBuyNowOrderSubmit2(String consigneeId, String couponId, String productId,
                                  ShopGoodsEntity goodsEntity, int pickWay, String userId, String buyStep, final BaseCallback baseCallback);

        /**
         * 订单提交(幸运购)
         */
        void onBuyNowOrderSubmitYi(String consigneeId, String couponId, String productId,
                                   ShopGoodsEntity goodsEntity, int pickWay, String userId, String buyStep,
                                   String buyNum, final BaseCallback baseCallback);

        /**
         * 免费购
         */
        void onBuyNowOrderSubmitMianFei(String consigneeId, String couponId, String productId,
                                        ShopGoodsEntity goodsEntity, int pickWay,String userId,
                                        String buyStep, String buyNum, final BaseCallback baseCallback);


        /**
         * 订单提交(预存)
         */
        void onBuyNowOrderSubmitHy(String consigneeId, String couponId,
                                   String productId, String skuNum,
                                   String userId, String buyStep,
                                   String prepayId,final BaseCallback baseCallback);

    }

}
