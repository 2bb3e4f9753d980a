/*
 * Binds navigation grid cells in a GVPAdapter-backed paged grid and turns a tap on a cell into a
 * screen change. Each cell shows a title and a remotely loaded icon. bind fills the views of one
 * cell and attaches a click listener to its gridLay container. That listener passes the bean's
 * type and link_url to onItemClickListener, which maps the type code either to an ARouter path or
 * to an explicit Intent on the stored Context. Depending on the type, link_url is used as a notice
 * id, a web address, a product id or a category id, or is ignored when the type opens a fixed
 * screen.
 */
package com.lm.sqi.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lm.sqi.R;
import com.lm.sqi.bean.MainMessBean;
import com.lm.sqi.mine.activity.SignInActivity;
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
import com.yhy.gvp.adapter.GVPAdapter;

import java.util.List;

public class IndexTypeAdapter extends GVPAdapter<MainMessBean.NavBean> {
    /**
     * Context kept from the constructor; it is used both for Glide image loads and for starting
     * activities in onItemClickListener.
     */
    private Context mContext;

    public IndexTypeAdapter(Context mContext, int layoutResId, List<MainMessBean.NavBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    public void bind(View view, int i, MainMessBean.NavBean navBean) {
        ImageView ivHead = view.findViewById(R.id.iv_img);
        final TextView tvTitle = view.findViewById(R.id.tv_title);
        final LinearLayout linearLayout =view.findViewById(R.id.gridLay);
        tvTitle.setText(navBean.getTitle());
        Glide.with(mContext).load(navBean.getImg_url()).into(ivHead);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener(navBean.getType(),navBean.getLink_url());
            }
        });
    }

    /**
     * Dispatches on the type string. type must not be null, because a switch on a String calls its
     * hashCode, and linkUrl must not be null for type "12" and the default branch, which call
     * equals on it. Type "4" does nothing, and types "7" to "11" and "13" to "17" open fixed
     * activities without passing linkUrl. Example: type "3" with linkUrl "abc" opens the product
     * detail route with product_id "abc".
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
                // Type "12" follows the same rule as the default branch: linkUrl "0" opens all
                // categories, and any other value, such as "25", opens the filtered product list
                // with category_id "25" at level "1".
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
            case "17":
                mContext.startActivity(new Intent(mContext, SignInActivity.class));
                break;
            case "18":
                // Types "18" and "19" open the same route and differ only in the type extra ("11"
                // or "12") and the fixed title they send.
                ARouter.getInstance().build("/huoyue/HuoYueActivity")
                        .withString("type", "11")
                        .withString("title", "兑换券专区")
                        .navigation();
                break;
            case "19":
                ARouter.getInstance().build("/huoyue/HuoYueActivity")
                        .withString("type", "12")
                        .withString("title", "贡献值专区")
                        .navigation();
                break;
            // Any code not listed above, for example "20", is treated as a category link.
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
