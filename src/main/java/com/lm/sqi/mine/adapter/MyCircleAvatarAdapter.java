/*
 * Binds a horizontal strip of circle avatars, where each list entry is an image location handed
 * straight to the shared image loader.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class MyCircleAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyCircleAvatarAdapter(List<String> data) {
        super(R.layout.item_circle_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoaderHelper.getInstance().load(mContext, item, (ImageView) helper.getView(R.id.iv_circle_head));
    }
}
