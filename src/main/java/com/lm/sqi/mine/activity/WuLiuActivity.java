package com.lm.sqi.mine.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.adapter.WuLiuAdapter;
import com.lm.sqi.mine.bean.WuLiuBean;
import com.lm.sqi.mine.mvp.contract.WuLiuContract;
import com.lm.sqi.mine.mvp.presenter.WuLiuPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * Screen for the order named by the "order_id" extra. It shows carrier text fields, an image and a
 * vertical list, all filled from one WuLiuBean.
 */
public class WuLiuActivity extends BaseMvpAcitivity<WuLiuContract.View, WuLiuContract.Presenter> implements WuLiuContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_kuaidi_name)
    TextView tv_kuaidi_name;
    @BindView(R.id.tv_kuaidi_danhao)
    TextView tv_kuaidi_danhao;
    @BindView(R.id.tv_kuaidi_phone)
    TextView tv_kuaidi_phone;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    WuLiuAdapter mAdapter;
    private String order_id;

    @Override
    protected void initWidget() {
        // getStringExtra gives null when the extra is absent, and that null is passed on to the
        // presenter as is.
        order_id = getIntent().getStringExtra("order_id");
        initAdapter();
    }

    private void initAdapter() {
        mTitleBar.setListener((view, action, extra) -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // The list starts empty. Rows appear only when wuLiuSuccess adds them.
        mAdapter = new WuLiuAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic() {
        // Uses the order_id read in initWidget.
        mPresenter.getWuLiu(order_id);
    }

    @Override
    public WuLiuContract.Presenter createPresenter() {
        return new WuLiuPresenter();
    }

    @Override
    public WuLiuContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_wuliu;
    }

    @Override
    public void wuLiuSuccess(WuLiuBean bean) {
        tv_kuaidi_name.setText(bean.getSend_company());
        tv_kuaidi_danhao.setText(bean.getSend_sn());
        tv_kuaidi_phone.setText(bean.getTel());
        tv_size.setText(bean.getStr());
        ImageLoaderHelper.getInstance().load(mActivity, bean.getImg_url(), iv_img);
        // Rows are added to the adapter that was created empty in initAdapter.
        mAdapter.addData(bean.getData());
    }
}
