/*
 * Looks up a cart row's views by id and turns taps on the add or subtract view into a quantity
 * change request. Each tap calls the subclass's onCartNumChange with the item's cart id, a change
 * type and a listener. Only when that code invokes the listener does the holder update the shown
 * count and the item's product_num, then call onNeedCalculate. The bound item is read from the
 * inherited mICartItem and must be a ShopGoodsEntity, or the casts in onClick throw.
 */
package com.lm.sqi.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.widget.RoundImageView.RoundImageView;
import com.lm.sqi.mall.entity.ShopGoodsEntity;
import com.ocnyang.cartlayout.listener.OnCartNumChangeListener;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

/**
 * 正常物品写在这里
 */
public abstract class ShoppingCartNormalViewHolder extends CartViewHolder
        implements View.OnClickListener {

    public RoundImageView mRoundImageView;
    public TextView mTvProductName, mTvProductprice, mTvSJY, mTvProductNum;
    public ImageView mIvDelete, mIvAdd, mIvSubtract;

    /**
     * Passed as cartChangeType so the subclass can tell the direction of the change: 0 for
     * subtract, 1 for add.
     */
    private static final int CART_CHANGE_TYPE_SUB = 0;
    private static final int CART_CHANGE_TYPE_ADD = 1;

    /**
     * Every id looked up here must exist in the layout with the matching view type, or a cast
     * fails; a missing add or subtract view fails at setOnClickListener with a null reference.
     */
    public ShoppingCartNormalViewHolder(View layout, int headerViewId) {
        super(layout, headerViewId);
        mRoundImageView = (RoundImageView) layout.findViewById(R.id.riv_product);
        mTvProductName = (TextView) layout.findViewById(R.id.tv_product_name);
        mTvProductprice = (TextView) layout.findViewById(R.id.tv_product_price);
        mTvSJY = (TextView) layout.findViewById(R.id.tv_sjy_num);
        mTvProductNum = (TextView) layout.findViewById(R.id.tv_product_num);
        mIvDelete = (ImageView) layout.findViewById(R.id.iv_mall_delete);
        mIvAdd = (ImageView) layout.findViewById(R.id.iv_mall_add);
        mIvSubtract = (ImageView) layout.findViewById(R.id.iv_mall_subtract);
        // Only add and subtract are routed to onClick; no listener is set on mIvDelete in this
        // class.
        mIvAdd.setOnClickListener(this);
        mIvSubtract.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, so any other view given this listener falls to default and
        // does nothing.
        switch (v.getId()) {
            case R.id.iv_mall_add:
                onCartNumChange(((ShopGoodsEntity) mICartItem).getCart_id(),
                        CART_CHANGE_TYPE_ADD,
                        new OnCartNumChangeListener() {
                            @Override
                            public void onCartNumChanged() {
                                // The current count comes from the shown text, not the entity, so
                                // the text must parse as an int; for example "3" becomes 4 in both
                                // the view and product_num.
                                int num = Integer.valueOf(mTvProductNum.getText().toString());
                                int result = num + 1;
                                mTvProductNum.setText(String.valueOf(result));
                                ((ShopGoodsEntity) mICartItem).setProduct_num(String.valueOf(result));
                                // Recalculation runs only after a change has been confirmed
                                // through the listener.
                                onNeedCalculate();
                            }
                        });
                break;
            case R.id.iv_mall_subtract:
                onCartNumChange(((ShopGoodsEntity) mICartItem).getCart_id(),
                        CART_CHANGE_TYPE_SUB,
                        new OnCartNumChangeListener() {
                    @Override
                    public void onCartNumChanged() {
                        int num = Integer.valueOf(mTvProductNum.getText().toString());
                        // The floor is 1: at "1" the subtract request is still sent, but the
                        // confirming callback changes nothing and skips onNeedCalculate; at "2"
                        // the count drops to 1.
                        if (num > 1) {
                            int result = num - 1;
                            mTvProductNum.setText(String.valueOf(result));
                            ((ShopGoodsEntity) mICartItem).setProduct_num(String.valueOf(result));
                            onNeedCalculate();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 物品数量改变 (请在成功后调用 listener.onCartNumChanged)
     * @param productId 物品ID
     * @param cartChangeType  物品数量变化
     * @param listener 页面回调
     */
    public abstract void onCartNumChange(String productId, int cartChangeType, OnCartNumChangeListener listener);

    /**
     * 这里可以写重新计算的方案
     */
    public abstract void onNeedCalculate();
}
