/*
 * Shows the shopping cart: the presenter loads the items, getCartData builds a new
 * ShoppingCartAdapter over them, and calculate recounts totals and the list of checked goods
 * whenever checks change. Rows of item type 2 are goods; all others count as shop headers. The
 * title bar's right text toggles an edit mode sent to the adapter, the all box checks or clears
 * every item, and the pay button sends the checked goods as JSON to the order confirmation screen.
 * Deletions and quantity changes go to the presenter.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.JsonUtil;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mall.adapter.ShoppingCartAdapter;
import com.lm.sqi.mall.entity.ShopEntity;
import com.lm.sqi.mall.entity.ShopGoodsEntity;
import com.lm.sqi.mall.entity.ShoppingCarEntity;
import com.lm.sqi.mall.mvp.contract.ShoppingCartContract;
import com.lm.sqi.mall.mvp.presenter.ShoppingCartPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.ocnyang.cartlayout.bean.CartItemBean;
import com.ocnyang.cartlayout.bean.ICartItem;
import com.ocnyang.cartlayout.listener.CartOnCheckChangeListener;
import com.ocnyang.cartlayout.listener.OnCartNumChangeListener;
import com.ocnyang.cartlayout.listener.OnDeletedListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
@Route(path = "/mall/shoppingCartActivity")
public class ShoppingCartActivity extends BaseMvpAcitivity<ShoppingCartContract.View, ShoppingCartContract.Presenter> implements ShoppingCartContract.View, View.OnClickListener {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.cb_all)
    CheckBox mCbAll;
    @BindView(R.id.tv_sjy_num)
    TextView mTvSjyNum;
    @BindView(R.id.tv_product_price)
    TextView mTvProductPrice;
    @BindView(R.id.tv_product_sjy)
    TextView mTvProductSjy;
    @BindView(R.id.tv_pay_bill)
    TextView mTvPayBill;
    @BindView(R.id.rv_shopping_car)
    RecyclerView mRvShoppingCar;
    @BindView(R.id.ll_box)
    LinearLayout mLlBox;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.rl_price)
    RelativeLayout mRlPrice;
    @BindView(R.id.iv_no)
    ImageView iv_no;

    /**
     * Replaced on every load; null until the first getCartData, so the click and title handlers
     * test it first.
     */
    private ShoppingCartAdapter mCartAdapter;
    private boolean isEditing;
    /**
     * These counters and sums are reset to zero at the start of every calculate.
     */
    private int totalCount;
    private int totalCheckedCount;
    private BigDecimal totalPrice;
    private BigDecimal totalCoin;

    /**
     * Checked goods in list order, refilled by calculate; this is what the pay button sends.
     */
    private List<ShopGoodsEntity> mGoodsEntityList = new ArrayList<>();

    @Override
    protected void initWidget() {
        mTitleBar.setListener((v, action, extra) -> {
            switch (action) {
                // 右侧文字：切换编辑状态
                case 3:
                    isEditing = !isEditing;
                    mTitleBar.getRightTextView().setText(isEditing ? "保存" : "编辑");
                    // The adapter does not exist yet if the cart has not loaded.
                    if (mCartAdapter != null) {
                        mCartAdapter.setEdit(isEditing);
                        mCartAdapter.notifyDataSetChanged();
                    }
                    break;
                // 左侧按钮：返回
                case 2:
                    finish();
                    break;
                default:
                    break;
            }
        });

        mCbAll.setOnClickListener(this);
        mTvPayBill.setOnClickListener(this);

        mRvShoppingCar.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected void processLogic() {
        mPresenter.getCartData();
    }

    @Override
    public ShoppingCartContract.Presenter createPresenter() {
        return new ShoppingCartPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, which replaces the adapter and recounts the totals.
        mPresenter.getCartData();
    }

    /**
     * calculate(), with a toast when a price can't be read.
     */
    private void recalculate() {
        try {
            calculate();
        } catch (Exception e) {
            // On failure the price labels keep their old values, while mGoodsEntityList holds only
            // the goods added before the bad row.
            e.printStackTrace();
            if (e instanceof NumberFormatException) {
                showToast("价格设置错误");
            }
        }
    }

    /**
     * Each checked goods row adds price × quantity to totalPrice and sjy × quantity to totalCoin,
     * e.g. price "12.50" with quantity 2 adds 25.00; BigDecimal keeps the decimals exact. A value
     * the BigDecimal constructor cannot parse throws NumberFormatException, and mCartAdapter must
     * already be set.
     */
    private void calculate() throws Exception {
        mGoodsEntityList.clear();
        totalCount = 0;
        totalCheckedCount = 0;
        totalPrice = BigDecimal.ZERO;
        totalCoin = BigDecimal.ZERO;
        // Counts header rows so the all-checked test can compare against the full list size.
        int headerCount = 0;
        if (null != mCartAdapter.getData()) {
            for (ICartItem iCartItem : mCartAdapter.getData()) {
                // 2 为商品条目，其余为店铺分组
                if (iCartItem.getItemType() == 2) {
                    totalCount++;
                    if (iCartItem.isChecked()) {
                        totalCheckedCount++;
                        ShopGoodsEntity entity = (ShopGoodsEntity) iCartItem;

                        mGoodsEntityList.add(entity);

                        // 计算
                        totalPrice = totalPrice.add(new BigDecimal(entity.getProduct_price()).multiply(new BigDecimal(entity.getProduct_num())));
                        totalCoin = totalCoin.add(new BigDecimal(entity.getProduct_sjy()).multiply(new BigDecimal(entity.getProduct_num())));
                    }

                } else {
                    headerCount++;
                }
            }
        }
        // The text keeps the BigDecimal scale, e.g. "25.00"; with nothing checked it shows "0".
        mTvProductPrice.setText(totalPrice + "");
        mTvSjyNum.setText(totalCoin + "");
        // The all box stays checked only if at least one goods row is checked and checked goods
        // plus headers equal all rows: with 2 headers and 3 goods, 3 checked gives 5 of 5 and
        // keeps it, 2 checked unchecks it.
        if (mCbAll.isChecked()) {
            if (totalCheckedCount != 0 && (totalCheckedCount + headerCount == mCartAdapter.getData().size())) {
                // do nothing
            } else {
                mCbAll.setChecked(false);
            }
        }
        // Checking the last goods row by hand checks the all box; setChecked does not fire the
        // click listener, so checkedAll is not called from here.
        if (totalCheckedCount != 0 && !mCbAll.isChecked() && (totalCheckedCount + headerCount == mCartAdapter.getData().size())) {
            mCbAll.setChecked(true);
        }
    }


    /**
     * 从本地 json 文件构造购物车列表
     */
    @Deprecated
    private List<CartItemBean> getData() {
        // Builds the list from a bundled JSON file: a type-1 header per shop followed by its goods
        // as type-2 rows, item ids counting across all shops and group ids per shop, with sjy
        // fixed at "0". E.g. shop A with 2 goods and shop B with 1 gives A, goods 0 and 1 in group
        // 0, B, goods 2 in group 1.
        Gson gson = new GsonBuilder().create();
        String jsonStr = JsonUtil.getJson(this, "ShoppingCarJson.json");
        ShoppingCarEntity shoppingCarEntity = gson.fromJson(jsonStr, ShoppingCarEntity.class);

        List<CartItemBean> dataList = new ArrayList<>();
        int groupID = 0;
        int itemId = 0;
        for (ShoppingCarEntity.ShopBean shopBean : shoppingCarEntity.getShop()) {
            ShopEntity shopEntity = new ShopEntity();
            shopEntity.setShop_name(shopBean.getShop_name());
            shopEntity.setItemType(1);
            dataList.add(shopEntity);

            for (ShoppingCarEntity.ShopBean.ProductBean product : shopBean.getProduct()) {
                ShopGoodsEntity goodsEntity = new ShopGoodsEntity();
                goodsEntity.setProduct_name(product.getProduct_name());
                goodsEntity.setItemType(2);
                goodsEntity.setItemId(itemId);
                goodsEntity.setProduct_price(product.getProduct_price());
                goodsEntity.setGroupId(groupID);
                goodsEntity.setProduct_num(product.getProduct_num());
                goodsEntity.setProduct_sjy("0");
                goodsEntity.setProduct_img(product.getProduct_img());
                dataList.add(goodsEntity);

                itemId++;
            }
            groupID++;
        }
        return dataList;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                // The box has already toggled when the click arrives, so this is its new state.
                boolean checked = ((CheckBox) view).isChecked();
                if (mCartAdapter != null) {
                    mCartAdapter.checkedAll(checked);
                }
                break;

            case R.id.tv_pay_bill:
                // Uses the goods list from the last calculate; an empty list means nothing is
                // checked.
                if (mGoodsEntityList.size() > 0) {
                    Gson gson = new GsonBuilder().create();
                    String data = gson.toJson(mGoodsEntityList);
                    ARouter
                            .getInstance()
                            .build("/order/orderConfirmActivity")
                            .withString("from", "ShoppingCart")
                            .withString("data", data)
                            .navigation();
                } else {
                    ToastUtils.showShort("还没有选择商品，不能结算~");
                }
                break;
        }

    }

    @Override
    public ShoppingCartContract.View createView() {
        return this;
    }

    @Override
    public void getCartData(List<CartItemBean> beanList) {
        // Each load replaces the adapter and its listeners and recounts totals and the checked
        // list from it; afterwards they change only when the check listener below runs.
        mCartAdapter = new ShoppingCartAdapter(mActivity, beanList);
        mRvShoppingCar.setAdapter(mCartAdapter);
        recalculate();

        // Headers count toward the size, so the empty image shows only when the list has no rows
        // at all.
        if (beanList.size() <= 0) {
            iv_no.setVisibility(View.VISIBLE);
        } else {
            iv_no.setVisibility(View.GONE);
        }

        // 勾选变化时重新计算合计
        mCartAdapter.setOnCheckChangeListener(new CartOnCheckChangeListener(mRvShoppingCar, mCartAdapter) {
            @Override
            public void onCalculateChanged(ICartItem iCartItem) {
                recalculate();
            }
        });

        mCartAdapter.setOnDeletedListener(new OnDeletedListener() {
            /**
             * @param ids 需要删掉的id集合
             */
            @Override
            public void onDeletedListener(String ids) {
                // The empty check reads the adapter right away, so it reflects only what the
                // adapter itself has already removed.
                mPresenter.deletedCart(ids);

                if (mCartAdapter.getData().size() <= 0) {
                    iv_no.setVisibility(View.VISIBLE);
                } else {
                    iv_no.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCartNumChange(String cart_id, int num, OnCartNumChangeListener listener) {
                // The cart widget's listener is passed on unchanged with the cart id and new
                // count.
                mPresenter.onCartNumChange(cart_id, num, listener);
            }
        });
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mall_shopping_car;
    }
}
