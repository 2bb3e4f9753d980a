/*
 * Multi-type adapter that registers two layouts, keyed by getItemType values 1 and 2; convert
 * binds no item fields, and for type 1 each bind shows a short toast.
 */
package com.lm.sqi.mine.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mine.bean.DetailListCategoryBean;

import java.util.List;

public class DetailListCategoryAdapter extends BaseMultiItemQuickAdapter<DetailListCategoryBean, BaseViewHolder> {


    public DetailListCategoryAdapter(List<DetailListCategoryBean> data) {
        super(data);


        addItemType(1, R.layout.item_mine_topic_item);
        addItemType(2, R.layout.item_mine_topic_item2);
    }


    @Override
    protected void convert(BaseViewHolder helper, DetailListCategoryBean item) {
        switch (item.getItemType()) {
            case 1:
                ToastUtils.showShort("123213");
                break;
        }
    }


}
