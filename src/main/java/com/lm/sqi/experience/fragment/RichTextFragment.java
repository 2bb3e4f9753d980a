/*
 * Shows a fixed HTML string from TestImgEntity as styled text in one TextView, converted with
 * Html.fromHtml when the widget is set up. It has no presenter or view contract, returning null
 * from both factory methods, and its event and logic hooks do nothing.
 */
package com.lm.sqi.experience.fragment;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.TestImgEntity;
import com.lm.sqi.component_base.base.mvp.BaseMvpFragment;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

/**
 * description: 富文本
 */
public class RichTextFragment extends BaseMvpFragment {
    @BindView(R.id.textView)
    TextView mTextView;

    @Override
    public int getContentId() {
        return R.layout.fragment_experience_richtext;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initWidget() {
        mTextView.setText(Html.fromHtml(TestImgEntity.getHtmlTest()));
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }
}
