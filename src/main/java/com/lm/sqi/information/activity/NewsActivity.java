/*
 * Shows one news item in detail: the item arrives as a JSON string in the "json" extra, is parsed
 * into a NewsEntity, and its image, text and time fill the bound views. The share row opens the
 * share popup for the item's id. The title bar's only action closes the screen.
 */
package com.lm.sqi.information.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gushenge.atools.util.AView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.information.bean.NewsEntity;
import com.lm.sqi.popup.share.SharePopUtil;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.GsonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.concurrent.TimeUnit;

/**
 * No presenter or view contract is created (both factories return null), so all work happens in
 * initWidget.
 */
public class NewsActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitlebar;
    @BindView(R.id.tv_news_time)
    TextView tv_news_time;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.extv_content)
    TextView extv_content;
    @BindView(R.id.iv_news_news)
    RoundedImageView iv_news_news;
    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        mTitlebar.getCenterTextView().setText("咨询详情");
        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                finish();
            }
        });
        AView.Companion.setStatusBar(this,true, Color.parseColor("#ffffff"));

        // The extra is written by NewsAdapter as GsonUtil.toJson(item), so this reverses that
        // step; the item's fields are read below and inside the share click.
        NewsEntity newsEntity = GsonUtil.INSTANCE.fromJson(getIntent().getStringExtra("json"),NewsEntity.class);

        // throttleFirst lets one click through and drops any more within the next second, so a
        // double tap opens one popup.
        RxView.clicks(ll_share).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            SharePopUtil.Companion.getInstance().show(NewsActivity.this,ll_share,newsEntity.get_id(),null);
        });

        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(newsEntity.getImgUrl()).into(iv_news_news);
        extv_content.setText(newsEntity.getContent());
        tv_news_time.setText(newsEntity.getContentTime());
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
        return R.layout.activity_news_detail;
    }
}
