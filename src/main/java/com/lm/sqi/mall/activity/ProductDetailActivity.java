/*
 * Shows one product and lets the user collect it, add it to the cart, buy it or join a group buy,
 * switching between an intro fragment and an evaluation fragment from the title-bar tabs. With a
 * "key" extra, it first asks the presenter to decode the key, and builds the fragments only after
 * getJieMiMessage reports status "1". Without a key, processLogic builds them directly. The buy,
 * cart and group actions all open one reused spec dialog, and the chooseSpec flag decides whether
 * the dialog's pick goes to the first registered detail listener or becomes an order route or cart
 * request. Collection state lives in the checkbox, and canCollectionReq lets one programmatic
 * check pass without a request.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gushenge.atools.util.AView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.bean.JieMiMessageBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mall.dialog.SelectedProductDialog;
import com.lm.sqi.mall.dialog.listener.OnGetDetailInfoListener;
import com.lm.sqi.mall.dialog.listener.OnSelecSpecListener;
import com.lm.sqi.mall.entity.EvaluationEntity;
import com.lm.sqi.mall.entity.ProductDetailEntity;
import com.lm.sqi.mall.entity.ProductDetailSpecEntity;
import com.lm.sqi.mall.entity.ShopCartCountEntity;
import com.lm.sqi.mall.frament.ProductEvaluateFragment;
import com.lm.sqi.mall.frament.ProductIntroFragment;
import com.lm.sqi.mall.mvp.contract.ProductDetailContract;
import com.lm.sqi.mall.mvp.presenter.ProductDetailPresenter;
import com.lm.sqi.mall.widget.DragLayout;
import com.lm.sqi.popup.groupbuy.GroupBuyUtil;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One instance serves as the presenter's view, the drag layout's page notifier and the spec
 * dialog's callback target, so network results, drags and dialog picks all arrive here.
 */
@Route(path = "/mall/ProductDetailActivity")
public class ProductDetailActivity extends BaseMvpAcitivity<ProductDetailContract.View, ProductDetailContract.Presenter>
        implements ProductDetailContract.View, DragLayout.ShowPageNotifier, SelectedProductDialog.ProductSelect, OnSelecSpecListener {


    @BindView(R.id.activity_product_detail)
    LinearLayout activityProductDetail;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private TextView cartNum;
    private RelativeLayout rlCart;
    private RadioGroup mRadioGroup;
    private RadioButton mRbProduct, mRbDetail, mRbEvaluate;
    @BindView(R.id.cb_collection)
    CheckBox cvCollection;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.tv_join_shop_cart)
    TextView tvJoinShopCart;

    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    /**
     * Stays null until initFragment runs, and onRadioChanged ignores every tab change while it is
     * null; index 0 is the intro fragment, index 1 the evaluation fragment.
     */
    private List<Fragment> fragmentList;

    private ProductEvaluateFragment mProductEvaluateFragment;
    private ProductIntroFragment mProductIntroFragment;
    /**
     * Both the product and detail tabs use 0, because both show the intro fragment; only the
     * evaluate tab uses 1.
     */
    private int currentIndex;
    /**
     * Hidden at the start of the next showFragment, so only one fragment is visible in the
     * container at a time.
     */
    private Fragment currentFragment;

    /**
     * Package-private so the autowired injector in this package can assign it; getData and
     * getJieMiMessage replace it later.
     */
    String product_id = "";
    private ProductDetailEntity productDetailEntity;
    private SelectedProductDialog selectedProductDialog;
    /**
     * Null until processLogic runs, so listeners can only be added after that. shopBuyNow,
     * groupBuy and shopDissmis all call the listener at index 0, so they need at least one
     * registered.
     */
    private List<OnGetDetailInfoListener> onGetDetailInfoListeners;


    /**
     * The buy and cart buttons clear it, while setGroup_id and getJieMiMessage set it. groupBuy
     * sends it with the order route, and toYaoQing sends it to the presenter.
     */
    private String group_id = "";

    private boolean collection = false;
    /**
     * When false, the next checkbox change sends no collection request and sets this back to true,
     * so one programmatic check passes silently.
     */
    private boolean canCollectionReq = false;

    @Override
    public ProductDetailContract.Presenter createPresenter() {
        return new ProductDetailPresenter();
    }

    @Override
    public ProductDetailContract.View createView() {
        AView.Companion.setStatusBar(this, true, Color.parseColor("#ffffff"));
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this, true, Color.parseColor("#ffffff"));
        titlebar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });

        // A non-empty key delays fragment setup until the presenter returns the decoded message in
        // getJieMiMessage; processLogic skips setup in this case.
        key = getIntent().getStringExtra("key");
        if(!TextUtils.isEmpty(key)){
            mPresenter.jieXiMessage(key);
        }

        View rightCustomView = titlebar.getRightCustomView();
        rlCart = rightCustomView.findViewById(R.id.rl_shopping_cart);
        cartNum = rightCustomView.findViewById(R.id.tv_shopping_num);

        View centerCustomView = titlebar.getCenterCustomView();
        mRadioGroup = centerCustomView.findViewById(R.id.radio_group);
        mRbProduct = centerCustomView.findViewById(R.id.rb_product);
        mRbDetail = centerCustomView.findViewById(R.id.rb_detail);
        mRbEvaluate = centerCustomView.findViewById(R.id.rb_evaluate);

        // onRadioChanged reads fragmentList, so a tab checked before initFragment has run is
        // ignored.
        RxRadioGroup.checkedChanges(mRadioGroup).compose(this.bindToLife())
                .subscribe(this::onRadioChanged);

        RxView.clicks(rlCart)
                .compose(this.bindToLife())
                .subscribe(v -> {
                    gotoActivity("/mall/shoppingCartActivity");
                });
        RxView.clicks(tvJoinShopCart)
                .compose(this.bindToLife())
                .subscribe(v -> {
                    // With chooseSpec false the dialog's pick is turned into an order or cart
                    // request, and clearing group_id keeps a previous group out of that order.
                    chooseSpec = false;
                    group_id = "";
                    selectedProductDialog();
                });

        RxView.clicks(tvBuyNow)
                .compose(this.bindToLife())
                .subscribe(v -> {
                    chooseSpec = false;
                    group_id = "";
                    selectedProductDialog();
                });

        RxView.clicks(llCollection)
                .compose(this.bindToLife())
                .subscribe(v -> {
                    // Only toggles the checkbox; the checkbox's own change handler below sends the
                    // request.
                    cvCollection.setChecked(!collection);
                });
        RxCompoundButton.checkedChanges(cvCollection)
                .compose(this.bindToLife())
                .subscribe(checked -> {
                    // rxbinding's checkedChanges also emits the current state on subscribe, but
                    // productDetailEntity is still null then, so that first value sends nothing.
                    collection = checked;
                    if (productDetailEntity != null) {
                        if (canCollectionReq) {
                            // Example: with canCollectionReq true and collection going from false
                            // to true, this sends the product id with "1"; unchecking later sends
                            // "0".
                            mPresenter.collection(productDetailEntity.get_id(), getCollectionValue(collection));
                        } else {
                            //收藏不能请求
                            canCollectionReq = true;
                        }
                    }
                });
    }

    @Override
    protected void processLogic() {
        onGetDetailInfoListeners = new ArrayList<>();
        // The tab check right after initFragment triggers onRadioChanged, which adds the intro
        // fragment to the container.
        if(TextUtils.isEmpty(key)){
            initFragment();
            mRbProduct.setChecked(true);
        }
    }

    @Override
    public void getData(ProductDetailEntity productDetailEntity) {
        product_id = productDetailEntity.get_id();
        this.productDetailEntity = productDetailEntity;

        // Type "1" keeps the add-to-cart button visible. Types "9", "3" and "10" relabel the buy
        // button and hide add-to-cart. Any other type, including empty or null, only hides
        // add-to-cart.
        if(!TextUtils.isEmpty(productDetailEntity.getType()) && "1".equals(this.productDetailEntity.getType())){
            tvJoinShopCart.setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(this.productDetailEntity.getType()) && "9".equals(this.productDetailEntity.getType())){
            tvBuyNow.setText("立即兑换");
            tvJoinShopCart.setVisibility(View.GONE);
        }else if(!TextUtils.isEmpty(this.productDetailEntity.getType()) && "3".equals(this.productDetailEntity.getType())){
            tvBuyNow.setText("立即拼单");
            tvJoinShopCart.setVisibility(View.GONE);
        }else if(!TextUtils.isEmpty(this.productDetailEntity.getType()) && "10".equals(this.productDetailEntity.getType())){
            tvBuyNow.setText("立即购物");
            tvJoinShopCart.setVisibility(View.GONE);
        }else{
            tvJoinShopCart.setVisibility(View.GONE);
        }

        //根据productDetailEntity获取数据
        canCollectionReq = !productDetailEntity.getIs_collection();
        cvCollection.setChecked(productDetailEntity.getIs_collection());

        // Every registered listener gets the same entity, in the order they were added.
        for (OnGetDetailInfoListener l : onGetDetailInfoListeners) {
            l.onProductIntroShow(this.productDetailEntity);
        }
        if(!TextUtils.isEmpty(key)){
            // A non-empty key means the page came from a decoded message, so the group-buy popup
            // opens over the fragment container for the decoded group_id.
            new GroupBuyUtil().show(getContext(), flContainer,  this, group_id);
        }
    }

    private String getCollectionValue(boolean collection) {
        return collection ? "1" : "0";
    }

    @Override
    public void getShopCartCountSuccess(ShopCartCountEntity shopCartCountEntity) {
        // A count such as 3 shows the badge as "3"; zero or below hides it.
        if (shopCartCountEntity.getNum() > 0) {
            cartNum.setVisibility(View.VISIBLE);
            cartNum.setText("" + shopCartCountEntity.getNum());
        } else {
            cartNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void collectionSuccess(boolean canCollectionReq) {
        // A false result means the server refused the change. The box is flipped back, and because
        // canCollectionReq is now false, that flip sends no new request and resets the flag to
        // true.
        if (!canCollectionReq) {
            this.canCollectionReq = canCollectionReq;
            cvCollection.setChecked(!collection);
        }
    }

    private void initFragment() {
        // Each call makes new fragment instances, so calling this again after fragments were added
        // would leave the old ones in the container.
        fragmentList = new ArrayList<>();
        mProductIntroFragment = new ProductIntroFragment();
        fragmentList.add(mProductIntroFragment);
        mProductEvaluateFragment = new ProductEvaluateFragment();
        fragmentList.add(mProductEvaluateFragment);
    }


    public void onRadioChanged(int checkId) {
        if (fragmentList == null) {
            return;
        }
        if (checkId == R.id.rb_product) {
            AView.Companion.setStatusBar(this, true, Color.parseColor("#ffffff"));
            currentIndex = 0;
            //商品
            showFragment();
            // isPressed is true only during a user's touch, so a check made from code such as
            // onDragLast or onDragNext switches the fragment without calling back into the intro
            // fragment.
            if (mRbProduct.isPressed()) {
                mProductIntroFragment.showProductIntro();
            }
        } else if (checkId == R.id.rb_detail) {
            AView.Companion.setStatusBar(this, true, Color.parseColor("#ffffff"));
            currentIndex = 0;
            //详情
            showFragment();
            if (mRbDetail.isPressed()) {
                mProductIntroFragment.showProductDetail();
            }

        } else if (checkId == R.id.rb_evaluate) {
            AView.Companion.setStatusBar(this, true, Color.parseColor("#ffffff"));
            currentIndex = 1;

            //评价
            showFragment();
        }
    }

    private void showFragment() {
        // Going from product to detail hides and shows the same fragment in one transaction, so it
        // stays visible.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }

        // The first show adds the fragment with its index as tag; later shows only unhide it.
        if (!fragmentList.get(currentIndex).isAdded()) {
            ft.add(R.id.fl_container, fragmentList.get(currentIndex),
                    "" + currentIndex);
        } else {
            ft.show(fragmentList.get(currentIndex));
        }
        // commit is asynchronous, so the fragment appears after the main thread processes the
        // transaction, not on return.
        currentFragment = fragmentList.get(currentIndex);
        ft.commit();
    }

    @Override
    public void onDragLast() {
        // The resulting radio change runs onRadioChanged, but since no button is pressed, only the
        // fragment switch happens.
        mRadioGroup.check(R.id.rb_product);
    }

    @Override
    public void onDragNext() {
        mRadioGroup.check(R.id.rb_detail);
    }

    private void selectedProductDialog() {
        // One dialog is reused for the activity's lifetime, and onCreateData runs before each show
        // so the dialog picks up the current product data.
        if (selectedProductDialog == null) {
            selectedProductDialog = new SelectedProductDialog(ProductDetailActivity.this, findViewById(android.R.id.content));
            selectedProductDialog.onCreateData();
        } else {
            selectedProductDialog.onCreateData();
        }
        selectedProductDialog.show();
    }


    /**
     * 获取商品的id
     *
     * @return product_id
     */
    public String getProductId() {
        // Falls back to the intent's data URI. A missing URI throws inside requireNonNull and is
        // swallowed, keeping "". A URI without the parameter returns null, which is stored and
        // returned.
        if (product_id == null || product_id.equals("")) {
            try {
                product_id = Objects.requireNonNull(getIntent().getData()).getQueryParameter("product_id");
            } catch (Exception ignored) {
            }
        }
        return product_id;
    }

    /**
     * 获取one_id
     * @return one_id
     */
    private String one_id;
    public String getOne_id() {
        // Once a non-empty value is read it is cached; the result is never null.
        if (one_id == null || one_id.equals("")) {
            try {
                if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("one_id")){
                    one_id = getIntent().getExtras().getString("one_id");
                }
            } catch (Exception ignored) {
            }
        }
        return one_id != null ? one_id:"";
    }

    /**
     * 获取积分标识
     * @return isJiFen
     */
    private String isJiFen;
    public String getIsJiFen() {
        try {
            // Re-read on every call. An absent "jifen" extra keeps the earlier value, and the
            // result defaults to "".
            if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("jifen")){
                isJiFen = getIntent().getExtras().getString("jifen");
            }
        } catch (Exception ignored) {
        }
        return isJiFen == null?"":isJiFen;
    }

    @Override
    public void shopBuyNow(ProductDetailSpecEntity.SpecList productDetails) {
        this.specEntity = productDetails;
        // specEntity is overwritten even with null before this early return.
        if (null == productDetails) {
            return;
        }
        if (chooseSpec) {
            // In spec-choosing mode the pick only goes to the first detail listener and no order
            // is placed.
            onGetDetailInfoListeners.get(0).onSelectDemension(productDetails);
        } else {
            // An empty access token sends the user to login instead of ordering, and the activity
            // stays open.
            if(TextUtils.isEmpty(App.getModel().getAccess_token())){
                ARouter.getInstance().build("/entrance/LoginActivity").navigation();
            }else{
                // The points flag wins over the product type. Example: jifen "1" with type "8"
                // routes to orderConfirm2Activity without one_id or goodtype. For any other jifen
                // value, productDetailEntity must be loaded because its type is read.
                if("1".equals(getIsJiFen())){
                    ARouter.getInstance().build("/order/orderConfirm2Activity")
                            .withString("from", "BuyNow")
                            .withString("goods_id", getProductId())
                            .withString("spec_id", specEntity.get_id())
                            .withString("num", String.valueOf(specEntity.getCount()))
                            .navigation();
                }else if("5".equals(productDetailEntity.getType())){
                    ARouter.getInstance().build("/order/orderConfirmActivity")
                            .withString("from", "BuyNow")
                            .withString("goods_id", getProductId())
                            .withString("spec_id", specEntity.get_id())
                            .withString("one_id", productDetailEntity.getOne_id()+"")
                            .withString("goodtype","")
                            .withString("num", String.valueOf(specEntity.getCount()))
                            .navigation();
                }else if("8".equals(productDetailEntity.getType())){
                    ARouter.getInstance().build("/order/orderConfirmActivity")
                            .withString("from", "BuyNow")
                            .withString("goods_id", getProductId())
                            .withString("spec_id", specEntity.get_id())
                            .withString("one_id", productDetailEntity.getOne_id()+"")
                            .withString("goodtype","8")
                            .withString("num", String.valueOf(specEntity.getCount()))
                            .navigation();
                }else if("11".equals(productDetailEntity.getType()) || "12".equals(productDetailEntity.getType())){
                    ARouter.getInstance().build("/order/orderConfirmActivity")
                            .withString("from", "BuyNow")
                            .withString("goods_id", getProductId())
                            .withString("spec_id", specEntity.get_id())
                            .withString("num", String.valueOf(specEntity.getCount()))
                            .withString("goodtype", productDetailEntity.getType())
                            .navigation();
                }else{
                    ARouter.getInstance().build("/order/orderConfirmActivity")
                            .withString("from", "BuyNow")
                            .withString("goods_id", getProductId())
                            .withString("spec_id", specEntity.get_id())
                            .withString("one_id", "")
                            .withString("goodtype","")
                            .withString("num", String.valueOf(specEntity.getCount()))
                            .navigation();
                }

                // Closes the detail page after each order route; the login branch above skips
                // this.
                finish();
            }
        }
    }

    @Override
    public void shopAddCart(ProductDetailSpecEntity.SpecList productDetails) {
        this.specEntity = productDetails;
        if (null != productDetails) {
            // On success the presenter calls addToShopCartSuccess, which refreshes the cart badge.
            // productDetailEntity must be loaded here, and no login check is made.
            mPresenter.addToShopCart(productDetailEntity.get_id(), productDetails.get_id(), productDetails.getCount());
        }
    }

    @Override
    public void groupBuy(ProductDetailSpecEntity.SpecList specEntity) {
        // Unlike shopBuyNow, a null pick returns before specEntity is stored.
        if (null == specEntity) {
            return;
        }
        this.specEntity = specEntity;
        if (chooseSpec) {
            onGetDetailInfoListeners.get(0).onSelectDemension(specEntity);
        } else {
            // Uses group_id as it stands: empty after the buy or cart buttons, or the value from
            // setGroup_id or the decoded key.
            ARouter.getInstance().build("/order/orderConfirmActivity")
                    .withString("from", "BuyNow")
                    .withString("goods_id", getProductId())
                    .withString("spec_id", this.specEntity.get_id())
                    .withString("group_id", group_id)
                    .withString("num", String.valueOf(this.specEntity.getCount()))
                    .navigation();
            Log.e("123123123","3333333");
            finish();
        }
    }

    private boolean chooseSpec;

    @Override
    public void shopDissmis(ProductDetailSpecEntity.SpecList productDetails) {
        this.specEntity = productDetails;
        // Forwards the pick to the first listener even when it is null, with no chooseSpec check.
        onGetDetailInfoListeners.get(0).onSelectDemension(productDetails);
    }

    @Override
    public boolean isChooseSpec() {
        return chooseSpec;
    }

    @Override
    public ProductDetailSpecEntity getProductDetails() {
        // Null until getData has run.
        return productDetailEntity == null ? null : productDetailEntity.getSpec();
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    @Override
    public ProductDetailEntity getProductEntity() {
        return productDetailEntity;
    }

    public void addOnDimensionSelectListener(OnGetDetailInfoListener l) {
        onGetDetailInfoListeners.add(l);
    }

    public void removeOnDimensionSelectListener(OnGetDetailInfoListener l) {
        onGetDetailInfoListeners.remove(l);
    }

    public void toYaoQing() {
        // The presenter's reply arrives in getYQMessage, which opens the share sheet.
        this.mPresenter.getYaoQingMessage(group_id);
    }

    @Override
    public void addToShopCartSuccess() {
        mPresenter.getShopCartCount();
    }

    @Override
    public void getYQMessage(String message) {
        // Builds a plain-text ACTION_SEND share wrapped in a chooser titled with the app name.
        Intent it = new Intent();
        it.setAction(Intent.ACTION_SEND);
        it.setType("text/plain");
        it.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(it,getString(R.string.app_name)));
    }
    private ProductDetailSpecEntity.SpecList  specEntity;
    @Override
    public void selecSpecButton() {
        // With chooseSpec true the dialog's pick is sent to the intro listener instead of starting
        // an order.
        chooseSpec = true;
        selectedProductDialog();
    }

    /**
     * Opens the spec dialog to join a group: the pick goes on to the order, not to the intro.
     */
    public void joinGroupBuy() {
        // Leaves group_id untouched, so the group set earlier through setGroup_id or the decoded
        // key goes with the order.
        chooseSpec = false;
        selectedProductDialog();
    }

    @Override
    public void getJieMiMessage(JieMiMessageBean jieMiMessageBean) {
        // These values are stored even when status is not "1", but fragments and tabs are set up
        // only for "1".
        product_id = jieMiMessageBean.getGoods_id();
        group_id = jieMiMessageBean.getGroup_id();
        if("1".equals(jieMiMessageBean.getStatus())){
            initFragment();
            // Clearing first makes checking the product tab emit a change even if it was already
            // checked. The cleared id matches no tab, so onRadioChanged does nothing for it.
            mRadioGroup.clearCheck();
            mRbProduct.setChecked(true);
        }
    }

    private String key = "";


    public void initData() {
        // Results come back through getData and getShopCartCountSuccess; product_id must already
        // hold the id from the intent, URI or decoded key.
        this.mPresenter.getData(product_id,getOne_id() == null?"":getOne_id());

        this.mPresenter.getShopCartCount();//获取购物车数据
    }

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    public List<EvaluationEntity.EvaluationData> getEvaluationData() {
        // Null until getData has run.
        return productDetailEntity == null ? null : productDetailEntity.getComment();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A null token removes every pending callback and message on this handler, so none run
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
