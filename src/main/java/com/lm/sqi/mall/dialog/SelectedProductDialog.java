/*
 * Shows a product-spec and quantity picker over the product detail screen and reports the user's
 * choice back to the host screen. onCreateData pulls the spec list, the default spec and the
 * product info from the host activity, builds a grid of spec items, and renders the name, image
 * and price through defContent or notifyViewData. The title, image and price are redrawn whenever
 * a spec is tapped. show() switches the confirm and buy buttons on each display. onClick records a
 * clickType and checks that a spec is chosen, then toCLick fills in the quantity and calls the
 * matching ProductSelect callback. For product type "3" with the global ad switch on, it also
 * loads a native express ad into bannerContainer.
 */
package com.lm.sqi.mall.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mall.activity.ProductDetailActivity;
import com.lm.sqi.mall.adapter.ProductAttrsListAdapter;
import com.lm.sqi.mall.entity.ProductDetailEntity;
import com.lm.sqi.mall.entity.ProductDetailSpecEntity;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.sqi.util.GuangGaoUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class SelectedProductDialog extends TaoBaoDialog<SelectedProductDialog> {
    @BindView(R.id.rlyt_layout_background)
    LinearLayout rlytLayoutBackGround;
    @BindView(R.id.llyt_layout_background)
    LinearLayout llytLayoutBackGround;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.iv_product_close)
    ImageView ivProductClose;
    @BindView(R.id.rv_attrs_list)
    RecyclerView rvAttrsList;
    @BindView(R.id.iv_partivipate_crowd_fundign_minue)
    ImageView ivPartivipateCrowdfundignminue;

    @BindView(R.id.tv_crowd_funding_moq)
    EditText tvCrowdfundingMoq;
    @BindView(R.id.iv_partivipate_crowd_fundign_add)
    ImageView ivPartivipateCrowdfundignAdd;

    @BindView(R.id.btn_shop_confrim)
    TextView btnShopConfrim;
    @BindView(R.id.btn_add2cart)
    TextView btnAdd2cart;
    @BindView(R.id.btn_buy)
    TextView btnBuy;
    @BindView(R.id.tv_detail_money)
    TextView tvDetailMoney;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_icon_money)
    TextView tvIconMoney;
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    /**
     * Lowest allowed quantity. The text watcher clamps the field up to it, the minus button stops
     * at it, and toCLick uses it when the field is empty.
     */
    private int minVal = 1;
    /**
     * Amount the plus and minus buttons add or remove in orderNum.
     */
    private int stepSize = 1;
    /**
     * Spec items from the host's details. After the dialog is rebuilt, this points at the
     * adapter's own data list.
     */
    private List<ProductDetailSpecEntity.SpecList> mProperty;
    private ProductAttrsListAdapter productAttrsListAdapter;
    /**
     * Set when a spec is tapped, when defContent finds a pre-checked item, or when toCLick builds
     * one from defEntity. The buttons use it to decide whether to show the "请选择商品规格" toast.
     */
    private boolean chooseSpec = false;
    /**
     * Spec currently selected, or null until one is chosen. It is the object handed to every
     * ProductSelect callback.
     */
    private ProductDetailSpecEntity.SpecList specEntity;
    /**
     * Default spec, shown when nothing is selected and copied into a new specEntity by toCLick.
     */
    private ProductDetailSpecEntity.Def defEntity;
    /**
     * Product info. Its getType and getIs_presell values choose the price format, the buy button
     * label and whether add-to-cart is shown.
     */
    private ProductDetailEntity detailEntity;
    /**
     * 点击类型
     * -1默认
     * 0关闭
     * 1立即购买
     * 2确定
     * 3加入购物车
     * 4参加众筹
     */
    private int clickType = -1;
    /**
     * Same object as context, cast in onCreateData. Later used for the screen size and as the
     * owner of the banner view.
     */
    ProductDetailActivity mProductDetailActivity;
    public Context mContext;

    /**
     * The constructor casts the host context to this interface, so a context that does not
     * implement it throws ClassCastException at construction.
     */
    private ProductSelect productSelect;

    public SelectedProductDialog(Context context, View animateView) {
        super(context, animateView, R.style.cart_alex_dialog_base_light_style);
        mContext = context;
        productSelect = (ProductSelect) mContext;

    }

    @Override
    public void onCreateData() {
        setScaleWidth(1.0f);
        mProductDetailActivity = (ProductDetailActivity) context;
        // Without product details the method returns before any view is filled or any listener is
        // attached.
        if (null == mProductDetailActivity || null == mProductDetailActivity.getProductDetails()) {
            return;
        }

        // Cleared on each build so an earlier choice does not count. defContent sets it again if
        // an item arrives already checked.
        chooseSpec = false;
        rlytLayoutBackGround.setBackgroundColor(mProductDetailActivity.getResources().getColor(R.color.white));
        llytLayoutBackGround.setBackgroundColor(mProductDetailActivity.getResources().getColor(R.color.white));

        // These three fields are fetched only while null, so later rebuilds keep the first values
        // the host returned.
        if (null == this.mProperty) {
            this.mProperty = mProductDetailActivity.getProductDetails().getList();
        }
        if (null == defEntity) {
            defEntity = mProductDetailActivity.getProductDetails().getDef();
        }
        if (null == detailEntity) {
            detailEntity = mProductDetailActivity.getProductEntity();
        }
        if (null != mProperty && mProperty.size() > 0) {
            if (null == this.productAttrsListAdapter) {
                this.productAttrsListAdapter = new ProductAttrsListAdapter(this.context, this.mProperty);
                // Three columns. The span lookup below lets long titles take a full row.
                rvAttrsList.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvAttrsList.addItemDecoration(new SpacesItemDecoration(15, 10));
                this.productAttrsListAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {

                    // Titles longer than six characters span all 3 columns, shorter ones one cell.
                    // For example, "红色" takes 1 cell and an 8-character title takes the whole row.
                    if (mProperty.get(position).getTitle().length() > 6) {
                        return 3;
                    } else {
                        return 1;
                    }
                });
                // A tap updates the adapter's selection state, stores that item as the chosen
                // spec, marks a spec as chosen and redraws the title, image and price for it.
                this.productAttrsListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    this.productAttrsListAdapter.changeState(position);
                    this.specEntity = (ProductDetailSpecEntity.SpecList) adapter.getData().get(position);
                    chooseSpec = true;
                    notifyViewData();
                });
                rvAttrsList.setAdapter(this.productAttrsListAdapter);
            } else {
                // On a rebuild the existing adapter is reused with the list swapped in, and
                // mProperty then tracks the adapter's list.
                this.productAttrsListAdapter.setNewData(mProperty);
                this.mProperty = this.productAttrsListAdapter.getData();
            }

            tvCrowdfundingMoq.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    try {
                        // Clamps the typed quantity. "0" becomes 1 and the text is rewritten to
                        // "1", which fires this watcher again. On that pass "1" equals "1", so the
                        // method returns and the loop stops. "007" is rewritten to "7". Empty or
                        // non-numeric text throws NumberFormatException, which is caught, and the
                        // text stays as typed.
                        String valStr = s.toString().trim();
                        int val = Integer.parseInt(valStr);
                        if (val < minVal) {
                            val = minVal;
                        }

                        if (String.valueOf(val).equals(valStr)) {
                            return;
                        }
                        tvCrowdfundingMoq.setText(String.valueOf(val));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            });

        }


        // Runs after the adapter is set up so checked flags in mProperty are visible.
        defContent();
        // The ad loads only for type "3" products, and only when the app-wide ad switch in
        // App.model is "1".
        if ("3".equals(detailEntity.getType())) {
            if ("1".equals(App.model.getAd_switch())) {
                refreshAd(mProductDetailActivity, bannerContainer);
            }

        }

    }

    /**
     * Frame that hosts the native express ad or the banner view.
     */
    @BindView(R.id.express_container)
    FrameLayout bannerContainer;
    /**
     * When true and the loaded ad is a video, the view is preloaded instead of being added. A
     * non-video ad resets it to false.
     */
    public boolean isPreloadVideo;
    /**
     * Ad view currently shown. It is destroyed before a newly loaded ad replaces it.
     */
    public NativeExpressADView nativeExpressADView;
    public NativeExpressAD nativeExpressAD;

    /**
     * Builds a full-width, auto-height native express ad and requests one ad. When it loads, it
     * replaces whatever the given container holds.
     */
    public void refreshAd(Context context, FrameLayout express_container) {
        nativeExpressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                "YOUR_NATIVE_EXPRESS_POS_ID", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                if (nativeExpressADView != null) {
                    nativeExpressADView.destroy();
                }
                if (express_container.getVisibility() != View.VISIBLE) {
                    express_container.setVisibility(View.VISIBLE);
                }
                if (express_container.getChildCount() > 0) {
                    express_container.removeAllViews();
                }

                // Only the first ad in the list is used, which matches the single ad requested by
                // loadAD(1).
                nativeExpressADView = adList.get(0);
                // 2 = video ad pattern
                if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                    if (isPreloadVideo) {
                        nativeExpressADView.preloadVideo();
                    }
                } else {
                    isPreloadVideo = false;
                }
                // Adds and renders the ad unless a video is being preloaded, in which case the
                // view is not attached here.
                if (!isPreloadVideo) {
                    express_container.addView(nativeExpressADView);
                    nativeExpressADView.render();
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {

            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView adView) {
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView adView) {
            }

            @Override
            public void onNoAD(AdError error) {

            }
        });
        /*
         *  设置参与视频播放的网络条件, 当前设置是 WIFI 网络条件下自动播放
         */
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        nativeExpressAD.setVideoPlayPolicy(1);
        // Requests one ad. The result arrives in onADLoaded, or in onNoAD when nothing is
        // available.
        nativeExpressAD.loadAD(1);
    }


    /**
     * Hides the soft keyboard, then creates a fresh banner through getBanner and starts loading
     * it.
     */
    private void doRefreshBanner(Activity activity) {
        GuangGaoUtil.hideSoftInput(activity);
        getBanner().loadAD();
    }

    UnifiedBannerView bv;

    /**
     * Removes and destroys any earlier banner first, so the container holds at most one. The new
     * banner is set to refresh with the value 3 and is added using the screen-derived size.
     */
    private UnifiedBannerView getBanner() {
        if (bv != null) {
            bannerContainer.removeView(bv);
            bv.destroy();
        }
        bv = new UnifiedBannerView(mProductDetailActivity, "YOUR_BANNER_POS_ID", new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                Log.e("123123错误", adError.getErrorMsg());
            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpenOverlay() {

            }

            @Override
            public void onADCloseOverlay() {
            }

            @Override
            public void onADReceive() {

            }
        });
        try {
            int i = 3;
            bv.setRefresh(i);
        } catch (NumberFormatException e) {
        }
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        mProductDetailActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Height is the screen width divided by 6.4. For example, a 1080 px wide screen gives
        // 168.75, which rounds to 169 px.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    /**
     * Adopts any item that arrives already checked, with the last checked item winning, and
     * renders it. Otherwise it renders the default spec and sets the buy-button label by product
     * type.
     */
    private void defContent() {

        if (null != this.mProperty && this.mProperty.size() > 0) {
            for (ProductDetailSpecEntity.SpecList specList : mProperty) {
                if (specList.isChecked()) {
                    this.specEntity = specList;
                    this.chooseSpec = true;
                }
            }
        }

        if (null != this.specEntity) {
            notifyViewData();
        } else {
            if (null != defEntity) {
                tvProductName.setText(defEntity.getTitle());
                Log.e("123123img", defEntity.getImg_url());
                ImageLoaderHelper.getInstance().load(mContext, defEntity.getImg_url(), ivProductImg);

                // For type "2" only the coin row is hidden. The price text is not set.
                if (detailEntity.getType().equals("2")) {
                    llCoin.setVisibility(View.GONE);
                } else {
                    // Current price in large red with ￥, followed by the original price struck
                    // through in small grey.
                    String strSpecTitle = "<font color='#ff4546'><big>￥" + defEntity.getPrice() + "</big></font> <s><font color='#868686'><small>￥" + defEntity.getOriginal_price() + "</small></font></s>";
                    // Html.fromHtml(String, int) exists from API 24. Older devices use the
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvDetailMoney.setText(Html.fromHtml(strSpecTitle, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvDetailMoney.setText(Html.fromHtml(strSpecTitle));
                    }
                    llCoin.setVisibility(View.GONE);
                    // Add-to-cart is shown only for type "1". Type "7" hides it and replaces the
                    // price with a "签到积分" points label.
                    if (!TextUtils.isEmpty(detailEntity.getType()) && "1".equals(detailEntity.getType())) {

                        btnAdd2cart.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(detailEntity.getType()) && "7".equals(detailEntity.getType())) {
                        btnAdd2cart.setVisibility(View.GONE);
                        llCoin.setVisibility(View.GONE);
                        String ss = "<font color='#ff4546'><big>" + defEntity.getPrice() + "签到积分" + "</big></font> <s><font color='#868686'><small>￥" + defEntity.getOriginal_price() + "</small></font></s>";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tvDetailMoney.setText(Html.fromHtml(ss, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            tvDetailMoney.setText(Html.fromHtml(ss));
                        }
                    }
                    // Type "9" relabels buy as "立即兑换" and drops the ￥ signs. Type "3" shows "立即拼单"
                    // and type "10" shows "立即购物". Other types keep the layout's label.
                    if (!TextUtils.isEmpty(detailEntity.getType()) && "9".equals(detailEntity.getType())) {
                        btnBuy.setText("立即兑换");
                        String ss = "<font color='#ff4546'><big>" + defEntity.getPrice() + "</big></font> <s><font color='#868686'><small>" + defEntity.getOriginal_price() + "</small></font></s>";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tvDetailMoney.setText(Html.fromHtml(ss, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            tvDetailMoney.setText(Html.fromHtml(ss));
                        }
                    } else if (!TextUtils.isEmpty(detailEntity.getType()) && "3".equals(detailEntity.getType())) {
                        btnBuy.setText("立即拼单");
                    } else if (!TextUtils.isEmpty(detailEntity.getType()) && "10".equals(detailEntity.getType())) {
                        btnBuy.setText("立即购物");
                    }


                    // The coin amount is filled in even though every branch above leaves llCoin
                    // hidden.
                    tvIconMoney.setText(defEntity.getCoin());
                }
            }
        }

    }

    /**
     * Redraws for the chosen spec, then overrides the buy label from is_presell. "9" gives "立即兑换"
     * unless the type is "10", and "3" gives "立即拼单".
     */
    private void notifyViewData() {
        if (null != specEntity) {
            setPriceInfo();
            if (detailEntity.getIs_presell().equals("9") && !"10".equals(detailEntity.getType())) {
                btnBuy.setText("立即兑换");
            } else if (detailEntity.getIs_presell().equals("3")) {
                btnBuy.setText("立即拼单");
            }
        }
    }

    /**
     * Renders the selected spec instead of the default. Unlike defContent, the plain price has no
     * ￥, and type "7" does not hide add-to-cart here.
     */
    private void setPriceInfo() {
        tvProductName.setText(specEntity.getTitle());
        Log.e("123123img", specEntity.getImg_url());
        ImageLoaderHelper.getInstance().load(mContext, specEntity.getImg_url(), ivProductImg);


        if (detailEntity.getType().equals("2")) {
            llCoin.setVisibility(View.GONE);
        } else {

            String strSpecTitle = "<font color='#ff4546'><big>" + specEntity.getPrice() + "</big></font> <s><font color='#868686'><small>" + specEntity.getOriginal_price() + "</small></font></s>";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDetailMoney.setText(Html.fromHtml(strSpecTitle, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvDetailMoney.setText(Html.fromHtml(strSpecTitle));
            }
            llCoin.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(detailEntity.getType()) && "1".equals(detailEntity.getType())) {

                btnAdd2cart.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(detailEntity.getType()) && "7".equals(detailEntity.getType())) {
                llCoin.setVisibility(View.GONE);
                String ss = "<font color='#ff4546'><big>" + specEntity.getPrice() + "签到积分" + "</big></font> <s><font color='#868686'><small>￥" + specEntity.getOriginal_price() + "</small></font></s>";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvDetailMoney.setText(Html.fromHtml(ss, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvDetailMoney.setText(Html.fromHtml(ss));
                }
            } else if (!TextUtils.isEmpty(detailEntity.getType()) && "9".equals(detailEntity.getType())) {
                String ss = "<font color='#ff4546'><big>" + specEntity.getPrice() + "</big></font> <s><font color='#868686'><small>" + specEntity.getOriginal_price() + "</small></font></s>";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvDetailMoney.setText(Html.fromHtml(ss, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvDetailMoney.setText(Html.fromHtml(ss));
                }
            }

            tvIconMoney.setText(specEntity.getCoin());
            // Coin icon image comes from the URL held in App.model.
            ImageLoaderHelper.getInstance().load(mContext, App.model.getCoin_url(), ivIcon);

        }
    }

    /**
     * Button visibility and labels are recomputed on every show, after the base class has
     * displayed the dialog.
     */
    @Override
    public void show() {
        super.show();
        isShowConfirmBtn();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * If nothing was chosen but a default exists, a checked spec is built from the default's
     * fields, so the callbacks receive a non-null object. The quantity is then read and the
     * callback matching clickType is called.
     */
    public void toCLick() {
        if (null == specEntity && null != defEntity) {
            specEntity = new ProductDetailSpecEntity.SpecList();
            specEntity.set_id(defEntity.get_id());
            specEntity.setCoin(defEntity.getCoin());
            specEntity.setImg_url(defEntity.getImg_url());
            specEntity.setOriginal_price(defEntity.getOriginal_price());
            specEntity.setPrice(defEntity.getPrice());
            specEntity.setTitle(defEntity.getTitle());
            specEntity.setChecked(true);
            chooseSpec = true;
        }
        if (chooseSpec) {
            // An empty quantity field counts as minVal; parseInt throws on non-numeric text.
            String countStr = tvCrowdfundingMoq.getText().toString().trim();
            specEntity.setCount(TextUtils.isEmpty(countStr) ? minVal : Integer.parseInt(countStr));
        }
        // onClick must set clickType before this call. With the default -1 no case matches and
        // nothing is reported.
        switch (clickType) {
            case 0:
                productSelect.shopDissmis(specEntity);
                break;
            case 1:
            // Confirm and buy-now both report through shopBuyNow.
            case 2:
                if (null != specEntity) {
                    if (null != productSelect) {
                        productSelect.shopBuyNow(specEntity);
                    }
                }
                break;
            case 3:
                if (null != specEntity) {
                    if (null != productSelect) {
                        productSelect.shopAddCart(specEntity);
                    }
                }
                break;
            case 4:
                if (null != specEntity) {
                    if (null != productSelect) {
                        productSelect.groupBuy(specEntity);
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v, int id) {
        switch (id) {
            case R.id.iv_product_close:
                // Close only sets CLOSE and dismisses. It does not call toCLick, so no callback
                // runs from this button.
                clickType = CLOSE;
                dismiss();
                break;
            case R.id.btn_shop_confrim:
                if (null == this.detailEntity) {
                    return;
                }
                clickType = CONFIRM;
                // A spec must be picked only when specs exist. With an empty or null list, toCLick
                // falls back to the default spec.
                if (null != mProperty && mProperty.size() > 0 && !chooseSpec) {
                    ToastUtils.showShort("请选择商品规格");
                    return;
                }
                toCLick();
                dismiss();
                break;
            case R.id.iv_partivipate_crowd_fundign_minue:
                orderNum(0);
                break;
            case R.id.iv_partivipate_crowd_fundign_add:
                orderNum(1);
                break;
            case R.id.btn_add2cart:
                if (null == this.detailEntity) {
                    return;
                }
                // When is_presell is "2", the add-to-cart button acts as buy-now. The buy button
                // below then acts as group-buy.
                if (detailEntity.getIs_presell().equals("2")) {
                    clickType = BUY_NOW;
                } else {
                    clickType = ADD_CART;
                }
                if (null != mProperty && mProperty.size() > 0 && !chooseSpec) {
                    ToastUtils.showShort("请选择商品规格");
                    return;
                }
                toCLick();
                dismiss();
                break;
            case R.id.btn_buy:
                if (null == this.detailEntity) {
                    return;
                }
                if (detailEntity.getIs_presell().equals("2")) {
                    clickType = GROUP_BUY;
                } else {
                    clickType = BUY_NOW;
                }
                if (null != mProperty && mProperty.size() > 0 && !chooseSpec) {
                    ToastUtils.showShort("请选择商品规格");
                    return;
                }
                toCLick();
                dismiss();

                break;
        }
    }

    /**
     * Shows the same spec-required toast as the buttons, otherwise dismisses without reporting a
     * choice.
     */
    private void clickCheck() {
        if (null != mProperty && mProperty.size() > 0 && !chooseSpec) {
            ToastUtils.showShort("请选择商品规格");
            return;
        }
        dismiss();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_selected_product;
    }

    /**
     * 订单数量增加
     *
     * @param order
     *         0，减少，1增加
     */
    private void orderNum(int order) {
        int orderNum = 1;
        String orderNumStr = tvCrowdfundingMoq.getText().toString().trim();
        if (!TextUtils.isEmpty(orderNumStr)) {
            orderNum = Integer.parseInt(orderNumStr);
        }


        if (order == 1) {
            orderNum += stepSize;
            tvCrowdfundingMoq.setText(orderNum + "");
        } else if (orderNum > minVal) {
            orderNum = orderNum - stepSize;
            tvCrowdfundingMoq.setText(orderNum + "");
        }
    }

    private void isShowConfirmBtn() {
        // Returns when the views are not bound yet, so nothing is toggled.
        if (null == btnShopConfrim) {
            return;
        }
        // The host decides the mode. If it reports a spec already chosen, a single confirm button
        // replaces the buy button.
        if (productSelect.isChooseSpec()) {
            btnBuy.setVisibility(View.GONE);
            btnShopConfrim.setVisibility(View.VISIBLE);
        } else {
            btnBuy.setVisibility(View.VISIBLE);
            btnShopConfrim.setVisibility(View.GONE);
        }
        if (null == detailEntity) {
            ToastUtils.showShort("商品不存在");
            return;
        }
        // Add-to-cart is visible only for type "1". Every other type, including an empty one,
        // hides it.
        if (!TextUtils.isEmpty(this.detailEntity.getType()) && "1".equals(this.detailEntity.getType())) {
            btnAdd2cart.setVisibility(View.VISIBLE);
        } else {
            btnAdd2cart.setVisibility(View.GONE);
        }
        if (detailEntity.getIs_presell().equals("9") && !"10".equals(detailEntity.getType())) {
            btnBuy.setText("立即兑换");
        } else if (detailEntity.getIs_presell().equals("3")) {
            btnBuy.setText("立即拼单");
        }

    }

    /**
     * Implemented by the host context. Each action callback receives the selected spec with its
     * quantity already set by toCLick.
     */
    public interface ProductSelect {

        /**
         * 关闭
         */
        void shopDissmis(ProductDetailSpecEntity.SpecList specEntity);

        /**
         * 立即购买
         */
        void shopBuyNow(ProductDetailSpecEntity.SpecList specEntity);

        /**
         * 参加众筹
         */
        void groupBuy(ProductDetailSpecEntity.SpecList specEntity);

        /**
         * 加入购物车
         */
        void shopAddCart(ProductDetailSpecEntity.SpecList specEntity);

        /**
         * 是否选中规格
         */
        boolean isChooseSpec();

        /**
         * 商品数据管理
         */
        ProductDetailSpecEntity getProductDetails();

        /**
         * 商品信息
         */
        ProductDetailEntity getProductEntity();

    }

    /**
     * 0关闭
     */
    private static final int CLOSE = 0;
    /**
     * 1立即购买
     */
    private static final int BUY_NOW = 1;
    /**
     * 2确定
     */
    private static final int CONFIRM = 2;
    /**
     * 3加入购物车
     */
    private static final int ADD_CART = 3;
    /**
     * 4参加众筹
     */
    private static final int GROUP_BUY = 4;
    /**
     * 最后
     */
    private static final int MAX = 6;
}
