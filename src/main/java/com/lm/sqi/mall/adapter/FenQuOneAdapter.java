/*
 * Renders home-page sections, each with a title and up to two advertisement images, and turns a
 * tap on an image into navigation. convert fills a row from the section's ad list and picks a
 * title view by the is_red flag. It then installs click listeners that pass the tapped ad to
 * onItemClickListener, which switches on the ad's type code and opens an activity class or an
 * ARouter path, passing link_url where the target needs an id, category or URL.
 */
package com.lm.sqi.mall.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.entity.MallHomeEntity;
import com.lm.sqi.newa.JiFenShopActivity;
import com.lm.sqi.newa.MianFeiGouActivity;
import com.lm.sqi.newa.QiangGouActivity;
import com.lm.sqi.newa.XingYunGouActivity;
import com.lm.sqi.util.CheckCircleUtil;

import java.util.List;

public class FenQuOneAdapter extends BaseQuickAdapter<MallHomeEntity.ResultDataBean.DataBean, BaseViewHolder> {
    public FenQuOneAdapter(List<MallHomeEntity.ResultDataBean.DataBean> data) {
        super(R.layout.item_fenqu_one, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeEntity.ResultDataBean.DataBean item) {
        ImageView iv1 = helper.getView(R.id.iv1);
        ImageView iv2 = helper.getView(R.id.iv2);
        LinearLayout ll_img = helper.getView(R.id.ll_img);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_red_title = helper.getView(R.id.tv_red_title);//全是红色的标题
        // The strip is made visible first because a recycled row may have been hidden for an
        // earlier section that had no ads.
        ll_img.setVisibility(View.VISIBLE);
        // Two or more ads fill both images and any beyond two are ignored. Exactly one fills the
        // first image and clears the second so a recycled picture does not linger. None hides the
        // whole strip.
        if (item.getAd().size() >= 2) {
            ImageLoaderHelper.getInstance().load(mContext, item.getAd().get(0).getImg_url(), iv1);
            ImageLoaderHelper.getInstance().load(mContext, item.getAd().get(1).getImg_url(), iv2);
        } else if (item.getAd().size() >= 1){
            ImageLoaderHelper.getInstance().load(mContext, item.getAd().get(0).getImg_url(), iv1);
            iv2.setImageDrawable(null);
        } else {
            ll_img.setVisibility(View.GONE);
        }

        Log.e("123123biaoti",item.getTitle());
        // Only the string "1" selects the red title. Any other value, null included, shows the
        // normal title, and the other view is hidden in both cases.
        if ("1".equals(item.getIs_red())){
            tv_red_title.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            tv_red_title.setText(item.getTitle());

        }else {
            tv_red_title.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title, item.getTitle());

        }

        // The listeners capture this row's item and re-check the ad count at tap time, so tapping
        // an image with no matching ad does nothing.
        iv1.setOnClickListener(v -> {
            if (item.getAd().size() >= 1) {
                onItemClickListener(item.getAd().get(0), 0);
            }
        });
        iv2.setOnClickListener(v -> {
            if (item.getAd().size() >= 2) {
                onItemClickListener(item.getAd().get(1), 1);
            }
        });

    }

    /**
     * Type codes not listed in the switch do nothing. For example, an ad of type "3" with link_url
     * "42" opens the product detail route with product_id "42".
     */
    public void onItemClickListener(
            MallHomeEntity.ResultDataBean.DataBean.AdBean adBean, int position) {
        Log.e("123123",new Gson().toJson(adBean));

        switch (adBean.getType()) {
            case "11"://免费购
                mContext.startActivity(new Intent(mContext, MianFeiGouActivity.class));
                break;
            case "18"://兑换券专区
                // Codes 18 and 19 share one route and differ only in the type extra ("11" versus
                // "12") and the title they send.
                ARouter.getInstance().build("/huoyue/HuoYueActivity")
                        .withString("type", "11")
                        .withString("title", "兑换券专区")
                        .navigation();
                break;
            case "19"://贡献值专区
                ARouter.getInstance().build("/huoyue/HuoYueActivity")
                        .withString("type", "12")
                        .withString("title", "贡献值专区")
                        .navigation();
                break;
            case "10"://幸运购
                mContext.startActivity(new Intent(mContext, XingYunGouActivity.class));
                break;
            case "12"://分类专区
                // A link_url of "0" opens the all-categories page. Any other value is used as a
                // category id and sent with level "1" to the filtered product list.
                if (adBean.getLink_url().equals("0")) {
                    ARouter.getInstance().build("/mall/categoryAllActivity").navigation();
                }else {
                    ARouter.getInstance().build("/mall/productAllFilterActivity")
                            .withString("category_id", adBean.getLink_url())
                            .withString("level", "1")
                            .navigation();
                }

                break;
            case "8"://积分商城
                mContext.startActivity(new Intent(mContext, JiFenShopActivity.class));
                break;
            case "7"://限时抢购
                mContext.startActivity(new Intent(mContext, QiangGouActivity.class));
                break;
            case "6"://商圈
                CheckCircleUtil.getInstance().check("");
                break;
            case "5"://预售
                ARouter.getInstance().build("/mall/mallPreSaleActivity").navigation();
                break;
            case "3"://商品

                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id", adBean.getLink_url())
                        .navigation();
                break;
            case "2"://邀请好友

                ARouter.getInstance().build("/tank/InviteWebViewActivity")
                        .withString("url",adBean.getLink_url())
                        .navigation();
                break;
            case "1"://广告详情
                ARouter.getInstance().build("/mall/noticeDetailActivity")
                        .withString("_id", adBean.getLink_url())
                        .navigation();
                break;

        }



    }

    @Override
    public int getItemCount() {
        // Items past the eighth stay in mData but never get a row. With 11 sections the count is
        // 8, and with 5 it is 5.
        if (mData.size() > 8) {
            return 8;
        }
        return mData.size();
    }
}
