/*
 * Binds each task-list entry to a row that shows its name, the account id labelled by platform, a
 * paste hint and an avatar image loaded from its image url.
 */
package com.lm.sqi.thinktank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.thinktank.entity.HostTaskListEntity;

import java.util.List;

public class HostTaskListAdapter extends BaseQuickAdapter<HostTaskListEntity.ListBean, BaseViewHolder> {
    public HostTaskListAdapter(List<HostTaskListEntity.ListBean> data) {
        super(R.layout.activity_host_task_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HostTaskListEntity.ListBean item) {
        // getType 1 picks the first platform label for both the id line and the paste hint; any
        // other type value gets the second label.
        helper
                .setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_content, String.format("%sID: %s", item.getType() == 1 ? "快手" : "抖音", item.getPerson_id()))
                .setText(R.id.tv_type, String.format("一键复制，在%s粘贴", item.getType() == 1 ? "快手" : "抖音"))
        ;

        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), helper.getView(R.id.iv_user_head));
    }
}
