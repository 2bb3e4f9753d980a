/*
 * Shows the same category list in two RecyclerViews: the left list and a right list that shows
 * each category's sub-levels. getData passes the one list returned by data.getCategory() to both
 * adapters, so row i on the left and section i on the right are the same category. A tap on the
 * left forwards that position to both adapters through getSelectedPosition. The data is requested
 * once, in processLogic.
 */
package com.lm.sqi.mall.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mall.adapter.MallCategoryAllLeftAdapter;
import com.lm.sqi.mall.adapter.MallCategoryAllRightListAdapter;
import com.lm.sqi.mall.entity.MallCategoryAllEntity;
import com.lm.sqi.mall.mvp.contract.MallCategoryAllContract;
import com.lm.sqi.mall.mvp.presenter.MallCategoryPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * 全部分类: top-level categories on the left; on the right every top-level category with its
 * second-level ones and their grids. Picking a left row scrolls the right list to it.
 */
@Route(path = "/mall/categoryAllActivity")
public class MallCategoryAllActivity extends BaseMvpAcitivity<MallCategoryAllContract.View, MallCategoryAllContract.Presenter> implements MallCategoryAllContract.View {

    /**
     * Both adapters are created in initWidget and later filled in getData, so getData must not run
     * before initWidget.
     */
    private MallCategoryAllLeftAdapter leftAdapter;
    private MallCategoryAllRightListAdapter rightAdapter;

    @Override
    public MallCategoryAllContract.Presenter createPresenter() {
        return new MallCategoryPresenter();
    }

    @Override
    public MallCategoryAllContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mall_category_all;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        RecyclerView rlvLeft = findViewById(R.id.rlv_left);
        RecyclerView rlvRight = findViewById(R.id.rlv_right);
        rlvLeft.setLayoutManager(new LinearLayoutManager(this));
        rlvRight.setLayoutManager(new LinearLayoutManager(this));
        // Both start empty, and each adapter is handed its own RecyclerView in its constructor.
        leftAdapter = new MallCategoryAllLeftAdapter(new ArrayList<>(), rlvLeft);
        rightAdapter = new MallCategoryAllRightListAdapter(new ArrayList<>(), rlvRight);
        rlvLeft.setAdapter(leftAdapter);
        rlvRight.setAdapter(rightAdapter);
        // Forwarding the same index to both adapters works only because both hold the same list in
        // the same order.
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            leftAdapter.getSelectedPosition(position);
            rightAdapter.getSelectedPosition(position);
        });
    }

    @Override
    protected void processLogic() {
        // The request is sent with an empty string as its only argument.
        mPresenter.getData("");
    }

    @Override
    public void getData(MallCategoryAllEntity data) {
        // The same list object goes to both adapters, which keeps the left and right positions
        // aligned.
        leftAdapter.setNewData(data.getCategory());
        rightAdapter.setNewData(data.getCategory());
    }
}
