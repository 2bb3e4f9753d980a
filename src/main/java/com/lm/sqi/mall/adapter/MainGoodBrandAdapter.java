/*
 * Binds brand tiles showing a title and an image; tapping the image starts ProductSearchActivity
 * with the brand's id in the "brand" extra.
 */
package com.lm.sqi.mall.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.MainMessBean;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.activity.ProductSearchActivity;

import java.util.List;

public class MainGoodBrandAdapter extends BaseQuickAdapter<MainMessBean.BrandListBean, BaseViewHolder> {

    public MainGoodBrandAdapter(List<MainMessBean.BrandListBean> data) {
        super(R.layout.item_main_good_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainMessBean.BrandListBean item) {

        final ImageView iv = helper.getView(R.id.iv_bottom);
        final TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        tvTitle.setText(item.title);
        ImageLoaderHelper.getInstance().load(mContext, item.img_url,iv);
        // Only the image carries the click listener, so a tap on the title does nothing. The
        // listener is replaced on each bind, so a recycled tile sends the id of the brand it now
        // shows.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext,ProductSearchActivity.class).putExtra("brand",item.id));
            }
        });
    }
}
