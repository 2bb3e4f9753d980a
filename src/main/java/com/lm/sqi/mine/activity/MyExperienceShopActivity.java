/*
 * Lists the user's experience stores; tapping a row opens a QR code popup built from that store's
 * code. The title and module come from routing extras, or from jumpBundle when one was passed, and
 * the title is shown in the bar. The store list is requested in processLogic and again on every
 * onResume. getShopList replaces the adapter data with each result.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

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
import com.lm.sqi.mine.adapter.MyExperienceShopAdapter;
import com.lm.sqi.mine.bean.MyExperienceShopBean;
import com.lm.sqi.mine.mvp.contract.MyExperienceShopContract;
import com.lm.sqi.mine.mvp.presenter.MyExperienceShopPresenter;
import com.lm.sqi.popup.qrCode.QrCodePopUtil;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/*体验门店码*/
@Route(path = "/mine/MyExperienceShopActivity")
public class MyExperienceShopActivity extends BaseMvpAcitivity<MyExperienceShopContract.View, MyExperienceShopContract.Presenter> implements MyExperienceShopContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_adr_list)
    RecyclerView rlvAdrList;

    private MyExperienceShopAdapter adapter;
    private List<MyExperienceShopBean.Data> beanList;

    @Autowired
    String topbar_title = "";
    @Autowired
    String module = "";
    @Autowired
    Bundle jumpBundle;//上个页面的数据
    @Autowired
    String from = "";

    @Override
    public MyExperienceShopContract.Presenter createPresenter() {
        return new  MyExperienceShopPresenter();
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(MyExperienceShopActivity.this, false, Color.parseColor("#2D2C34"));
        // Values in jumpBundle override the direct extras, and a key missing from the bundle sets
        // the field to null.
        if (jumpBundle!=null){
            topbar_title = jumpBundle.getString("topbar_title");
            module = jumpBundle.getString("module");
        }

        initAdapter();
        // 2: back button
        titlebar.setListener((v, action, extra) -> {
            // Any action other than 2 opens the address-add page.
            if (2 == action) {
                finish();
            } else {
                gotoActivity("/adr/AdrAddActivity");
            }
        });
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    protected void processLogic() {
        mPresenter.getShopList();
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new MyExperienceShopAdapter(beanList);
        rlvAdrList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvAdrList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvAdrList.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the row from the adapter's current data, which is the list last passed to
            // setNewData.
            MyExperienceShopBean.Data data = (MyExperienceShopBean.Data) adapter.getData().get(position);
            QrCodePopUtil.getInstance().show(mActivity,rlvAdrList,data.getStore_code());
        });
    }

    private void notifyData() {
        // A null result leaves the shown list unchanged. Otherwise the whole list is replaced,
        // since this screen has no paging.
        if (null == beanList) {
            return;
        }
        adapter.setNewData(beanList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, so stores changed on other
        // pages show up.
        mPresenter.getShopList();
    }

    @Override
    public void getShopList(List<MyExperienceShopBean.Data> beanList) {
        this.beanList = beanList;
        notifyData();
    }

    @Override
    public MyExperienceShopContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_experience_shop;
    }

}
