/*
 * Builds the sections of a profile screen from a mixed list, choosing one of four row layouts by
 * item type. Type 1 is a two-column topic grid, 2 holds order shortcuts with count badges, 3 holds
 * shortcut tiles and an image banner, and 4 is a five-column grid of feature entries. Types 1 and
 * 4 create a fresh nested adapter on every bind and route item taps through ARouter, startActivity
 * or popup helpers. The MineContract.View given at construction is only passed on to the circle
 * application popup.
 */
package com.lm.sqi.mine.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.information.activity.PublishNewsActivity;
import com.lm.sqi.mall.GlideImageLoader;
import com.lm.sqi.mall.activity.PaymentRuZhuActivity;
import com.lm.sqi.mine.bean.MineColumnBean;
import com.lm.sqi.mine.bean.MineContentMultiBean;
import com.lm.sqi.mine.mvp.contract.MineContract;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.sqi.newa.LvYouDuiHuanActivity;
import com.lm.sqi.newa.MianFeiGouActivity;
import com.lm.sqi.popup.agreement.AgreeMentPopUtil;
import com.lm.sqi.popup.circle.CircleAplyPopUtil;
import com.lm.sqi.util.CheckCircleUtil;
import com.lm.sqi.util.ClickUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MineAdapter extends BaseMultiItemQuickAdapter<MineContentMultiBean, BaseViewHolder> {

    /**
     * Set once the first topic grid has received its spacing decoration. It belongs to the
     * adapter, not to a row, so it stays true for later binds of any topic row.
     */
    private boolean isAdd;
    private MineContract.View mineView;

    public MineAdapter(List<MineContentMultiBean> data, MineContract.View mineView) {
        super(data);
        this.mineView = mineView;
        // These numbers must match the values returned by getItemType and the cases handled in
        // convert.
        addItemType(1, R.layout.item_mine_topic);
        addItemType(2, R.layout.item_mine_content_order);
        addItemType(3, R.layout.item_mine_content_img);
        addItemType(4, R.layout.item_mine_content_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineContentMultiBean item) {
        // Created on each bind, but only filled and used by the type 3 banner.
        List<String> bannerImages = new ArrayList<>();
        switch (item.getItemType()) {
            case 1:
                //处理我的话题item
                RecyclerView rlv_topic = helper.getView(R.id.rlv_topic);
                // A new two-column GridLayoutManager is set on each bind, replacing the previous
                // one on a recycled view.
                rlv_topic.setLayoutManager(new GridLayoutManager(mContext, 2));
                // RecyclerView keeps every decoration that is added, so adding one on each rebind
                // would stack the 15 by 15 spacing. The guard adds it once.
                if (!isAdd) {
                    isAdd = true;
                    rlv_topic.addItemDecoration(new SpacesItemDecoration(15, 15));
                }
                // A new MineTopicAdapter over the item's data replaces any adapter left from an
                // earlier bind of this view.
                MineTopicAdapter topicAdapter = new MineTopicAdapter(item.getData());
                topicAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The cast relies on the nested adapter holding MineColumnBean rows, and
                    // position comes from the nested grid, not from this adapter.
                    MineColumnBean bean = (MineColumnBean) adapter.getData().get(position);
                    // inter becomes a string by concatenation, so 3 becomes "3", and module is
                    // fixed to Log.
                    ARouter.getInstance().build(bean.getTopRouter())
                            .withString("topbar_title", bean.getTitle())
                            .withString("type", bean.getInter() + "")
                            .withString("module", "Log")
                            .navigation();
                });
                rlv_topic.setAdapter(topicAdapter);
                break;
            case 2:
                //处理我的订单item
                helper.getView(R.id.ll_order_more).setOnClickListener(v -> {
                    ARouter.getInstance().build("/mine/OrderListActivity").navigation();//查看更多订单
                });
                // Each status tile opens the same order list route, with pos 0 to 4 choosing the
                // tab, while the more link sends no pos.
                helper.getView(R.id.ll_pending_payment).setOnClickListener(v -> {
                    ARouter.getInstance().build("/mine/OrderListActivity").withInt("pos", 0).navigation();//跳转到待付款
                });
                helper.getView(R.id.ll_received).setOnClickListener(v -> {
                    ARouter.getInstance().build("/mine/OrderListActivity").withInt("pos", 1).navigation();//跳转到已经收货
                });
                helper.getView(R.id.ll_done).setOnClickListener(v -> {
                    ARouter.getInstance().build("/mine/OrderListActivity").withInt("pos", 2).navigation();//跳转到交易完成
                });
                helper.getView(R.id.ll_cancle).setOnClickListener(v -> {
                    ARouter.getInstance().build("/mine/OrderListActivity").withInt("pos", 3).navigation();//跳转到订单取消
                });

                // ll_pj uses pos 4, and its count badge is fed from data index 4 below.
                helper.getView(R.id.ll_pj).setOnClickListener(v -> {
                    ARouter.getInstance().build("/mine/OrderListActivity").withInt("pos", 4).navigation();//跳转到已经评价
                });
                List<MineColumnBean> data = item.getData();
                // A null data list ends convert here. The click listeners above are already set,
                // but no badge is touched.
                if (data == null) return;
                // i counts list positions: index 0 feeds pending payment, 1 received, 2 done and 4
                // to be reviewed.
                int i = 0;
                for (MineColumnBean bean : data) {
                    if (i == 0) {
                        // A badge is shown only for a non-null count other than "0". For example,
                        // "3" shows 3, while "0" or null hides it. The text is set in either case.
                        helper.setVisible(R.id.tv_num_pending_payment, bean.getOrder_num() != null && !bean.getOrder_num().equals("0"))
                                .setText(R.id.tv_num_pending_payment, bean.getOrder_num());
                    }
                    if (i == 1) {
                        helper.setVisible(R.id.tv_num_received, bean.getOrder_num() != null && !bean.getOrder_num().equals("0"))
                                .setText(R.id.tv_num_received, bean.getOrder_num());
                    }
                    if (i == 2) {
                        helper.setVisible(R.id.tv_num_done, bean.getOrder_num() != null && !bean.getOrder_num().equals("0"))
                                .setText(R.id.tv_num_done, bean.getOrder_num());
                    }

                    // Index 3 has no branch, and indexes above 4 are counted but bind nothing.
                    if (i == 4) {
                        helper.setVisible(R.id.tv_num_pj, bean.getOrder_num() != null && !bean.getOrder_num().equals("0"))
                                .setText(R.id.tv_num_pj, bean.getOrder_num());
                    }

                    i++;
                }
                break;
            case 3:

                // These tiles are fetched as LinearLayout, so item_mine_content_img must declare
                // them as that type or the assignments throw a ClassCastException.
                LinearLayout rlNuanxin = helper.getView(R.id.rlNuanxin);
                LinearLayout rlLuyou = helper.getView(R.id.rlLuyou);
                LinearLayout rlZhaomu = helper.getView(R.id.rlZhaomu);
                LinearLayout rlRenwu = helper.getView(R.id.rlRenwu);
                rlRenwu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //购物券明细
                        ARouter.getInstance().build("/mine/DetailListActivity6").withString("topbar_title", "购物券").withString("module", "Log").navigation();

                    }
                });

                rlLuyou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //旅游兑换
                        Intent intent = new Intent(mContext, LvYouDuiHuanActivity.class);
                        mContext.startActivity(intent);
                    }
                });

                rlZhaomu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The partner agreement popup opens only when isFastClick returns true. It
                        // is anchored on the rlLuyou view, not on the tapped rlZhaomu.
                        if (ClickUtils.isFastClick()) {
                            //招募合伙人
                            AgreeMentPopUtil.getInstance().init(mContext, rlLuyou, "城市合伙人协议", null);
                        }
                    }
                });

                rlNuanxin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //免费购
                        Intent intent = new Intent(mContext, MianFeiGouActivity.class);
                        mContext.startActivity(intent);
                    }
                });


                Banner iv_advert = helper.getView(R.id.iv_advert);
                // The loader and the images are both set before start, which builds the banner
                // from those settings and begins it.
                iv_advert.setImageLoader(new GlideImageLoader());
                List<MineColumnBean> data1 = item.getData();

                // Each entry contributes its img_url in list order, so banner position n matches
                // data entry n.
                for (MineColumnBean bean : data1) {
                    bannerImages.add(bean.getImg_url());
                }

                iv_advert.setImages(bannerImages);
                iv_advert.start();
                // The banner click listener is empty, so taps on banner images do nothing.
                iv_advert.setOnBannerListener(position -> {
                });
                break;
            case 4:
                //处理我的其它item
                RecyclerView rlv_other = helper.getView(R.id.rlv_other);
                // The arguments give five spans, orientation 1, which is RecyclerView.VERTICAL,
                // and a layout that is not reversed.
                rlv_other.setLayoutManager(new GridLayoutManager(mContext, 5, 1, false));
                MineColumnAdapter otherAdapter = new MineColumnAdapter(item.getData());
                otherAdapter.setOnItemClickListener((adapter, view, position) -> {
                    MineColumnBean bean = (MineColumnBean) adapter.getData().get(position);
                    // bean.getType picks the action. 10 opens the agreement popup titled by the
                    // entry, 17 the store entry payment screen, and 2 the publishing screen. 18
                    // opens the payment result route with pay_status 2, 13 runs the circle check
                    // helper, 15 opens the entry's route with state 2, and 16 opens the circle
                    // application popup. Every other type falls through to the generic route
                    // below.
                    if (bean.getType() == 10) {
                        //协议条款  招募合伙人
                        AgreeMentPopUtil.getInstance().init(mContext, rlv_other, bean.getTitle(), null);
                    } else if (bean.getType() == 17) {
                        //店铺入驻
                        mContext.startActivity(new Intent(mContext, PaymentRuZhuActivity.class));
                    } else if (bean.getType() == 2) {
                        //用户发布
                        mContext.startActivity(new Intent(mContext, PublishNewsActivity.class).putExtra("title", "用户发布"));
                    } else if (bean.getType() == 18) {
                        //支付结果
                        ARouter.getInstance().build("/mall/mallPaymentResultActivity")
                                .withString("pay_description", "")
                                .withInt("pay_status",2)
                                .navigation();
                    } else if (bean.getType() == 13) {
                        //推荐有奖
                        CheckCircleUtil.getInstance().check(bean.getTitle());
                    } else if (bean.getType() == 15) {
                        //热门话题
                        ARouter.getInstance().build(bean.getArouter())
                                .withString("topbar_title", bean.getTitle())
                                .withInt("state", 2)
                                .navigation();
                    } else if (bean.getType() == 16) {
                        //圈子申请弹窗
                        CircleAplyPopUtil.getInstance().init2(mContext,rlv_other,mineView);
                    } else {
                        // The generic route uses the entry's arouter path. It passes the title,
                        // plus type and inter as strings, link_url as url, and fixed pos 1 and
                        // title extras.
                        ARouter.getInstance().build(bean.getArouter())
                                .withString("topbar_title", bean.getTitle())
                                .withString("type",bean.getType()+"")
                                .withInt("pos", 1)
                                .withString("title", "用户发布")
                                .withString("url", bean.getLink_url())
                                .withString("module", bean.getInter() + "")
                                .navigation();
                    }
                });
                // The new adapter is attached after its click listener is set, and it replaces any
                // adapter from an earlier bind of this view.
                rlv_other.setAdapter(otherAdapter);
                break;
        }
    }

}
