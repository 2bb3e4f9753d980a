/*
 * Lists the user's collected products as a paged, pull-to-refresh list with a manage mode for
 * deleting several at once. The title bar's right action toggles manage mode. In that mode the
 * bottom bar is shown, and a row tap toggles the row's check flag instead of opening the product
 * detail page. Select-all and delete both work on the adapter's full data, and delete sends the
 * checked ids as one comma-joined string. After a successful delete, page 1 is requested again.
 * Page results arrive in getCollectionSuccess and are applied in notifyData.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gushenge.atools.util.AView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.MyCollectionAdapter;
import com.lm.sqi.mine.bean.MyCollectionBean;
import com.lm.sqi.mine.mvp.contract.MyCollectionContract;
import com.lm.sqi.mine.mvp.presenter.MyCollectionPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

@Route(path = "/mine/MyCollectionActivity")
public class MyCollectionActivity extends BaseMvpListActivity2<MyCollectionContract.View, MyCollectionContract.Presenter> implements MyCollectionContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rlv_my_collection)
    RecyclerView rlvMyCollection;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.ll_box)
    LinearLayout llBox;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private MyCollectionAdapter mListAdapter;
    private List<MyCollectionBean.Data> beanList;
    /**
     * Number of checked rows counted in the last changeCb pass.
     */
    private int select_count;

    /**
     * True in manage mode; decides whether a row tap toggles its check or opens the product detail
     * page.
     */
    private boolean showDel = false;
    /**
     * Value the next select-all tap applies. It flips after each tap, so taps alternate between
     * checking and clearing every row. changeCb realigns it when rows are checked one by one.
     */
    private boolean collection = true;

    @Override
    public MyCollectionContract.Presenter createPresenter() {
        return new MyCollectionPresenter();
    }

    @Override
    public void loadListData(boolean isReflash, Object loadTag, int page, int pageSize) {
        mPresenter.getCollection(isReflash, loadTag, page, pageSize);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(MyCollectionActivity.this,false, Color.parseColor("#2D2C34"));
        // 2: back button, 3: right text
        mTitleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                // Entering manage mode clears every check, so a selection left from an earlier
                // session is not deleted. Leaving manage mode keeps the flags as they are.
                if (!showDel) {
                    showDel = true;
                    rlBottom.setVisibility(View.VISIBLE);
                    mTitleBar.getRightTextView().setText("完成");
                    select_all(false);
                } else {
                    showDel = false;
                    rlBottom.setVisibility(View.GONE);
                    mTitleBar.getRightTextView().setText("管理");
                }
                mListAdapter.changeState(showDel);
            }
        });
        // The adapter must exist before it and the recycler view are handed to the base fields and
        // super.initWidget() runs.
        initAdapter();
        rlRefreshLayout = srlLayout;
        this.recyclerView = rlvMyCollection;
        this.adapter = mListAdapter;
        super.initWidget();
        //全选
        RxView.clicks(llBox).compose(bindToLife()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // A click on the row container does not touch the box, so the box is set from
                // collection to match the rows.
                cbAll.setChecked(collection);
                select_all(collection);
                collection = !collection;
            }
        });
        RxView.clicks(cbAll).compose(bindToLife()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The checkbox has already toggled itself on the click, so its state is
                // overwritten with collection to stay in step with the row flags.
                cbAll.setChecked(collection);
                select_all(collection);
                collection = !collection;
            }
        });

        RxView.clicks(tvDel).compose(bindToLife()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                mPresenter.delCollection(getDelId());
            }
        });
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        mListAdapter = new MyCollectionAdapter(beanList);
        rlvMyCollection.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvMyCollection.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvMyCollection.setAdapter(mListAdapter);
        rlvMyCollection.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebinds beanList to the adapter's full data, so the position indexes every
                // loaded row and not just the last page.
                beanList = adapter.getData();
                MyCollectionBean.Data data = beanList.get(position);
                if (showDel) {
                    // Only the tapped row's flag flips; changeCb then brings the select-all box in
                    // line.
                    beanList.get(position).setCheck(!beanList.get(position).isCheck());
                    mListAdapter.notifyDataSetChanged();
                    changeCb();
                } else {
                    ARouter.getInstance().
                            build("/mall/ProductDetailActivity")
                            .withString("product_id", data.getGoods_id())
                            .navigation();
                }
            }
        });
    }

    @Override
    public void getCollectionSuccess(List<MyCollectionBean.Data> beanList) {
        this.beanList = beanList;
        notifyData();
    }

    @Override
    public void delCollectionSuccess() {
        page = 1;
        // Passes false and a null tag. Whether notifyData replaces or appends then depends on the
        // inherited isRefresh flag.
        mPresenter.getCollection(false, null, 1, pageSize);
    }

    /**
     * On a refresh, it reapplies the mode to the adapter, unticks the select-all box and resets
     * collection to true before replacing the rows; otherwise the page is appended. A page under
     * pageSize, such as 3 rows at pageSize 10, ends load-more, and an empty page also installs the
     * empty view.
     */
    private void notifyData() {
        if (isRefresh) {
            mListAdapter.changeState(showDel);
            cbAll.setChecked(false);
            collection = true;
            mListAdapter.setNewData(beanList);
        } else {
            mListAdapter.addData(beanList);
        }
        if (beanList.size() < pageSize) {
            mListAdapter.loadMoreEnd(false);
        } else {
            mListAdapter.loadMoreComplete();
        }
        if (beanList.size() <= 0) {
            mListAdapter.setEmptyView(empty());
        }
    }

    //全选
    private void select_all(boolean isSelect) {
        // Uses the adapter's data so rows on every loaded page are checked or cleared, then
        // redraws all rows.
        beanList = mListAdapter.getData();
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).setCheck(isSelect);
        }
        mListAdapter.notifyDataSetChanged();
    }

    //根据已选择的个数实时变更cb
    private void changeCb() {
        // Counts checked rows in beanList, which the row-tap handler has just bound to the
        // adapter's data. The box is ticked only when every row is checked: 5 of 5 ticks it, 4 of
        // 5 unticks it. collection always ends opposite to the box, so the next select-all tap
        // does the reverse.
        select_count = 0;
        for (MyCollectionBean.Data bean : beanList) {
            if (bean.isCheck()) {
                select_count++;
            }
        }
        if (select_count == beanList.size()) {
            if (!cbAll.isChecked()) {
                cbAll.setChecked(true);
                collection = false;
            }
        } else {
            if (cbAll.isChecked()) {
                cbAll.setChecked(false);
                collection = true;
            }
        }
    }

    /**
     * Rebinds beanList to the adapter's data first, so it walks every loaded page.
     */
    private String getDelId() {
        // Each checked id is followed by a comma, so ids 12 and 40 give "12,40,", and no checked
        // row gives an empty string.
        String delIDs = "";
        beanList = mListAdapter.getData();
        for (MyCollectionBean.Data bean : beanList) {
            if (bean.isCheck()) {
                delIDs += bean.get_id() + ",";
            }
        }
        return delIDs;
    }

    @Override
    public MyCollectionContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_collection;
    }
}
