/*
 * Shows a list of privileges and an open button whose state depends on whether the user already
 * has them. initWidget sets up the adapter and then requests the privileges; getPrivilege loads
 * the list and sets the button. Tapping the open button starts CityPartnerActivity and closes this
 * screen. getData and processLogic are empty here, so all loading starts from initWidget and the
 * tv_privilege tap.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mine.adapter.CityPartnerPrivilegeAdapter;
import com.lm.sqi.mine.bean.CityPartnerBean;
import com.lm.sqi.mine.bean.CityPartnerPrivilegeBean;
import com.lm.sqi.mine.mvp.contract.CityPartnerContract;
import com.lm.sqi.mine.mvp.presenter.CityPartnerPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * 我的城主权益页
 */
@Route(path = "/citypartner/CityPartnerActivity2")
public class CityPartnerActivity2 extends BaseMvpAcitivity<CityPartnerContract.CityPartnerView, CityPartnerContract.CityPartnerPresenter>
        implements CityPartnerContract.CityPartnerView {

    /**
     * Created in initAdapter before the first privilege request, because getPrivilege writes into
     * it.
     */
    private CityPartnerPrivilegeAdapter mAdapter;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_open)
    TextView mTvOpen;

    @Override
    protected void initWidget() {
        mTitleBar.setListener((view, action, extra) -> finish());
        mTvOpen.setOnClickListener(view -> {
            startActivity(new Intent(CityPartnerActivity2.this, CityPartnerActivity.class));
            finish();
        });
        // tv_privilege is not a bound field, so it is looked up directly. Each tap sends the
        // request again, and each reply replaces the list through setNewData rather than appending
        // to it.
        findViewById(R.id.tv_privilege).setOnClickListener(view -> mPresenter.getPrivilege());
        // The adapter has to exist before the request on the next line, since the reply calls
        // mAdapter.setNewData.
        initAdapter();
        mPresenter.getPrivilege();
    }

    private void initAdapter() {
        mAdapter = new CityPartnerPrivilegeAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation();
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public CityPartnerContract.CityPartnerPresenter createPresenter() {
        return new CityPartnerPresenter();
    }

    /**
     * Left empty because this screen uses only the privilege reply.
     */
    @Override
    public void getData(CityPartnerBean bean) {

    }

    @Override
    public void getPrivilege(CityPartnerPrivilegeBean bean) {
        mAdapter.setNewData(bean.getData());
        // isOpen 0 enables the button with the "立即开通" label; any other value disables it and shows
        // "已开通", so the purchase screen can only be opened when isOpen is 0.
        mTvOpen.setEnabled(bean.getIsOpen() == 0);
        mTvOpen.setText(bean.getIsOpen() == 0 ? "立即开通" : "已开通");
    }

    @Override
    public CityPartnerContract.CityPartnerView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_city_partner2;
    }

    @Override
    protected void processLogic() {

    }
}
