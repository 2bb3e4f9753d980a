/*
 * Shows one notice's title, time and body, loaded by its "_id" extra through MallModel rather than
 * a presenter. processLogic sends the request, and onSuccess fills the three text views. Leaving
 * through any title bar action, or after any key press, sets RESULT_OK, which NoticeActivity uses
 * to mark the notice as read.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.mall.entity.NoticeDetailEntity;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

@Route(path = "/mall/noticeDetailActivity")
public class NoticeDetailActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitlebar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    public int getContentId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initWidget() {
        mTitlebar.getCenterTextView().setText("消息详情");
        mTitlebar.setListener((v, action, extra) -> {
            // Every title bar action sets the result and closes the page, not only the back
            // action.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void processLogic() {
        // A missing extra is sent as an empty string instead of null.
        String id = getIntent().getStringExtra("_id") == null ? "" : getIntent().getStringExtra("_id");
        new MallModel().noticeDetailData(id, new HttpApi.ResponseCallback<NoticeDetailEntity>() {
            @Override
            protected void onSuccess(NoticeDetailEntity entity) {
                mTvTitle.setText(entity.getResult_data().getTitle());
                mTvTime.setText(entity.getResult_data().getCreate_time());
                mTvContent.setText(entity.getResult_data().getDetail());
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, sets RESULT_OK before the default handling. The result takes
        // effect only when the activity finishes.
        setResult(RESULT_OK);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // No presenter or view is supplied, since the data is fetched directly in processLogic.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }
}
