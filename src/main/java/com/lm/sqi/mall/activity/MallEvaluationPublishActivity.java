/*
 * Lets the user write and rate an evaluation for an order, sends it through ShoppingCartModel and
 * closes the page once the request succeeds. The order id comes from the launching intent's "_id"
 * extra, and the rating and text come from the bound views.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * 评论发表
 */
@Route(path = "/mall/mallEvaluationPublishActivity")
public class MallEvaluationPublishActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_content)
    EditText mTvContent;
    @BindView(R.id.rating_bar)
    ScaleRatingBar mRatingBar;
    @BindView(R.id.btn_evaluation)
    Button mBtnEvaluation;

    @Override
    protected void processLogic() {
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mall_evaluation_publish;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    protected void initWidget() {
        mTitleBar.getCenterTextView().setText("发表评论");

        mTitleBar.setListener((view, action, extra) -> finish());

        mBtnEvaluation.setOnClickListener(view -> {
            // Text shorter than 15 characters shows a toast and sends nothing: 14 characters are
            // rejected and 15 are accepted.
            if (mTvContent.getText().toString().length() < 15){
                showToast("内容不低于15字");
                return;
            }
            // getStringExtra gives null when the intent has no "_id" extra, and the value is
            // passed on as it is.
            String order_id = getIntent().getStringExtra("_id");
            // The rating goes out as the float's string form, so 4 stars are sent as "4.0".
            ShoppingCartModel.getInstance().OrderEvaluation(order_id, String.valueOf(mRatingBar.getRating()), mTvContent.getText().toString(), new BaseObserver<BaseResponse,Object>(MallEvaluationPublishActivity.this,Object.class) {
                @Override
                protected void onSuccess(Object response) {
                    // The page closes only in onSuccess, so the user stays on the form until the
                    // request succeeds.
                    finish();
                }
            });
        });

    }
}
