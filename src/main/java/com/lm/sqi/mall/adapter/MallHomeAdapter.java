/*
 * Binds each section of the mall home list to its own layout, chosen by item type. The sections
 * are a banner, a category grid, a scrolling notice bar, a four-slot activity block, a horizontal
 * auto-scrolling recommend strip, two-column product grids and two zone grids. The constructors
 * map each type to a layout, and convert switches on the type, building nested RecyclerViews with
 * fresh child adapters or filling plain views. Taps on banner pages, notices, activity images and
 * zone-two cells all go through onItemClickListener, which picks a destination from the entry's
 * type string. The from value fixed at construction is forwarded as the "from" extra when a
 * section's see-more link is opened.
 */
package com.lm.sqi.mall.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.GlideImageLoader;
import com.lm.sqi.mall.entity.MallHomeEntity;
import com.lm.sqi.mall.entity.MallMultiEntity;
import com.lm.sqi.mall.widget.AutoScrollRecyclerView;
import com.lm.sqi.newa.GouWuActivity;
import com.lm.sqi.newa.JiFenShopActivity;
import com.lm.sqi.newa.MianFeiGouActivity;
import com.lm.sqi.newa.PinDanActivity;
import com.lm.sqi.newa.QiangGouActivity;
import com.lm.sqi.newa.WuZheActivity;
import com.lm.sqi.newa.XingYunGouActivity;
import com.lm.sqi.util.CheckCircleUtil;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城首页多类型列表适配器
 */

public class MallHomeAdapter extends BaseMultiItemQuickAdapter<MallMultiEntity, BaseViewHolder> {


    //首页
    public static final int FROM_HOME = 0x111;
    /**
     * Further origin codes for the from field. FROM_DIRECT is also sent as the "from" extra for
     * type-9 sections, whatever from holds.
     */
    public static final int FROM_SHOP = 0x222;
    public static final int FROM_DIRECT = 0x333;

    /**
     * Both constructors overwrite this default of 0. It is read only when building the see-more
     * bundles for types 5, 6 and 7.
     */
    private int from = 0;

    /**
     * The caller chooses the origin code, and any int is accepted without checking it against the
     * constants above.
     */
    public MallHomeAdapter(List<MallMultiEntity> data, int from) {
        super(data);
        this.from = from;
        // Types 5, 6, 7 and 9 share one layout, and convert tells them apart by item type. A new
        // type must be registered here and in the other constructor.
        addItemType(0, R.layout.empty_layout);
        addItemType(1, R.layout.fragment_mall_banner);
        addItemType(2, R.layout.fragment_mall_category);
        addItemType(3, R.layout.fragment_mall_top_notice);
        addItemType(10, R.layout.fragment_fenqu_one);
        addItemType(11, R.layout.fragment_fenqu_two);
        addItemType(4, R.layout.fragment_mall_activitys);
        addItemType(5, R.layout.fragment_mall_recommend);
        addItemType(7, R.layout.fragment_mall_recommend);
        addItemType(6, R.layout.fragment_mall_recommend);
        addItemType(9, R.layout.fragment_mall_recommend);
    }

    /**
     * Same registrations as the two-argument constructor, with the origin fixed to FROM_HOME.
     */
    public MallHomeAdapter(List<MallMultiEntity> data) {
        super(data);
        from = FROM_HOME;
        addItemType(0, R.layout.empty_layout);
        addItemType(1, R.layout.fragment_mall_banner);
        addItemType(2, R.layout.fragment_mall_category);
        addItemType(3, R.layout.fragment_mall_top_notice);
        addItemType(10, R.layout.fragment_fenqu_one);
        addItemType(11, R.layout.fragment_fenqu_two);
        addItemType(4, R.layout.fragment_mall_activitys);
        addItemType(5, R.layout.fragment_mall_recommend);
        addItemType(7, R.layout.fragment_mall_recommend);
        addItemType(6, R.layout.fragment_mall_recommend);
        addItemType(9, R.layout.fragment_mall_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallMultiEntity item) {
        // Filled and used only by the activity block in case 4.
        List<String> list = new ArrayList<>();

        switch (item.getItemType()) {
            case 1:
                Banner banner = helper.getView(R.id.banner_home);
                banner.setImageLoader(new GlideImageLoader());
                List<String> titles = new ArrayList<>();
                // Image URLs keep the order of item.getData(), so the banner position passed to
                // the click listener indexes the same entry.
                for (MallHomeEntity.ResultDataBean.DataBean bean : item.getData()) {
                    titles.add(bean.getImg_url());
                }
                banner.setImages(titles);
                banner.start();
                banner.setOnBannerListener(position -> onItemClickListener(item.getData(), position));
                break;
            case 2:
                // Four-column category grid.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false);
                RecyclerView categoryRecycler = helper.getView(R.id.rv_category);
                categoryRecycler.setLayoutManager(gridLayoutManager);
                // The category adapter receives a copy of the section's entries rather than the
                // entity's own list.
                ArrayList<MallHomeEntity.ResultDataBean.DataBean> categoryList = new ArrayList<>(item.getData());
                MallCategoryAdapter adapter = new MallCategoryAdapter(categoryList);
                adapter.openLoadAnimation();
                categoryRecycler.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    MallHomeEntity.ResultDataBean.DataBean data = (MallHomeEntity.ResultDataBean.DataBean) adapter1.getData().get(position);
                    // An id of "0" opens the page of all categories. Any other id opens the
                    // filtered product list with that category id and the entry's own level.
                    if (data.get_id().equals("0")) {
                        ARouter.getInstance().build("/mall/categoryAllActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/mall/productAllFilterActivity").withString("category_id", data.get_id()).withString("level", data.getLevel()).navigation();
                    }
                });
                break;
            case 3:
                ImageView noticeImg = helper.getView(R.id.iv_top_notice);
                MarqueeView marqueeView = helper.getView(R.id.tv_mall_notice);
                ImageLoaderHelper.getInstance().load(mContext, item.getImg(), noticeImg);
                List<String> noticeList = new ArrayList<>();
                // Numbering starts at 1, so three notices show as "1.a", "2.b" and "3.c".
                int i = 1;
                for (MallHomeEntity.ResultDataBean.DataBean bean : item.getData()) {
                    noticeList.add(i + "." + bean.getTitle());
                    i++;
                }
                marqueeView.startWithList(noticeList);
                // The bottom-in/top-out animations give the marquee its vertical roll.
                marqueeView.startWithList(noticeList, R.anim.anim_bottom_in, R.anim.anim_top_out);
                // Marquee positions follow noticeList, which was built in the order of
                // item.getData(), so the index maps back to the same entry.
                marqueeView.setOnItemClickListener((position, textView) -> onItemClickListener(item.getData(), position));
                break;
            case 4:
                for (MallHomeEntity.ResultDataBean.DataBean bean : item.getData()) {
                    list.add(bean.getImg_url());
                }
                // Shows, hides and loads the four image slots according to how many URLs were
                // collected.
                setActivitys(helper, list);
                ImageView iv_activity_1 = helper.getView(R.id.iv_activity_1);
                ImageView iv_activity_2 = helper.getView(R.id.iv_activity_2);
                ImageView iv_activity_3 = helper.getView(R.id.iv_activity_3);
                ImageView iv_activity_4 = helper.getView(R.id.iv_activity_4);
                // Each slot passes a fixed index from 0 to 3. For a slot past the end of the data,
                // onItemClickListener's bounds check makes the tap do nothing.
                iv_activity_1.setOnClickListener(v -> onItemClickListener(item.getData(), 0));
                iv_activity_2.setOnClickListener(v -> onItemClickListener(item.getData(), 1));
                iv_activity_3.setOnClickListener(v -> onItemClickListener(item.getData(), 2));
                iv_activity_4.setOnClickListener(v -> onItemClickListener(item.getData(), 3));
                break;
            case 5:
                // One-row horizontal strip. MallRecommendAdapter repeats its items by modulo, so
                // the strip can keep scrolling.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                AutoScrollRecyclerView popularityRecycler = helper.getView(R.id.rv_recommend);
                popularityRecycler.setLayoutManager(linearLayoutManager);
                MallRecommendAdapter recommendAdapter = new MallRecommendAdapter(item.getData());
                recommendAdapter.openLoadAnimation();
                popularityRecycler.setAdapter(recommendAdapter);

                ImageView popularityImg = helper.getView(R.id.iv_list_title);
                ImageLoaderHelper.getInstance().load(mContext, item.getImg(), popularityImg);
                // setGone(id, false) hides the bottom "see more" text and setGone(id, true) shows
                // the header link, so only the header link can be tapped.
                helper.setGone(R.id.tv_mall_see_more_bottom, false).setGone(R.id.ll_see_more, true);
                LinearLayout ll_popularity_see = helper.getView(R.id.ll_see_more);
                ll_popularity_see.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", item.getTitle());
                    // The popularity strip opens the product list with type 4.
                    bundle.putInt("type", 4);
                    bundle.putString("_id", item.getModel_id());
                    bundle.putInt("from", from);
                    ARouter.getInstance().build("/mall/productOperatedActivity").with(bundle).navigation();
                });
                // Auto-scrolling starts only after the layout manager and adapter are attached.
                popularityRecycler.start();
                break;
            case 6:
            case 7:
            case 9:
                ImageView operatedImg = helper.getView(R.id.iv_list_title);
                ImageLoaderHelper.getInstance().load(mContext, item.getImg(), operatedImg);
                // Two-column grid shared by types 6, 7 and 9.
                GridLayoutManager selfOperatedManager = new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false);
                RecyclerView selfOperatedRecycler = helper.getView(R.id.rv_recommend);
                selfOperatedRecycler.setLayoutManager(selfOperatedManager);
                // The section's item type is passed on, so the child adapter can render each of
                // these sections differently.
                MallSelfAndHotAdapter selfAndHotAdapter = new MallSelfAndHotAdapter(item.getData(), item.getItemType());
                selfAndHotAdapter.openLoadAnimation();
                selfOperatedRecycler.setAdapter(selfAndHotAdapter);

                helper.setGone(R.id.tv_mall_see_more_bottom, false).setGone(R.id.ll_see_more, true);
                LinearLayout ll_self_operated_see = helper.getView(R.id.ll_see_more);
                ll_self_operated_see.setOnClickListener(v -> {
                    // Each type sends a different list type: 7 sends 0, 6 sends 4, and 9 sends 2
                    // with FROM_DIRECT instead of the adapter's own origin.
                    if (item.getItemType() == 7) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getTitle());
                        bundle.putInt("type", 0);
                        bundle.putString("_id", item.getModel_id());
                        bundle.putInt("from", from);
                        ARouter.getInstance().build("/mall/productOperatedActivity").with(bundle).navigation();
                    } else if (item.getItemType() == 6) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getTitle());
                        bundle.putString("_id", item.getModel_id());
                        bundle.putInt("type", 4);
                        bundle.putInt("from", from);
                        ARouter.getInstance().build("/mall/productOperatedActivity").with(bundle).navigation();
                    } else if (item.getItemType() == 9) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getTitle());
                        bundle.putString("_id", item.getModel_id());
                        bundle.putInt("type", 2);
                        bundle.putInt("from", FROM_DIRECT);
                        ARouter.getInstance().build("/mall/productOperatedActivity").with(bundle).navigation();
                    }
                });
                break;
            case 10:
                TextView title_one = helper.getView(R.id.tv_name);
                title_one.setText(item.getTitle());
                // Zone one is a two-column grid with no item click handler set here.
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false);
                RecyclerView rv_fenqu_one = helper.getView(R.id.rv_fenqu_one);
                rv_fenqu_one.setLayoutManager(gridLayoutManager1);
                ArrayList<MallHomeEntity.ResultDataBean.DataBean> dataBeans_one = new ArrayList<>(item.getData());
                FenQuOneAdapter fenQuOneAdapter = new FenQuOneAdapter(dataBeans_one);
                fenQuOneAdapter.openLoadAnimation();
                rv_fenqu_one.setAdapter(fenQuOneAdapter);
                break;
            case 11:
                TextView title_two = helper.getView(R.id.tv_name);
                title_two.setText(item.getTitle());
                // Zone two uses a four-column grid.
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false);
                RecyclerView rv_fenqu_two = helper.getView(R.id.rv_fenqu_two);
                rv_fenqu_two.setLayoutManager(gridLayoutManager2);
                ArrayList<MallHomeEntity.ResultDataBean.DataBean> dataBeans_two = new ArrayList<>(item.getData());
                FenQuTwoAdapter fenQuTwoAdapter = new FenQuTwoAdapter(dataBeans_two);
                fenQuTwoAdapter.openLoadAnimation();
                rv_fenqu_two.setAdapter(fenQuTwoAdapter);
                fenQuTwoAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    MallHomeEntity.ResultDataBean.DataBean data = (MallHomeEntity.ResultDataBean.DataBean) adapter1.getData().get(position);
                    // The click index is looked up in item.getData(). This matches the cell,
                    // because dataBeans_two was copied from that list in the same order.
                    onItemClickListener(item.getData(), position);
                });
                break;
            default:
        }
    }

    /**
     * Arranges the activity block by URL count. One URL shows slot 1 alone. Two URLs show slots 1
     * and 2 with the right column hidden. Three URLs fill slots 1 to 3 and hide slot 4. Four or
     * more fill all four slots and ignore any extras.
     */
    private void setActivitys(BaseViewHolder helper, List<String> data) {
        ImageView iv_activity_1 = helper.getView(R.id.iv_activity_1);
        ImageView iv_activity_2 = helper.getView(R.id.iv_activity_2);
        ImageView iv_activity_3 = helper.getView(R.id.iv_activity_3);
        ImageView iv_activity_4 = helper.getView(R.id.iv_activity_4);

        LinearLayout ll_right = helper.getView(R.id.ll_activitys_right);

        int size = data.size();
        // With no URLs the method returns before touching visibility, so the views keep whatever
        // state they had before.
        if (size <= 0) return;
        // A reused holder may still have views hidden by an earlier bind, so all optional views
        // are made visible again before the branches hide the ones not needed.
        ll_right.setVisibility(View.VISIBLE);
        iv_activity_2.setVisibility(View.VISIBLE);
        iv_activity_4.setVisibility(View.VISIBLE);
        if (size == 1) {
            ll_right.setVisibility(View.GONE);
            iv_activity_2.setVisibility(View.GONE);
            Glide.with(mContext).load(data.get(0)).into(iv_activity_1);
        } else if (size == 2) {
            ll_right.setVisibility(View.GONE);
            Glide.with(mContext).load(data.get(0)).into(iv_activity_1);
            Glide.with(mContext).load(data.get(1)).into(iv_activity_2);
        } else if (size == 3) {
            iv_activity_4.setVisibility(View.GONE);
            Glide.with(mContext).load(data.get(0)).into(iv_activity_1);
            Glide.with(mContext).load(data.get(1)).into(iv_activity_2);
            Glide.with(mContext).load(data.get(2)).into(iv_activity_3);
        } else {
            Glide.with(mContext).load(data.get(0)).into(iv_activity_1);
            Glide.with(mContext).load(data.get(1)).into(iv_activity_2);
            Glide.with(mContext).load(data.get(2)).into(iv_activity_3);
            Glide.with(mContext).load(data.get(3)).into(iv_activity_4);
        }
    }

    /**
     * Opens the page for one entry, chosen by its type string. A position outside data does
     * nothing. link_url means something different per type: a notice id (1), a web URL (2), a
     * product id (3) or a category id (12). Types with no case, such as "4", do nothing.
     */
    public void onItemClickListener(List<MallHomeEntity.ResultDataBean.DataBean> data, int position) {
        // This guard also covers the fixed indexes 0 to 3 used by the activity block when fewer
        // than four entries exist.
        if (position < 0 || position >= data.size()) return;
        MallHomeEntity.ResultDataBean.DataBean bean = data.get(position);
        // Every tap writes the whole entry as JSON to the error log.
        Log.e("123123", new Gson().toJson(bean));

        switch (bean.getType()) {
            case "1"://公告
                ARouter.getInstance().build("/mall/noticeDetailActivity").withString("_id", bean.getLink_url()).navigation();
                break;
            case "2"://网页
                ARouter.getInstance().build("/tank/InviteWebViewActivity").withString("url", bean.getLink_url()).navigation();
                break;
            case "3"://商品
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", bean.getLink_url()).navigation();
                break;
            case "5"://预售
                ARouter.getInstance().build("/mall/mallPreSaleActivity").navigation();
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7"://抢购
                // Types 7 to 11, 13 and 14 start their activities directly through an Intent on
                // mContext instead of an ARouter path.
                Intent qiangGou = new Intent(mContext, QiangGouActivity.class);
                mContext.startActivity(qiangGou);
                break;
            case "8"://积分商城
                Intent jiFenShopGou = new Intent(mContext, JiFenShopActivity.class);
                mContext.startActivity(jiFenShopGou);
                break;
            case "9"://五折
                Intent wuzhe = new Intent(mContext, WuZheActivity.class);
                mContext.startActivity(wuzhe);
                break;
            case "10"://幸运购
                Intent xingyun = new Intent(mContext, XingYunGouActivity.class);
                mContext.startActivity(xingyun);
                break;
            case "11"://免费购
                Intent mianFei = new Intent(mContext, MianFeiGouActivity.class);
                mContext.startActivity(mianFei);
                break;
            case "12"://分类
                // Uses the same "0" rule as the category grid, but the level is always "1" here
                // instead of the entry's own level.
                if (bean.getLink_url().equals("0")) {
                    ARouter.getInstance().build("/mall/categoryAllActivity").navigation();
                } else {
                    ARouter.getInstance().build("/mall/productAllFilterActivity").withString("category_id", bean.getLink_url()).withString("level", "1").navigation();
                }
                break;
            case "13"://拼单
                Intent pindan = new Intent(mContext, PinDanActivity.class);
                mContext.startActivity(pindan);
                break;
            case "14"://购物
                Intent shop = new Intent(mContext, GouWuActivity.class);
                mContext.startActivity(shop);
                break;
            case "18"://兑换券
                // Types 18 and 19 open the same page and differ only in the "type" and "title"
                // extras.
                ARouter.getInstance().build("/huoyue/HuoYueActivity").withString("type", "11").withString("title", "兑换券专区").navigation();
                break;
            case "19"://贡献值
                ARouter.getInstance().build("/huoyue/HuoYueActivity").withString("type", "12").withString("title", "贡献值专区").navigation();
                break;
        }
    }
}
