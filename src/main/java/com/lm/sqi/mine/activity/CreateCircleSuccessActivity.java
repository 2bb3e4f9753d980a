/*
 * Shows the created circle's name in the title bar and in a message, and opens the invite-code
 * route for that circle when the invite button is tapped. Both values arrive as route extras
 * copied into the autowired fields; there is no presenter or view contract.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

@Route(path = "/circle/CreateCircleSuccessActivity")
public class CreateCircleSuccessActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    /**
     * Empty by default. The extra from the launching route overwrites it, with null when the extra
     * is missing.
     */
    @Autowired
    String topbar_title = "";
    @Autowired
    String circle_id = "";

    @Override
    protected void initWidget() {
        titleBar.getCenterTextView().setText(topbar_title);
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
        // With a topbar_title of "Chess" the message ends in "Chess"; a null title is formatted as
        // the text "null".
        tvCircleName.setText(String.format("恭喜你成功创建 %s", topbar_title));
        tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the id on unchanged, under the same "circle_id" key it was received
                // under.
                withValueActivity("/circle/MyInviteCodeActivity").withString("circle_id", circle_id).navigation();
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
        return R.layout.activity_create_circle_sucess;
    }
}
