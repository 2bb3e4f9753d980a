/*
 * Shows team category tiles and highlights the one chosen by setSelected. setSelected stores the
 * position and rebinds every row, and convert compares each row's adapter position with it to
 * choose highlighted or plain styling.
 */
package com.lm.sqi.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.TeamItemCategoryBean;

import java.util.List;

public class TeamItemCategoryAdapter extends BaseQuickAdapter<TeamItemCategoryBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so nothing is highlighted until setSelected runs.
     */
    private int selected = -1;

    public TeamItemCategoryAdapter(List<TeamItemCategoryBean> data) {
        super(R.layout.item_team_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamItemCategoryBean item) {
        // Both branches set the background and both enabled flags, so a recycled row never keeps
        // another row's highlight. Context.getDrawable(int) needs API level 21 or newer.
        if (selected == helper.getAdapterPosition()) {
            helper.getView(R.id.ll_team_category).setBackground(mContext.getDrawable(R.drawable.bg_color_eed87b));
            helper.getView(R.id.tv_team_category).setEnabled(true);
            helper.getView(R.id.tv_team_category_count).setEnabled(true);
        } else {
            helper.getView(R.id.ll_team_category).setBackground(mContext.getDrawable(R.drawable.bg_mine_white));
            helper.getView(R.id.tv_team_category).setEnabled(false);
            helper.getView(R.id.tv_team_category_count).setEnabled(false);
        }
        helper.setText(R.id.tv_team_category, item.getNum())
                .setText(R.id.tv_team_category_count, item.getTitle());

    }

    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }
}
