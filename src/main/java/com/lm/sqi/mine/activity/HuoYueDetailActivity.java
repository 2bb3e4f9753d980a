/*
 * Reuses DuiHuanDetailActivity's paged list handling and changes only the requested list type and
 * the content layout.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.sqi.R;

/**
 * Paged detail of the HuoYueActivity amount: the "11" list, as DuiHuanDetailActivity shows "12".
 */
@Route(path = "/mine/HuoYueDetailActivity")
public class HuoYueDetailActivity extends DuiHuanDetailActivity {

    @Override
    public void loadListData(boolean isRefresh, Object obj, int pageNo, int pageCount) {
        // Only the type code differs from the parent's request; the parent's refresh layout and
        // the paging values are passed through to the presenter unchanged.
        mPresenter.getDetailList("11", isRefresh, srlLayout, pageNo, pageCount);
    }

    @Override
    public int getContentId() {
        return R.layout.activity_huoyue_detail;
    }
}
