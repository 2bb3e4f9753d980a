/*
 * Drives the shopping cart through the ShoppingCartModel singleton: it loads the cart, deletes
 * entries and changes quantities. getData flattens the server's shops and products into one list
 * of CartItemBean rows, shop headers and goods, with group and item ids that link each good to its
 * shop. A quantity change reports back through the caller's listener, while a delete reports
 * nothing.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.ShopEntity;
import com.lm.sqi.mall.entity.ShopGoodsEntity;
import com.lm.sqi.mall.entity.ShoppingCarEntity;
import com.lm.sqi.mall.mvp.contract.ShoppingCartContract;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;
import com.ocnyang.cartlayout.bean.CartItemBean;
import com.ocnyang.cartlayout.listener.OnCartNumChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.View>
        implements ShoppingCartContract.Presenter {
    @Override
    public void getCartData() {
        ShoppingCartModel.getInstance().ShoppingCartList(new BaseObserver<BaseResponse, ShoppingCarEntity>(mView, ShoppingCarEntity.class) {
            @Override
            protected void onSuccess(ShoppingCarEntity data) {
                // An optional tag message is shown only when it is non-null and non-empty; the
                // cart data is delivered either way.
                if (data.getTag() != null && !data.getTag().equals("")) {
                    mView.showSuccess(data.getTag());
                }
                mView.getCartData(getData(data));
            }
        });
    }

    @Override
    public void deletedCart(String car_id) {
        // On success nothing happens here, so the view is not told; the caller has to update or
        // reload the cart itself.
        ShoppingCartModel.getInstance().DeleteShoppingCart(car_id, new BaseObserver<BaseResponse, Object>(mView,Object.class){
            @Override
            protected void onSuccess(Object data) {

            }
        });
    }

    @Override
    public void onCartNumChange(String car_id, int type, OnCartNumChangeListener listener) {
        // The listener runs only after the server accepts the change, so local state updates only
        // on success; the observer gets an extra false flag.
        ShoppingCartModel.getInstance().ShoppingCartNumChange(car_id, type, new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object data) {
                listener.onCartNumChanged();
            }
        });
    }


    /**
     * groupId counts shops and itemId counts goods across the whole cart. For example, shop A with
     * 2 products and shop B with 1 give 5 rows: A header, goods (item 0, group 0), (item 1, group
     * 0), B header, goods (item 2, group 1).
     */
    private List<CartItemBean> getData(ShoppingCarEntity data) {
        int groupId = 0, itemId = 0;
        ArrayList<CartItemBean> datas = new ArrayList<>();

        for (ShoppingCarEntity.ShopBean shopBean : data.getShop()) {
            ShopEntity shopCartEntity = new ShopEntity();
            //表示是店铺类型
            shopCartEntity.setShop_name(shopBean.getShop_name());
            // Item type 1 marks a shop header row; goods rows use 2.
            shopCartEntity.setItemType(1);
            datas.add(shopCartEntity);

            if (shopBean != null && shopBean.getProduct() != null) {
                for (ShoppingCarEntity.ShopBean.ProductBean productBean : shopBean.getProduct()) {
                    ShopGoodsEntity goodsEntity = new ShopGoodsEntity();
                    goodsEntity.setCart_id(productBean.getCar_id());
                    goodsEntity.setProduct_id(productBean.getProduct_id());
                    goodsEntity.setSpec_id(productBean.getSpec_id());
                    goodsEntity.setProduct_name(productBean.getProduct_name());
                    goodsEntity.setItemType(2);
                    /**子条目标记Id,唯一,从0开始*/
                    goodsEntity.setItemId(itemId++);
                    goodsEntity.setProduct_price(productBean.getProduct_price());
                    /**子条目父条目Id*/
                    goodsEntity.setGroupId(groupId);
                    goodsEntity.setProduct_num(productBean.getProduct_num());
                    // The product_sjy field is always set to "0" here, whatever the server sent.
                    goodsEntity.setProduct_sjy("0");
                    goodsEntity.setProduct_img(productBean.getProduct_img());

                    datas.add(goodsEntity);
                }
            }
            // This runs for every shop, even one without products, so group ids keep matching shop
            // order.
            groupId++;
        }

        return datas;
    }
}
