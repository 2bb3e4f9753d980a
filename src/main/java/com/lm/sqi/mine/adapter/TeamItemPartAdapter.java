/*
 * Binds TeamItemPartBean members into item_team_part rows: nickname and creation time as text,
 * with the avatar loaded into iv_team_part_head.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.TeamItemPartBean;

import java.util.List;

public class TeamItemPartAdapter extends BaseQuickAdapter<TeamItemPartBean, BaseViewHolder> {

    public TeamItemPartAdapter(List<TeamItemPartBean> data) {
        super(R.layout.item_team_part, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamItemPartBean item) {
        helper.setText(R.id.tv_team_part_name, item.getNick_name())
                .setText(R.id.tv_team_part_time, item.getCreate_time());
        // Image loading goes through the shared ImageLoaderHelper instance, which gets the
        // adapter's context, the avatar value and the target view.
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_team_part_head));
    }
}
