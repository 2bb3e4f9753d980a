/*
 * Shows an order confirmation screen reached by route, for either a single buy-now purchase or a
 * shopping-cart selection, and submits the order. processLogic reads the source tag and parameters
 * from jumpBundle or the intent and asks the presenter for data. The presenter answers through
 * getData, which stores the entity and fills the address, shop, goods, freight and price views.
 * The contact fields name, address and mobile are shared state: getData seeds them,
 * onActivityResult replaces them when an address screen returns, and the pay click sends them with
 * useCoin and the buyer message.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.widget.RoundImageView.RoundImageView;
import com.lm.sqi.mall.adapter.OrderConfirm2Adapter;
import com.lm.sqi.mall.entity.OrderConfirmEntity;
import com.lm.sqi.mall.entity.ShopGoodsEntity;
import com.lm.sqi.mall.mvp.contract.OrderConfirmContract;
import com.lm.sqi.mall.mvp.presenter.OrderConfirmPresenter;
import com.lm.sqi.mall.popup.PopupFreight;
import com.lm.sqi.mine.arouter.Router;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Other screens open this activity through this route path, with either a jumpBundle or loose
 * extras.
 */
@Route(path = "/order/orderConfirm2Activity")
public class OrderConfirm2Activity extends BaseMvpAcitivity<OrderConfirmContract.View, OrderConfirmContract.Presenter> implements OrderConfirmContract.View {

    @BindView(R.id.rootView)
    LinearLayout mLinearLayout;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_address)
    ImageView mIvAddress;
    @BindView(R.id.iv_no_address)
    ImageView mIvNoAddress;
    @BindView(R.id.card_address)
    CardView mCardAddress;
    @BindView(R.id.iv_shop)
    RoundImageView mIvShop;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.rl_use_coin)
    RelativeLayout mRlUseCoin;
    @BindView(R.id.tv_sjy_description)
    TextView mTvSjyDescription;
    @BindView(R.id.btn_sjy)
    CheckBox mBtnSjy;
    @BindView(R.id.tv_show_price)
    TextView mTvShowPrice;
    @BindView(R.id.tv_pay)
    TextView mTvconfirm;

    // 由路由注入
    Bundle jumpBundle;
    /**
     * On the paths without a bundle, processLogic reads these fields as filled by route injection,
     * so injection must happen before it runs.
     */
    String jumpPath;
    String mGoods_id;
    String mSpec_id;
    String mNum;
    String mGroup_id;

    private OrderConfirm2Adapter mAdapter;
    /**
     * Stays null until the presenter calls getData. The coin switch and the freight popup check
     * for that.
     */
    private OrderConfirmEntity mConfirmEntity;

    /**
     * Sent with every submit. They keep the loaded default address unless the user picks or adds
     * another one.
     */
    private String name;
    private String address;
    private String mobile;
    /**
     * Holds the source tag, either "BuyNow" or "ShoppingCart". It chooses both the load request
     * and the submit request.
     */
    private String mFrom;

    /**
     * Sent with the order, 1 when the coin deduction is checked and 0 otherwise.
     */
    private int useCoin = 0;

    @Override
    protected void initWidget() {
        // Any title bar action closes the screen.
        mTitleBar.setListener((view, action, viewTitle) -> finish());

        //缘分抵扣开关
        mBtnSjy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The shown price switches between the coin and no-coin prices of the loaded entity,
            // so it is only updated once getData() has run.
            if (isChecked) {
                useCoin = 1;
                if (mConfirmEntity != null) mTvShowPrice.setText(mConfirmEntity.getUse_coin_price());
            } else {
                useCoin = 0;
                if (mConfirmEntity != null) mTvShowPrice.setText(mConfirmEntity.getNo_use_coin_price());
            }
        });

        initAdapter();
    }

    @Override
    protected void processLogic() {
        // A jumpBundle takes precedence, and the plain intent extra is read only when no bundle
        // came with the route.
        if (jumpBundle != null) {
            mFrom = jumpBundle.getString("from");
        } else {
            mFrom = getIntent().getStringExtra("from");
        }

        // With no source tag nothing is loaded, and the pay button later does nothing.
        if (mFrom == null ){
            return;
        }

        //按来源加载数据
        switch (mFrom) {
            // With a bundle, its values replace the injected ones. A bundle without group_id
            // therefore sets mGroup_id to null and gives a plain buy-now load.
            case "BuyNow":
                if (jumpBundle != null) {
                    mGoods_id = jumpBundle.getString("goods_id");
                    mSpec_id = jumpBundle.getString("spec_id");
                    mNum = jumpBundle.getString("num");
                    mGroup_id = jumpBundle.getString("group_id");

                    // A present group id switches the request to group buying. The id is passed to
                    // the presenter together with the goods, spec and quantity.
                    if (mGroup_id == null){
                        mPresenter.getBuyNowData2(mGoods_id, mSpec_id, mNum);
                    }else {
                        mPresenter.getGroupBuy(mGoods_id, mSpec_id, mGroup_id, mNum);
                    }
                } else {
                    // Without a bundle, the same choice uses the fields that route injection
                    // filled from the intent.
                    if (mGroup_id == null){
                        mPresenter.getBuyNowData2(mGoods_id, mSpec_id, mNum);
                    }else {
                        mPresenter.getGroupBuy(mGoods_id, mSpec_id, mGroup_id, mNum);
                    }
                }
                break;
            case "ShoppingCart":
                String data;
                if (jumpBundle != null) {
                    data = jumpBundle.getString("data");
                } else {
                    data = getIntent().getStringExtra("data");
                }

                // The cart data arrives as a JSON string and is parsed as a raw list before being
                // handed to the presenter.
                Gson gson = new GsonBuilder().create();
                List<ShopGoodsEntity> list = gson.fromJson(data, List.class);
                mPresenter.onBalance(list);
                break;
        }
    }

    @Override
    public OrderConfirmContract.Presenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The list starts empty, and getData later replaces its items through setNewData.
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setHasFixedSize(true);

        mAdapter = new OrderConfirm2Adapter(new ArrayList<>());
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Both address request codes are matched again in onActivityResult to read back the chosen
     * address.
     */
    @OnClick({R.id.iv_no_address, R.id.rl_address, R.id.rl_freight, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_no_address:
                //添加新地址
                ARouter.getInstance()
                        .build("/adr/AdrAddActivity")
                        .withString("from", Router.ADDRESS_FROM_ORDER)
                        .navigation(mActivity, Router.ADDRESS_ADD_ORDER_REQUEST);
                break;
            case R.id.rl_address:
                //管理地址
                ARouter.getInstance()
                        .build("/mine/AdrListActivity")
                        .withString("from", Router.ADDRESS_FROM_ORDER)
                        .navigation(mActivity, Router.ADDRESS_SELECT_ORDER_REQUEST);
                break;
            case R.id.rl_freight:
                //配送方案展示
                if (mConfirmEntity == null || mConfirmEntity.getDispatch_detail().size() <= 0) {
                    return;
                }
                PopupFreight popupFreight = new PopupFreight(mActivity, mConfirmEntity.getDispatch_detail(), mLinearLayout);
                popupFreight.showPopup();
                break;
            case R.id.tv_pay:
                //提交订单
                if (mFrom == null) break;
                switch (mFrom) {
                    case "BuyNow":
                        // A buy-now order is sent as one entity built from the route parameters.
                        // The group id is passed separately, and the callback does nothing.
                        ShopGoodsEntity shopGoodsEntity = new ShopGoodsEntity();
                        shopGoodsEntity.setProduct_id(mGoods_id);
                        shopGoodsEntity.setSpec_id(mSpec_id);
                        shopGoodsEntity.setProduct_num(mNum);
                        mPresenter.onBuyNowOrderSubmit2(name, address, mobile, shopGoodsEntity, useCoin, mEtMessage.getText().toString(),mGroup_id, () -> {

                        });
                        break;
                    case "ShoppingCart":

                        // The cart data is read again from the same place processLogic used, so it
                        // matches what was loaded.
                        String data = jumpBundle != null ? jumpBundle.getString("data") : getIntent().getStringExtra("data");
                        Gson gson = new GsonBuilder().create();

                        // Parsing with the raw List class gives generic map elements, not
                        // ShopGoodsEntity objects.
                        List list = gson.fromJson(data, List.class);
                        List<ShopGoodsEntity> goodsEntityList = new ArrayList<>();

                        Gson gson1 = new GsonBuilder().enableComplexMapKeySerialization().create();

                        // Each map element is written back to JSON and parsed as a
                        // ShopGoodsEntity, so the presenter gets typed items.
                        for (int i = 0; i < list.size(); i++) {
                            String s = gson1.toJson(list.get(i));
                            goodsEntityList.add(new GsonBuilder().create().fromJson(s, ShopGoodsEntity.class));
                        }
                        mPresenter.onShoppingCartOrderSubmit(name, address, mobile, goodsEntityList, useCoin, mEtMessage.getText().toString(), () -> {

                        });
                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result leaves the current address unchanged.
        if (resultCode == RESULT_OK) {

            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }

            mRlAddress.setVisibility(View.VISIBLE);
            mIvNoAddress.setVisibility(View.GONE);

            // Only the two address request codes carry the name, mobile and address extras, which
            // then replace the values sent on submit.
            if (requestCode == Router.ADDRESS_SELECT_ORDER_REQUEST || requestCode == Router.ADDRESS_ADD_ORDER_REQUEST) {
                name = extras.getString("name");
                mobile = extras.getString("mobile");
                address = extras.getString("address");

                // Name and masked phone are joined with a tab, for example "Li\t138****5678".
                String contact = name + "\t" + formatPhone(mobile);
                mTvContact.setText(contact);

                mTvAddress.setText(address);
            }
        }
    }

    @Override
    public OrderConfirmContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mall_payment_order_confirm2;
    }

    @Override
    public void getData(OrderConfirmEntity data) {
        mConfirmEntity = data;

        // The delivery fields are copied even when has_address is not "1", so a submit without
        // picking an address sends whatever the server returned.
        name = mConfirmEntity.getAddress().getName();
        address = mConfirmEntity.getAddress().getAddress();
        mobile = mConfirmEntity.getAddress().getMobile();

        // The value "1" shows the contact card. Any other value hides it and shows the add-address
        // image instead.
        if (mConfirmEntity.getAddress().getHas_address().equals("1")) {
            mRlAddress.setVisibility(View.VISIBLE);
            mIvNoAddress.setVisibility(View.GONE);

            String contact = mConfirmEntity.getAddress().getName() + "\t" + formatPhone(mConfirmEntity.getAddress().getMobile());
            mTvContact.setText(contact);
            mTvAddress.setText(mConfirmEntity.getAddress().getAddress());
        } else {
            mRlAddress.setVisibility(View.GONE);
            mIvNoAddress.setVisibility(View.VISIBLE);
        }

        //商铺
        ImageLoaderHelper.getInstance().load(mActivity, mConfirmEntity.getBusiness().getImg_url(), mIvShop);
        mTvShopName.setText(mConfirmEntity.getBusiness().getTitle());

        //商品
        mAdapter.setNewData(mConfirmEntity.getGoods());

        //运费
        mTvFreight.setText(mConfirmEntity.getDispatch_price());

        //小计
        String text = "共<font color='#ff4546'>" + data.getGoods_total()
                + "</font>件商品，小计<font color='#ff4546'> " + data.getNo_use_coin_price() + "</font> 元+<font color='#ff4546'> " + data.getGoods_sugar() + "</font> 签到积分";
        mTvTotalPrice.setText(Html.fromHtml(text));

        // The coin row is hidden only when the usable amount is exactly "0" or "0.00". Any other
        // string shows the row with its description.
        if (mConfirmEntity.getCan_use_coin().equals("0") || mConfirmEntity.getCan_use_coin().equals("0.00")) {
            mRlUseCoin.setVisibility(View.GONE);
        } else {
            String sjyDescription = "当前可用缘分<font color='#ff4546'>" + data.getUse_coin() + "</font>，抵扣<font color='#ff4546'> ￥" + data.getCoin_money() + "</font>";
            mTvSjyDescription.setText(Html.fromHtml(sjyDescription));
        }

        // Starts on the no-coin price plus sign-in points, which fits the unchecked switch.
        // Toggling the switch then replaces this text.
        mTvShowPrice.setText(mConfirmEntity.getNo_use_coin_price() + "+" + mConfirmEntity.getGoods_sugar() + "签到积分");
    }

    private String formatPhone(String mPhone) {
        if (mPhone == null) return "";
        String phone;
        // Only 11-character numbers are masked. Other lengths are shown unchanged.
        if (mPhone.length() != 11) {
            phone = mPhone;
        } else {
            // Keeps the first three and last four characters, so "13812345678" becomes
            // "138****5678".
            phone = mPhone.substring(0, 3) + "****" + mPhone.substring(7, mPhone.length());
        }
        return phone;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
