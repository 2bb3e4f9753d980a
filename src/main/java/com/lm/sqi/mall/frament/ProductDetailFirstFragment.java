/*
 * Shows the first page of a product detail screen: an image/video banner, the price line, rebate
 * chips, shop info, the chosen spec and a presale or group-buy section. Product data arrives
 * through onProductIntroShow, which stores the entity and then calls notifyAdapter and notifyView;
 * notifyView fills the views and ends in presaleController, which calls fightMasterController for
 * group-buy items. The product id travels from getInstance through the fragment arguments into
 * productId, which processLogic reads and the share and group-buy popups use. The banner is
 * started in initWidget and again in onStart, videos are released in onStop and onDestroy, and the
 * presale countdown timer is cancelled in onDestroy.
 */
package com.lm.sqi.mall.frament;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.droidworker.cornermarkviewlib.CornerMarkLocation;
import com.droidworker.cornermarkviewlib.CornerMarkType;
import com.droidworker.cornermarkviewlib.drawable.TrapezoidMarkDrawable;
import com.droidworker.cornermarkviewlib.view.CornerMarkView;
import com.gushenge.atools.util.AView;
import com.jakewharton.rxbinding2.view.RxView;
import com.zenrefen.videobanner.Banner;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.bean.GoodJiaMiBean;
import com.lm.sqi.component_base.base.mvc.BaseMvcFragment;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.information.mvp.model.NewsModel;
import com.lm.sqi.information.util.TimerHelper;
import com.lm.sqi.mall.adapter.ProductDetailBonusAdapter;
import com.lm.sqi.mall.dialog.listener.OnGetDetailInfoListener;
import com.lm.sqi.mall.dialog.listener.OnSelecSpecListener;
import com.lm.sqi.mall.entity.ProductDetailEntity;
import com.lm.sqi.mall.entity.ProductDetailGroup;
import com.lm.sqi.mall.entity.ProductDetailSpecEntity;
import com.lm.sqi.mall.widget.CustScrollView;
import com.lm.sqi.mall.widget.DragLayout;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.sqi.popup.groupbuy.GroupBuyAdapter;
import com.lm.sqi.popup.groupbuy.GroupBuyListUtil;
import com.lm.sqi.popup.groupbuy.GroupBuyUtil;
import com.lm.sqi.util.PicturePreview;
import com.ly.autoscrolllayout.SmoothScrollLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives product data and spec choices through the OnGetDetailInfoListener callbacks, and drag
 * events from DragLayout.ShowPageNotifier, which it ignores.
 */
public class ProductDetailFirstFragment extends BaseMvcFragment implements DragLayout.ShowPageNotifier, OnGetDetailInfoListener{
    @BindView(R.id.bn_detail)
    Banner bnDetail;
    @BindView(R.id.rlv_detail_bonus)
    RecyclerView rlvDetailBonus;
    @BindView(R.id.rl_fight_master)
    LinearLayout rlFightMaster;

    @BindView(R.id.smoothScrollLayout)
    SmoothScrollLayout smoothScrollLayout;

    @BindView(R.id.tv_detail_money)
    TextView tvDetailMoney;

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @BindView(R.id.tv_give_state)
    TextView tvGiveState;

    @BindView(R.id.tv_give_name)
    TextView tvGiveName;

    @BindView(R.id.ll_give)
    LinearLayout llGive;

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    @BindView(R.id.tv_icon_money)
    TextView tvIconMoney;

    @BindView(R.id.tv_icon_jifen)
    TextView tv_icon_jifen;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.iv_shop_icon)
    ImageView ivShopIcon;

    @BindView(R.id.tv_enter_shop)
    TextView tvEnterShop;

    @BindView(R.id.tv_spec_name)
    TextView tvSpecName;

    @BindView(R.id.tv_spec_state)
    TextView tvSpecState;

    @BindView(R.id.ll_spec)
    LinearLayout llSpec;

    @BindView(R.id.tv_presell)
    TextView tvPresell;

    @BindView(R.id.tv_presell_end_time)
    TextView tvPresellEndTime;

    @BindView(R.id.tv_presell_send_date)
    TextView tvPresellSendDate;

    @BindView(R.id.tv_group_title)
    TextView tvGroupTitle;

    @BindView(R.id.tv_group_more)
    TextView tvGroupMore;

    @BindView(R.id.iv_product_share)
    ImageView ivProductShare;

    @BindView(R.id.rl_1)
    LinearLayout rl_1;
    @BindView(R.id.rl_2)
    LinearLayout rl_2;
    @BindView(R.id.iv_jifen_img)
    ImageView iv_jifen_img;

    @BindView(R.id.corner_mark)
    CornerMarkView markView;
    @BindView(R.id.scrollView)
    CustScrollView scrollView;


    /**
     * bonusList starts as the empty list the adapter is built with; notifyAdapter later swaps in
     * the entity's rebate list.
     */
    private ProductDetailBonusAdapter adapter;
    private List<String> bonusList;
    /**
     * Stays null until onProductIntroShow runs, so every click handler and refresh method checks
     * it first.
     */
    private ProductDetailEntity firstEntity;
    /**
     * Timer handed back by TimerHelper through setCancel, kept only so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    private OnSelecSpecListener onSelecSpecListener;
    /**
     * Stays empty until processLogic reads the "product_id" argument, and may become null if the
     * bundle lacks that key.
     */
    private String productId = "";

    /**
     * Stores the id under "product_id", the same key processLogic reads back.
     */
    public static ProductDetailFirstFragment getInstance(String productId) {
        ProductDetailFirstFragment productDetailFirstFragment = new ProductDetailFirstFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        productDetailFirstFragment.setArguments(bundle);
        return productDetailFirstFragment;
    }

    /**
     * Receives taps on the spec row; while it is unset those taps do nothing.
     */
    public void setSelecSpecListener(OnSelecSpecListener onSelecSpecListener) {
        this.onSelecSpecListener = onSelecSpecListener;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_product_detail_first;
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(getActivity(), true, Color.parseColor("#ffffff"));

        // bindToLife ties the click subscription to the fragment's lifecycle so it ends with the
        // fragment.
        RxView.clicks(tvEnterShop)
                .compose(bindToLife())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Tapping before product data has loaded only shows a toast that the shop
                        // does not exist.
                        if (firstEntity == null) {
                            ToastUtils.showShort("店铺不存在");
                        } else {
                            // Opens the shop detail route with type 2004 plus the shop's title and
                            // id from the loaded entity.
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2004);
                            bundle.putString("title", firstEntity.getBusiness_title());
                            bundle.putString("_id", firstEntity.getBusiness_id());
                            ARouter.getInstance()
                                    .build("/mall/mallShopDetailActivity")
                                    .with(bundle)
                                    .navigation();

                        }
                    }
                });

        RxView.clicks(llSpec)
                .compose(bindToLife())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Lets the host open the spec picker; the picker's choice comes back
                        // through onSelectDemension.
                        if (onSelecSpecListener != null)
                            onSelecSpecListener.selecSpecButton();
                    }
                });
        // Both helpers use the bound views, so they run here after binding rather than at field
        // setup.
        initBanner();
        iniAdapter();
    }

    @OnClick(R.id.iv_product_share)
    public void toShare(){
        // Asks the server for share text for productId, and only on success opens a WeChat share
        // with that text; the outcome is reported through shareListener.
        NewsModel.getInstance().shareGoodJiaMi(productId, new BaseObserver<BaseResponse<GoodJiaMiBean>, GoodJiaMiBean>(null) {
            @Override
            protected void onSuccess(GoodJiaMiBean entity) {
                new ShareAction(getActivity())
                        .withText(entity.getStr())
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
            }
        });
    }

    @Override
    protected void processLogic() {
        // With no arguments productId keeps its empty default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            productId = bundle.getString("product_id");
        }
    }

    @Override
    protected void initEventAndData() {
    }

    private void initBanner() {
        // Each banner page stays 2500 ms before the next one.
        bnDetail.setImgDelyed(2500);

        bnDetail.startBanner();

        //设置监听
        bnDetail.setOnSlideListener(new Banner.PageSlideListener() {
            @Override
            public void onPageScrolled() {

                // Each page scroll notifies the banner's video listener.
                bnDetail.getVidoeListener().video();
            }
        });
        // Tapping the banner previews the group images once the entity has loaded; before that the
        // tap is ignored.
        bnDetail.setOnClickListener(v -> {
            if (firstEntity != null)
                PicturePreview.preview(ProductDetailFirstFragment.this, firstEntity.getGroup_images());
        });

    }

    private void iniAdapter() {
        bonusList = new ArrayList<>();
        adapter = new ProductDetailBonusAdapter(bonusList);
        // Rebate chips scroll horizontally, with spacing 10 and 15 passed to SpacesItemDecoration.
        rlvDetailBonus.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rlvDetailBonus.addItemDecoration(new SpacesItemDecoration(10, 15));
        rlvDetailBonus.setAdapter(adapter);
    }

    /**
     * Draws a trapezoid corner mark in the top-left with the given text; a null or empty title
     * leaves the mark untouched.
     */
    private void initMarkView(String percentage_title) {
        if (null == percentage_title || percentage_title.equals("")) {
            return;
        }

        markView.getMarkDrawable(CornerMarkType.TYPE_TRAPEZOID.getType(), CornerMarkLocation.LEFT_TOP);
        markView.setMarkBackground(createTrapezoid(getResources().getColor(R.color.color_fssf4546)));
        markView.setText(percentage_title);
    }

    /**
     * Builds the trapezoid background with a long side of 350 and a short side of 180 in the given
     * colour.
     */
    public TrapezoidMarkDrawable createTrapezoid(int color) {
        TrapezoidMarkDrawable trapezoidMarkDrawable = new TrapezoidMarkDrawable();
        trapezoidMarkDrawable.setColor(color);
        trapezoidMarkDrawable.setLongSide(350);
        trapezoidMarkDrawable.setShortSide(180);
        return trapezoidMarkDrawable;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases every Jzvd video so playback does not continue while the fragment is stopped.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the banner after the fragment returns to the foreground; the null check guards
        // against running before the views are bound.
        if (bnDetail != null)
            bnDetail.startBanner();
    }

    /**
     * The drag callbacks are required by DragLayout.ShowPageNotifier but do nothing here.
     */
    @Override
    public void onDragLast() {

    }

    @Override
    public void onDragNext() {

    }

    @Override
    public void onSelectDemension(ProductDetailSpecEntity.SpecList specList) {
        // A null spec is ignored; otherwise the row switches to the "已选" label and shows the spec
        // title.
        if (specList != null) {
            tvSpecState.setText("已选");
            tvSpecName.setText(specList.getTitle());
        }
    }

    @Override
    public void onProductIntroShow(ProductDetailEntity entity) {
        // Stores the entity first, because notifyAdapter and notifyView both read it and return
        // early while it is null.
        this.firstEntity = entity;
        notifyAdapter();
        notifyView();
    }

    /**
     * Reports share results as toasts; the start callback does nothing, and the error toast
     * appends the throwable's text.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败" + t.toString());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };

    private void notifyView() {
        if (firstEntity == null)
            return;
        // The banner update is wrapped so an exception there does not stop the rest of the views
        // from filling.
        try {
            bnDetail.dataChange(firstEntity.getGroup_images());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != firstEntity.getPercentage_title()) {
            initMarkView(firstEntity.getPercentage_title());
        }

        // The price line depends on the type string. "7" shows the price with a 签到积分 suffix and no
        // ¥, and "9" shows both prices without ¥. "11", "12" and every other type show both with
        // ¥: for price "99" and original "129" that is a large red "￥99" followed by a small grey
        // struck "￥129".
        if (!TextUtils.isEmpty(firstEntity.getType()) && "7".equals(firstEntity.getType())) {
            String targetStr = "<font color='#ff4546'>" + "<big>" + firstEntity.getPrice() + "签到积分</big>" + "</font>" + " " +
                    "<s>" + "<font color='#868686'><small>" + "￥" + firstEntity.getOriginal_price() + "</small></font>" + "</s>";
            // API 24 and above uses the flags overload of Html.fromHtml; older versions use the
            // single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDetailMoney.setText(Html.fromHtml(targetStr, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvDetailMoney.setText(Html.fromHtml(targetStr));
            }
        } else if (!TextUtils.isEmpty(firstEntity.getType()) && "9".equals(firstEntity.getType())) {
            String targetStr = "<font color='#ff4546'><big>" + firstEntity.getPrice() + "</big></font> <s><font color='#868686'><small>" + firstEntity.getOriginal_price() + "</small></font></s>";
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDetailMoney.setText(Html.fromHtml(targetStr, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvDetailMoney.setText(Html.fromHtml(targetStr));
            }
        } else if (!TextUtils.isEmpty(firstEntity.getType()) && "11".equals(firstEntity.getType())) {
            String targetStr = "<font color='#ff4546'><big>" + "￥" + firstEntity.getPrice() + "</big></font> <s><font color='#868686'><small>" + "￥" + firstEntity.getOriginal_price() + "</small></font></s>";
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDetailMoney.setText(Html.fromHtml(targetStr, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvDetailMoney.setText(Html.fromHtml(targetStr));
            }

            // For type "11" a non-empty give_tips shows the give row labelled 兑换券; type "12" does
            // the same below with the label 贡献值.
            if (!TextUtils.isEmpty(firstEntity.getGive_tips())) {
                llGive.setVisibility(View.VISIBLE);
                tvGiveState.setText("兑换券");
                tvGiveName.setText(firstEntity.getGive_tips());
            }
        } else if (!TextUtils.isEmpty(firstEntity.getType()) && "12".equals(firstEntity.getType())) {
            String targetStr = "<font color='#ff4546'><big>" + "￥" + firstEntity.getPrice() + "</big></font> <s><font color='#868686'><small>" + "￥" + firstEntity.getOriginal_price() + "</small></font></s>";
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDetailMoney.setText(Html.fromHtml(targetStr, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvDetailMoney.setText(Html.fromHtml(targetStr));
            }

            if (!TextUtils.isEmpty(firstEntity.getGive_tips())) {
                llGive.setVisibility(View.VISIBLE);
                tvGiveState.setText("贡献值");
                tvGiveName.setText(firstEntity.getGive_tips());
            }
        } else {
            String targetStr = "<font color='#ff4546'><big>" + "￥" + firstEntity.getPrice() + "</big></font> <s><font color='#868686'><small>" + "￥" + firstEntity.getOriginal_price() + "</small></font></s>";
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDetailMoney.setText(Html.fromHtml(targetStr, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvDetailMoney.setText(Html.fromHtml(targetStr));
            }
        }

        // The hint stays visible until onSelectDemension sets real text on the spec name.
        tvSpecName.setHint(firstEntity.getChoose_title());

        //获得币
        if (!TextUtils.isEmpty(firstEntity.getCoin()) && Double.valueOf(firstEntity.getCoin()) > 0) {
            tvIconMoney.setText(firstEntity.getCoin());
            ImageLoaderHelper.getInstance().load(mContext, App.model.getCoin_url(), ivIcon);
        }

        //获得糖果
        if (!TextUtils.isEmpty(firstEntity.getSugar()) && Double.valueOf(firstEntity.getSugar()) > 0) {
            tv_icon_jifen.setText(firstEntity.getSugar());
            tv_icon_jifen.setVisibility(View.VISIBLE);
            iv_jifen_img.setVisibility(View.VISIBLE);
        } else {
            tv_icon_jifen.setVisibility(View.GONE);
            iv_jifen_img.setVisibility(View.GONE);
        }

        tvGoodsName.setText(firstEntity.getTitle());
        tvShopName.setText(firstEntity.getBusiness_title());
        ImageLoaderHelper.getInstance().load(mContext, firstEntity.getBusiness_img_url(), ivShopIcon);
        presaleController();
    }

    /**
     * is_presell "1" means presale: countdown, send date and presell label. "2" means group-buy
     * with a "已拼 N 件" count. Any other value shows "已售 N 件" and hides the presale labels. The
     * fight-master block is first shown only for "2", and fightMasterController may hide it again.
     */
    private void presaleController() {
        rlFightMaster.setVisibility("2".equals(firstEntity.getIs_presell()) ? View.VISIBLE : View.GONE);
        if ("1".equals(firstEntity.getIs_presell())) {
            tvPresell.setVisibility(View.VISIBLE);
            tvPresellEndTime.setVisibility(View.VISIBLE);
            tvPresellSendDate.setVisibility(View.VISIBLE);
            // TimerHelper calls started with the formatted remaining time on each tick and hands
            // the timer back through setCancel.
            TimerHelper.getInstance().onTimer(firstEntity.getPresell_end_time(), new TimerHelper.TimerHelpCall() {
                @Override
                public void started(String text) {
                    // A tick may arrive after the views are unbound, so a null view ends the
                    // update.
                    if (tvPresellEndTime == null)
                        return;
                    String targetStr = "<font color='#868686'>倒计时:</font><font color='#ff4546'>" + text + "</font>";
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvPresellEndTime.setText(Html.fromHtml(targetStr, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvPresellEndTime.setText(Html.fromHtml(targetStr));
                    }
                }

                @Override
                public void setCancel(CountDownTimer timer) {
                    // Kept so onDestroy can stop the countdown when the fragment goes away.
                    countDownTimer = timer;
                }

                @Override
                public void finish() {

                }
            });
            // The send date is shown as raw text from the entity.
            tvPresellSendDate.setText(firstEntity.getPresell_send_date());
        } else if ("2".equals(firstEntity.getIs_presell())) {
            fightMasterController();
            tvPresellEndTime.setVisibility(View.VISIBLE);
            tvPresellEndTime.setText("已拼" + firstEntity.getSales_nums() + "件");
        } else {
            tvPresellEndTime.setVisibility(View.VISIBLE);
            tvPresellEndTime.setText("已售" + firstEntity.getSales_nums() + "件");
            tvPresell.setVisibility(View.GONE);
            tvPresellSendDate.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the group-buy section from group_history. The section stays visible only when the list
     * has entries, "查看更多" opens the full group list for productId, and tapping an entry opens that
     * group by its _id.
     */
    private void fightMasterController() {
        ProductDetailGroup group_history = firstEntity.getGroup_history();
        if ("2".equals(firstEntity.getIs_presell()) && group_history.getList().size() > 0) {
            rlFightMaster.setVisibility(View.VISIBLE);
        } else {
            rlFightMaster.setVisibility(View.GONE);
        }
        tvGroupTitle.setText(group_history.getTitle());
        tvGroupMore.setText("查看更多");
        tvGroupMore.setOnClickListener(v -> {
            GroupBuyListUtil.getInstance().show(mContext, tvGroupMore, ProductDetailFirstFragment.this, productId);
        });
        // With two or fewer groups the scroll layout switches to wrap-content height so it shrinks
        // to its rows.
        if (group_history.getList().size()<=2){
            smoothScrollLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        GroupBuyAdapter groupBuyAdapter = new GroupBuyAdapter(group_history.getList());
        smoothScrollLayout.setAdapter(groupBuyAdapter);
        // The item is taken from the adapter's current data at the tapped position and cast to the
        // group list bean.
        groupBuyAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            ProductDetailGroup.ListBean listBean = (ProductDetailGroup.ListBean) adapter.getData().get(position);
            new GroupBuyUtil().show(mContext, smoothScrollLayout, ProductDetailFirstFragment.this, listBean.get_id());
        });

    }

    /**
     * Replaces bonusList with the entity's rebate list; a null or empty list hides the rebate row,
     * otherwise the adapter gets the new data and the row is shown.
     */
    private void notifyAdapter() {
        if (firstEntity == null)
            return;
        bonusList = firstEntity.getRebate();
        if (bonusList != null && bonusList.size() > 0) {
            adapter.setNewData(bonusList);
            rlvDetailBonus.setVisibility(View.VISIBLE);
        } else {
            rlvDetailBonus.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled so no tick updates views after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Destroys the banner and releases videos; the null check covers a banner that was never
        // bound.
        if (bnDetail != null)
            bnDetail.destroy();
        JzvdStd.releaseAllVideos();
    }
}
