/*
 * Lists the user's addresses and either returns one to the caller or opens it for editing. The
 * presenter's getAdrlList is called in processLogic and again in every onResume. Its result
 * arrives through getAdrListSuccess, which replaces beanList and either refreshes the adapter or
 * shows an empty view. A non-empty from makes an item click set that address as the result and
 * close the screen; otherwise the click opens AdrReviseActivity. rightButton records whether the
 * add screen was opened, and onStop reads it.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.AdrListAdapter;
import com.lm.sqi.mine.bean.AdrListBean;
import com.lm.sqi.mine.mvp.contract.AdrListContract;
import com.lm.sqi.mine.mvp.presenter.AdrListPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/AdrListActivity")
public class AdrListActivity extends BaseMvpAcitivity<AdrListContract.View, AdrListContract.Presenter> implements AdrListContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_adr_list)
    RecyclerView rlvAdrList;

    /**
     * Shown in the title bar at the end of initWidget. A non-null jumpBundle replaces both this
     * and module.
     */
    @Autowired
    String topbar_title = "";
    @Autowired
    Bundle jumpBundle;
    @Autowired
    String module = "";

    @Autowired
    String from = "";

    private AdrListAdapter adapter;
    private List<AdrListBean.Data> beanList;
    /**
     * Set to 1 only when the title bar opens the add screen, and reset to 0 in each onResume.
     */
    private int rightButton;

    @Override
    public AdrListContract.Presenter createPresenter() {
        return new AdrListPresenter();
    }

    @Override
    public AdrListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_adr_list;
    }

    @Override
    protected void processLogic() {
        mPresenter.getAdrlList();
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(AdrListActivity.this,false,Color.parseColor("#2D2C34"));

        // This runs before the title is applied below, so a bundle's title wins over the intent
        // extra.
        if (jumpBundle != null) {
            topbar_title = jumpBundle.getString("topbar_title");
            module = jumpBundle.getString("module");
        }

        initAdapter();

        titlebar.setListener((view, action, name) -> {
            // Action 2 closes the list, and any other action code opens the add screen.
            if (2 == action) {
                finish();
            } else {
                rightButton = 1;
                gotoActivity("/adr/AdrAddActivity");
            }
        });

        titlebar.getCenterTextView().setText(topbar_title);
    }

    private void initAdapter() {

        // The adapter starts on an empty list, and the loaded data is swapped in later through
        // setNewData.
        beanList = new ArrayList<>();
        adapter = new AdrListAdapter(beanList);
        rlvAdrList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvAdrList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvAdrList.setAdapter(adapter);

        // When opened for picking, return the chosen address; otherwise open it for editing
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AdrListBean.Data adr_info = (AdrListBean.Data) adapter.getData().get(position);

            // Any non-empty from switches to picking mode. The address joins province, city, area
            // and street with single spaces, for example "P C A street".
            if (from != null && !from.equals("")){
                Intent intent = new Intent();
                intent.putExtra("name",adr_info.getName());
                intent.putExtra("mobile",adr_info.getMobile());
                intent.putExtra("address",adr_info.getPro_name()+" "+adr_info.getCity_name()+" "+adr_info.getArea_name()+" "+adr_info.getAddress());
                setResult(RESULT_OK, intent);
                finish();
            }else {
                // Passes the whole Data object as a Parcelable under adr_info, the key
                // AdrReviseActivity's injector reads.
                withValueActivity("/adr/AdrReviseActivity").withParcelable("adr_info",adr_info).navigation();
            }
        });
    }

    private void notifyData() {
        // A null result leaves the adapter untouched, and an empty list shows the empty view
        // instead of calling setNewData.
        if (beanList == null) {
            return;
        }
        if (beanList.size() > 0) {
            adapter.setNewData(beanList);
        } else {
            adapter.setEmptyView(empty());
        }

    }

    @Override
    public void getAdrListSuccess(List<AdrListBean.Data> data) {
        beanList = data;
        notifyData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        rightButton = 0;
        // Reloads on every resume, so addresses added or changed on other screens appear when the
        // user comes back.
        mPresenter.getAdrlList();
    }


    // Close the list when it holds at most one address, unless the user went on to add one
    @Override
    protected void onStop() {
        super.onStop();
        // For example, with one saved address and rightButton 0, stopping finishes the list. With
        // two addresses, or after the add screen was opened, it stays.
        if (!(beanList.size() > 1) && !(rightButton == 1)) {
            finish();
        }
    }
}
