/*
 * Takes a circle name and, when the create button is tapped, sends it through the shared model's
 * createCircle call. On success it opens the success route with the name and the returned circle
 * id. There is no presenter or view contract: both factory methods return null, and the network
 * result comes back through an anonymous observer.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.CreateCircleEntity;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

@Route(path = "/circle/CreateCircleActivity")
public class CreateCircleActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_circle_name)
    EditText etCircleName;
    @BindView(R.id.tv_create_circle)
    TextView tvCreateCircle;

    @Override
    protected void initWidget() {
        // Only the left title-bar button is handled, and it closes the screen; every other action
        // is ignored.
        titleBar.setListener((v, action, extra) -> {
            switch (action) {
                case CommonTitleBar.ACTION_LEFT_BUTTON:
                    finish();
                    break;
            }
        });
    }

    @Override
    protected void processLogic() {
        tvCreateCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed, without trimming, and each tap starts a separate
                // request.
                MineModel.getInstance().createCircle(etCircleName.getText().toString(), new BaseObserver<BaseResponse, CreateCircleEntity>(mView, CreateCircleEntity.class) {
                    @Override
                    protected void onSuccess(CreateCircleEntity entity) {
                        // The name is read from the input again when the response arrives. If it
                        // was edited while the request was pending, the success screen gets the
                        // edited text, not the text that was sent.
                        withValueActivity("/circle/CreateCircleSuccessActivity")
                                .withString("topbar_title", etCircleName.getText().toString())
                                .withString("circle_id", entity.getCircle_id())
                                .navigation();
                    }
                });
            }
        });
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
    public int getContentId() {
        return R.layout.activity_create_circle;
    }
}
