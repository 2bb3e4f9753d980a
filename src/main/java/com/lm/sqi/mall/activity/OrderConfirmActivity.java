/*
 * Shows an order confirmation screen and submits the order. processLogic reads the "from" flag,
 * taken from jumpBundle when present and from the intent otherwise, and asks the presenter for
 * either a cart balance or one of several buy-now variants. getData receives the resulting
 * OrderConfirmEntity and fills in the address, shop, goods, freight and deduction rows. Three
 * check boxes select at most one deduction (coin, sign-in points or balance) and swap the price
 * shown, while address picker results arrive through onActivityResult. Pressing pay re-reads the
 * boxes and sends name, address, mobile, goods and deduction type to the submit call that matches
 * the branch processLogic took.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.lm.sqi.mall.adapter.OrderConfirmAdapter;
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
 * The matching Autowired class copies the extras jumpBundle, jumpPath, goods_id, spec_id, num,
 * group_id, one_id and goodtype into the fields declared below.
 */
@Route(path = "/order/orderConfirmActivity")
public class OrderConfirmActivity extends BaseMvpAcitivity<OrderConfirmContract.View, OrderConfirmContract.Presenter>
        implements OrderConfirmContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rootView)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.card_address)
    CardView mCardAddress;
    @BindView(R.id.iv_shop)
    RoundImageView mIvShop;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.btn_sjy)
    CheckBox mBtnSjy;
    @BindView(R.id.btn_suger)
    CheckBox btn_suger;
    @BindView(R.id.btn_yue)
    CheckBox btn_yue;
    @BindView(R.id.tv_yue_description)
    TextView tv_yue_description;
    @BindView(R.id.tv_suger_description)
    TextView tv_suger_description;
    @BindView(R.id.iv_no_address)
    ImageView mIvNoAddress;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.tv_sjy_description)
    TextView mTvSjyDescription;
    @BindView(R.id.tv_pay)
    TextView mTvconfirm;
    @BindView(R.id.rl_use_sugar)
    RelativeLayout rl_use_sugar;
    @BindView(R.id.rl_use_yue)
    LinearLayout rl_use_yue;
    @BindView(R.id.rl_use_coin)
    RelativeLayout mRluse_type;
    @BindView(R.id.tv_show_price)
    TextView mTvShowPrice;
    /**
     * Holds "ShoppingCart" or "BuyNow". Any other value, or null, makes both processLogic and the
     * pay button do nothing.
     */
    private String mFrom;
    // 0: no deduction, 1: coin, 2: sign-in points, 3: balance
    private int use_type = 0;
    private OrderConfirmAdapter mAdapter;
    /**
     * Null until getData runs; the deduction listeners and the freight popup return early while it
     * is null.
     */
    private OrderConfirmEntity mConfirmEntity;
    /**
     * mobile, name and address are the values the order is submitted with. getData sets them from
     * the server's address, and address picker results replace them.
     */
    private String mobile;
    private String name;
    private String address;

    @BindView(R.id.iv_address)
    ImageView mIvAddress;
    /**
     * one_id and good_type choose the buy-now variant: a non-empty one_id wins, then good_type
     * "8", then "11" or "12", and otherwise the plain or group purchase.
     */
    String one_id;


    String good_type;

    /**
     * When present, jumpBundle replaces the intent as the source of "from", "data" and the buy-now
     * ids.
     */
    Bundle jumpBundle;
    String jumpPath;

    /**
     * Buy-now product, spec, quantity and group ids. A null mGroup_id selects an ordinary purchase
     * rather than a group buy.
     */
    String mGoods_id,mSpec_id,mNum,mGroup_id;

    @Override
    protected void initWidget() {
        // Any title bar action closes the screen.
        mTitleBar.setListener((view, action, extra) -> finish());
        // Each of the three boxes writes its own deduction code and unchecks the other two, so at
        // most one stays checked. Unchecking a checked sibling runs that sibling's listener as
        // well, which writes 0 to use_type and its no-deduction price before this listener
        // resumes. For that reason the pay button recomputes use_type from the boxes.
        mBtnSjy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            use_type = isChecked ? 1 : 0;
            if (isChecked) {
                btn_suger.setChecked(false);
                btn_yue.setChecked(false);
            }
            // This is set after the other boxes are unchecked, so this box's price is the last
            // text written. The price is written only once getData has assigned mConfirmEntity.
            if (mConfirmEntity == null) return;
            mTvShowPrice.setText(isChecked?mConfirmEntity.getUse_coin_price():mConfirmEntity.getNo_use_coin_price());
        });
        btn_suger.setOnCheckedChangeListener((buttonView, isChecked) -> {
            use_type =  isChecked ? 2 : 0;
            if (isChecked) {
                mBtnSjy.setChecked(false);
                btn_yue.setChecked(false);
            }
            if (mConfirmEntity == null) return;
            // Sign-in points have their own discounted price; unchecking falls back to the
            // no-deduction price that all three boxes share.
            mTvShowPrice.setText(isChecked?mConfirmEntity.getUse_sugar_price():mConfirmEntity.getNo_use_coin_price());
        });
        btn_yue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                use_type =  isChecked ? 3 : 0;
                if (isChecked) {
                    mBtnSjy.setChecked(false);
                    btn_suger.setChecked(false);
                }
                if (mConfirmEntity == null) return;
                mTvShowPrice.setText(isChecked?mConfirmEntity.getUse_money_price():mConfirmEntity.getNo_use_coin_price());
                Log.e("aaaaaa",isChecked+"---");
                // The balance text switches from an offer to deduct to a statement that the amount
                // was deducted, both built from getUse_money and getMoney_money.
                if(isChecked){
                    String s = "当前可用余额:" + mConfirmEntity.getUse_money() + "，已抵扣￥" + mConfirmEntity.getMoney_money();
                    tv_yue_description.setText(s);
                }else {
                    String s1 = "当前可用余额:" + mConfirmEntity.getUse_money() + "，是否抵扣￥" + mConfirmEntity.getMoney_money();
                    tv_yue_description.setText(s1);
                }
            }
        });
        // The adapter starts with an empty list, and getData replaces its contents.
        initAdapter();
    }

    @Override
    protected void processLogic() {
        // Values in jumpBundle take precedence over intent extras for the source flag.
        if(jumpBundle!=null){
            mFrom = jumpBundle.getString("from");
        }else {
            mFrom = getIntent().getStringExtra("from");
        }
        if (mFrom == null) return;
        switch (mFrom) {
            // Cart data arrives as a JSON array string. Gson parses it untyped into a List, which
            // is handed as is to the presenter's onBalance.
            case "ShoppingCart":
                String data;
                if(jumpBundle!=null){
                    data =jumpBundle.getString("data");
                }else {
                    data = getIntent().getStringExtra("data");
                }
                Gson gson = new GsonBuilder().create();
                List list = gson.fromJson(data, List.class);
                mPresenter.onBalance(list);
                break;
            // With a jumpBundle only the plain purchase and the group purchase are possible, and
            // group_id decides between them.
            case "BuyNow":
                if(jumpBundle!=null){
                    mGoods_id = jumpBundle.getString("goods_id");
                    mSpec_id =jumpBundle.getString("spec_id");
                    mNum = jumpBundle.getString("num");
                    mGroup_id = jumpBundle.getString("group_id");
                    if(mGroup_id==null){
                        mPresenter.getBuyNowData(mGoods_id, mSpec_id,mNum);
                    }else {
                        mPresenter.getGroupBuy(mGoods_id,mSpec_id,mGroup_id,mNum);
                    }
                }else {
                    // Without a jumpBundle the product, spec, quantity and group ids are whatever
                    // the fields already hold. Only one_id and goodtype are read again from the
                    // extras.
                    one_id= getIntent().getExtras().getString("one_id");
                    good_type= getIntent().getExtras().getString("goodtype");
                    if (!TextUtils.isEmpty(one_id)) {
                        mPresenter.getBuyNowDataYi(mGoods_id, mSpec_id, mNum, one_id);
                    } else if (!TextUtils.isEmpty(good_type)&&"8".equals(good_type)) {
                        mPresenter.getBuyNowDataMianFei(mGoods_id, mSpec_id, mNum);
                    } else if ("11".equals(good_type)||"12".equals(good_type)) {
                        mPresenter.getHyBuy(mGoods_id, mSpec_id, mNum);
                    } else {
                        if(mGroup_id==null){
                            mPresenter.getBuyNowData(mGoods_id, mSpec_id,mNum);
                        }else {
                            mPresenter.getGroupBuy(mGoods_id,mSpec_id,mGroup_id,mNum);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public OrderConfirmContract.Presenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    public OrderConfirmContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mall_payment_order_confirm;
    }

    private void initAdapter() {
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setHasFixedSize(true);
        mAdapter = new OrderConfirmAdapter(new ArrayList());
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Handles the two address controls, the freight row and the pay button.
     */
    @OnClick({R.id.rl_address, R.id.tv_pay, R.id.rl_freight, R.id.iv_no_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_no_address:
                // The add-address request pairs with the pick-from-list one. Both are
                // handled identically in onActivityResult.
                ARouter.getInstance().build("/adr/AdrAddActivity").withString("from",Router.ADDRESS_FROM_ORDER)
                        .navigation(mActivity,Router.ADDRESS_ADD_ORDER_REQUEST);

                break;
            case R.id.rl_address:
                ARouter.getInstance().build("/mine/AdrListActivity").withString("from",Router.ADDRESS_FROM_ORDER)
                        .navigation(mActivity,Router.ADDRESS_SELECT_ORDER_REQUEST);

                break;
            case R.id.rl_freight:
                // The freight breakdown popup opens only after data has loaded and when there is
                // at least one dispatch entry; it is anchored on the root layout.
                if(mConfirmEntity == null || mConfirmEntity.getDispatch_detail().size()<=0) return;
                PopupFreight popupFreight = new PopupFreight(mActivity, mConfirmEntity.getDispatch_detail(), mLinearLayout);
                popupFreight.showPopup();
                break;
            case R.id.tv_pay:
                // use_type is taken from the boxes' current state rather than from the value the
                // listeners left. Example: with coin checked the order goes out with 1, and with
                // no box checked it goes out with 0.
                if (mBtnSjy.isChecked()) {
                    use_type = 1;
                } else if (btn_suger.isChecked()) {
                    use_type = 2;
                }else if(btn_yue.isChecked()) {
                    use_type = 3;
                } else {
                    use_type = 0;
                }

                // A null source ends the tap without submitting.
                if (mFrom == null) return;
                switch (mFrom) {
                    // The cart data is parsed again from the same source processLogic used.
                    case "ShoppingCart":
                        String data;
                        if(jumpBundle!=null){
                            data = jumpBundle.getString("data");
                        }else {
                            data = getIntent().getStringExtra("data");
                        }
                        Gson gson = new GsonBuilder().create();
                        List list = gson.fromJson(data, List.class);
                        List<ShopGoodsEntity> goodsEntities = new ArrayList<>();
                        Gson gson2 = new GsonBuilder().enableComplexMapKeySerialization().create();
                        // Each untyped element is written back to JSON and read again as a
                        // ShopGoodsEntity, turning the generically parsed values into typed
                        // entities for submission.
                        for (int i = 0; i < list.size(); i++) {
                            ShopGoodsEntity shopCart = new GsonBuilder().create().fromJson(gson2.toJson(list.get(i)), ShopGoodsEntity.class);
                            goodsEntities.add(shopCart);
                        }

                        mPresenter.onShoppingCartOrderSubmit(name, address, mobile, goodsEntities, use_type,
                                mEtMessage.getText().toString(),()->{});
                        break;
                    case "BuyNow":
                        // Buy-now orders submit a single entity built from the product, spec and
                        // quantity ids.
                        ShopGoodsEntity mShopCart1 = new ShopGoodsEntity();
                        mShopCart1.setProduct_id(mGoods_id);
                        mShopCart1.setSpec_id(mSpec_id);
                        mShopCart1.setProduct_num(mNum);
                        //匹配是否是正常下单还是一键下单
                        if (!TextUtils.isEmpty(one_id)) {
                            mPresenter.onBuyNowOrderSubmitYi(name, address, mobile, mShopCart1, use_type,
                                    mEtMessage.getText().toString(), mGroup_id, one_id,()->{});
                        } else if(!TextUtils.isEmpty(good_type)&&"8".equals(good_type)){
                            mPresenter.onBuyNowOrderSubmitMianFei(name, address, mobile, mShopCart1, use_type,
                                    mEtMessage.getText().toString(), mGroup_id, one_id,()->{});
                        }else if("11".equals(good_type)||"12".equals(good_type)){
                            // Order types "11" and "12" submit the ids directly instead of
                            // mShopCart1 and pass no deduction type.
                            mPresenter.onBuyNowOrderSubmitHy(name, mobile, address, mGoods_id, mSpec_id, mNum,
                                    mEtMessage.getText().toString(),()->{});
                        }else {
                            // The fallback covers both the plain and the group purchase, and
                            // mGroup_id is passed even when it is null.
                            mPresenter.onBuyNowOrderSubmit(name, address, mobile, mShopCart1, use_type,
                                    mEtMessage.getText().toString(), mGroup_id,()->{});
                        }

                        break;
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries extras is applied, and the address row is shown
        // before the request code is checked.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            mRlAddress.setVisibility(View.VISIBLE);
            mIvNoAddress.setVisibility(View.GONE);
            switch (requestCode) {
                // Both request codes copy name, mobile and address into the submit fields and
                // display them, with the phone masked by formatPhone.
                case Router.ADDRESS_SELECT_ORDER_REQUEST:
                    String contacts = bundle.getString("name");
                    String phone = bundle.getString("mobile");
                    String address = bundle.getString("address");
                    name = contacts;
                    mobile = phone;
                    this.address = address;
                    String contact = contacts + "\t" + formatPhone(phone);
                    mTvContact.setText(contact);
                    mTvAddress.setText(address);
                    break;
                case Router.ADDRESS_ADD_ORDER_REQUEST:
                    String contacts2 = bundle.getString("name");
                    String phone2 = bundle.getString("mobile");
                    String address2 = bundle.getString("address");
                    name = contacts2;
                    mobile = phone2;
                    this.address = address2;
                    String contact2 = contacts2 + "\t" + formatPhone(phone2);
                    mTvContact.setText(contact2);
                    mTvAddress.setText(address2);
                    break;
            }
        }
    }

    @Override
    public void getData(OrderConfirmEntity entity) {
        // The entity is stored first so the listeners and the freight popup can use it. The submit
        // fields take the server's address even when has_address is not "1".
        mConfirmEntity = entity;
        name = mConfirmEntity.getAddress().getName();
        address = mConfirmEntity.getAddress().getAddress();
        mobile = mConfirmEntity.getAddress().getMobile();
        // A has_address of "1" shows the contact and address; any other value shows only the
        // add-address image.
        if (entity.getAddress().getHas_address().equals("1")) {
            mRlAddress.setVisibility(View.VISIBLE);
            mIvNoAddress.setVisibility(View.GONE);
            String contact = mConfirmEntity.getAddress().getName() + "\t" + formatPhone(mConfirmEntity.getAddress().getMobile());
            mTvContact.setText(contact);
            mTvAddress.setText(mConfirmEntity.getAddress().getAddress());
        } else {
            mRlAddress.setVisibility(View.GONE);
            mIvNoAddress.setVisibility(View.VISIBLE);
        }
        // The shop image and title come from the entity's business part.
        ImageLoaderHelper.getInstance().load(mActivity, entity.getBusiness().getImg_url(), mIvShop);
        mTvShopName.setText(entity.getBusiness().getTitle());
        mAdapter.setNewData(entity.getGoods());
        mTvFreight.setText(entity.getDispatch_price());
        // The goods count and subtotal are wrapped in font tags and rendered with Html.fromHtml so
        // they appear in color.
        String text = "共<font color='#ff4546'>" + entity.getGoods_total() + "</font>件商品，" +
                "小计<font color='#ff4546'> ￥" + entity.getGoods_price() + "</font> 元";
        mTvTotalPrice.setText(Html.fromHtml(text));

        // Exactly "0" or "0.00" hides the coin row; any other string, for example "5.00", keeps
        // the row and fills its description.
        if(entity.getCan_use_coin().equals("0")||entity.getCan_use_coin().equals("0.00"))
        {
            mRluse_type.setVisibility(View.GONE);;
        }else {
            String text2 = "当前可用缘分<font color='#ff4546'>" + entity.getUse_coin() + "</font>，" +
                    "抵扣<font color='#ff4546'> ￥" + entity.getCoin_money() + "</font>";
            mTvSjyDescription.setText(Html.fromHtml(text2));
        }
        // The balance row follows the same rule, but its description is plain text without markup.
        if(entity.getCan_use_money().equals("0")||entity.getCan_use_money().equals("0.00"))
        {
            rl_use_yue.setVisibility(View.GONE);
        }else {
            String text3 = "当前可用余额:" + entity.getUse_money() + "，是否抵扣￥" + entity.getMoney_money();
            tv_yue_description.setText(text3);
        }
        // The sign-in points row follows the same rule, with a colored description.
        if(entity.getCan_use_sugar().equals("0")||entity.getCan_use_sugar().equals("0.00"))
        {
            rl_use_sugar.setVisibility(View.GONE);
        }else {
            String text4 = "当前可用签到积分<font color='#ff4546'>" + entity.getUse_sugar() + "</font>，" +
                    "抵扣<font color='#ff4546'> ￥" + entity.getSugar_money() + "</font>";
            tv_suger_description.setText(Html.fromHtml(text4));
        }
        // The shown price starts at the no-deduction value, the same one a box falls back to when
        // it is unchecked.
        mTvShowPrice.setText(entity.getNo_use_coin_price());
    }

    /**
     * Masks the middle four digits of an 11-character number; for example, "12345678901" becomes
     * "123****8901". Null yields an empty string, and numbers of any other length are returned
     * unchanged.
     */
    private String formatPhone(String mobile) {
        if (mobile == null) {
            return "";
        } else if (mobile.length() != 11) {
            return mobile;
        } else {
            return mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
        }
    }

}
