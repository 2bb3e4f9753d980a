/*
 * Shows privilege rows, each with an image loaded through ImageLoaderHelper plus a title and
 * content text.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.CityPartnerPrivilegeBean;

import java.util.List;

public class CityPartnerPrivilegeAdapter extends BaseQuickAdapter<CityPartnerPrivilegeBean.PrivilegeBean, BaseViewHolder> {
    public CityPartnerPrivilegeAdapter(List<CityPartnerPrivilegeBean.PrivilegeBean> data) {
        super(R.layout.activity_my_city_partner2_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityPartnerPrivilegeBean.PrivilegeBean item) {
        ImageView iv = helper.getView(R.id.iv_image);
        // mContext is the context BaseQuickAdapter keeps for the list; the item's image value goes
        // to the loader unchanged.
        ImageLoaderHelper.getInstance().load(mContext, item.getImage(), iv);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent());
    }
}
