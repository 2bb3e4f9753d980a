/*
 * Binds activity sections, each made of a large banner image and a horizontal strip of its
 * products. convert gives every section a new MainJingChildAdapter over item.data and hides the
 * card when the section has no products or no banner URL. It also wires two taps: a product in the
 * strip opens its detail page, and the banner passes the section's type and link_url to
 * onItemClickListener. That method maps type codes to screens the same way as the grid's handler,
 * through ARouter paths or explicit Intents on mContext.
 */
package com.lm.sqi.mall.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.MainMessBean;
import com.lm.sqi.newa.GouWuActivity;
import com.lm.sqi.newa.HomeDHLvYouActivity;
import com.lm.sqi.newa.JiFenShopActivity;
import com.lm.sqi.newa.MianFeiGouActivity;
import com.lm.sqi.newa.PinDanActivity;
import com.lm.sqi.newa.QiangGouActivity;
import com.lm.sqi.newa.RechargePhoneActivity;
import com.lm.sqi.newa.WuZheActivity;
import com.lm.sqi.newa.XingYunGouActivity;
import com.lm.sqi.util.CheckCircleUtil;

import java.util.List;

public class MainGoodJingAdapter extends BaseQuickAdapter<MainMessBean.ActivityListBean, BaseViewHolder> {

    public MainGoodJingAdapter(List<MainMessBean.ActivityListBean> data) {
        super(R.layout.item_main_good_jing, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainMessBean.ActivityListBean item) {

        final ImageView ivImg = helper.getView(R.id.ivBigTop);
        CardView cardView = helper.getView(R.id.viewCard);
        Glide.with(mContext).load(item.img_url).into(ivImg);
        RecyclerView recyclerView = helper.getView(R.id.ry_good_list);
        // A new layout manager and child adapter are created on every bind, so a recycled section
        // never keeps the products of the section it showed before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        MainJingChildAdapter adapter = new MainJingChildAdapter(item.data);
        // Turns on the library's item load animation for the strip.
        adapter.openLoadAnimation();
        recyclerView.setAdapter(adapter);

        // The adapter is attached before this check, so a hidden card still holds one; with empty
        // data that adapter reports zero items.
        if (item.data == null || item.data.size() == 0 || TextUtils.isEmpty(item.img_url)) {
            cardView.setVisibility(View.GONE);
        } else {
            cardView.setVisibility(View.VISIBLE);
        }

        // An item click in the child list opens the tapped product.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position is a raw index into an endless list, for example 7 with 3 products, and
                // getItem wraps it to index 1. The cast gives access to the DataDTOX type and its
                // _id field.
                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id", ((MainJingChildAdapter) adapter).getItem(position)._id)
                        .navigation();
            }
        });

        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type and link_url come from the item captured at bind time, so the banner acts
                // for the section it currently shows.
                onItemClickListener(item.type, item.link_url);
            }
        });

    }


    /**
     * Dispatches like the grid's handler for types "1" to "16"; any other code, including "17",
     * falls to the default branch. Example: type "17" with linkUrl "0" opens the full category
     * list, and with "8" it opens the filtered product list with category_id "8". type must not be
     * null, and linkUrl must not be null for "12" and the default branch. Type "4" does nothing.
     */
    public void onItemClickListener(String type, String linkUrl) {
        switch (type) {
            case "1":
                ARouter.getInstance().build("/mall/noticeDetailActivity")
                        .withString("_id",linkUrl)
                        .navigation();
                break;
            case "2":
                ARouter.getInstance().build("/tank/InviteWebViewActivity")
                        .withString("url",linkUrl)
                        .navigation();
                break;
            case "3":
                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id",linkUrl)
                        .navigation();
                break;
            case "4":
                break;
            case "5":
                ARouter.getInstance().build("/mall/mallPreSaleActivity")
                        .navigation();
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7":
                mContext.startActivity(new Intent(mContext, QiangGouActivity.class));
                break;
            case "8":
                mContext.startActivity(new Intent(mContext, JiFenShopActivity.class));
                break;
            case "9":
                mContext.startActivity(new Intent(mContext, WuZheActivity.class));
                break;
            case  "10":
                mContext.startActivity(new Intent(mContext, XingYunGouActivity.class));
                break;
            case  "11":
                mContext.startActivity(new Intent(mContext, MianFeiGouActivity.class));
                break;
            case  "12":
                // linkUrl "0" opens all categories. Any other value is sent as category_id with
                // level "1", exactly as in the default branch.
                if (linkUrl.equals("0")) {
                    ARouter.getInstance().build("/mall/categoryAllActivity")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/mall/productAllFilterActivity")
                            .withString("category_id", linkUrl)
                            .withString("level", "1")
                            .navigation();
                }
                break;
            case  "13":
                mContext.startActivity(new Intent(mContext, PinDanActivity.class));
                break;
            case  "14":
                mContext.startActivity(new Intent(mContext, GouWuActivity.class));
                break;
            case "15":
                mContext.startActivity(new Intent(mContext, HomeDHLvYouActivity.class));
                break;
            case "16":
                mContext.startActivity(new Intent(mContext, RechargePhoneActivity.class));
                break;
            default:
                // "0" opens the full category list, anything else is a category id
                if (linkUrl.equals("0")) {
                    ARouter.getInstance().build("/mall/categoryAllActivity")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/mall/productAllFilterActivity")
                            .withString("category_id", linkUrl)
                            .withString("level", "1")
                            .navigation();
                }
                break;
        }

    }
}
