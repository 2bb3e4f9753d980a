/*
 * Builds the publish form, asks the presenter for the check on start and checks input locally
 * before publishing. getCheck stores the reply, which publish then uses for the sugar limits;
 * until it arrives, check is null and those limits are skipped. A picked image goes through
 * onActivityResult, which shows a preview and uploads the file, and the upload callback stores the
 * URL sent with the next publish. After a successful publish, the check is fetched again and the
 * host activity switches to its history tab.
 */
package com.lm.sqi.information.frament;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpFragment;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.information.activity.PublishNewsActivity;
import com.lm.sqi.information.bean.PublishCheckEntity;
import com.lm.sqi.information.bean.PublishResult;
import com.lm.sqi.information.mvp.contract.NewsPublishContract;
import com.lm.sqi.information.mvp.presenter.NewsPublishPresenter;
import com.lm.sqi.util.ToolsUtils;

/**
 * 我要发布: the "我要发布" tab of PublishNewsActivity. The check (News 1004) gives the sugar the
 * user holds and the limits; publishing (News 1005) spends the sugar typed in.
 */
public class NewsPublishFragment extends BaseMvpFragment<NewsPublishContract.PublishView, NewsPublishContract.PublishPresenter>
        implements NewsPublishContract.PublishView {

    /**
     * Request code that lets onActivityResult tell this image pick apart from other results.
     */
    private static final int REQUEST_IMAGE = 3001;

    private EditText etContent, etDesc, etSugar;
    private TextView tvMySugar;
    private ImageView ivImg;
    private PublishCheckEntity check;
    /**
     * URL of the uploaded picture; null until an upload succeeds, and then left out of the post.
     */
    private String imgUrl;

    @Override
    public int getContentId() {
        return R.layout.fragment_news_publish;
    }

    @Override
    public NewsPublishContract.PublishPresenter createPresenter() {
        return new NewsPublishPresenter();
    }

    @Override
    public NewsPublishContract.PublishView createView() {
        return this;
    }

    @Override
    protected void initWidget() {
        etContent = (EditText) $(R.id.et_content);
        etDesc = (EditText) $(R.id.et_desc);
        etSugar = (EditText) $(R.id.et_sugar);
        tvMySugar = (TextView) $(R.id.tv_my_sugar);
        ivImg = (ImageView) $(R.id.iv_img);
        ivImg.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_IMAGE));
        $(R.id.tv_publish).setOnClickListener(v -> publish());
    }

    @Override
    protected void processLogic() {
        mPresenter.getCheck();
    }

    @Override
    protected void initEventAndData() {
    }

    private void publish() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入内容");
            return;
        }
        String sugarText = etSugar.getText().toString().trim();
        int sugar;
        try {
            // An empty field means 0; text outside int range, such as 99999999999, throws and gets
            // the error toast.
            sugar = TextUtils.isEmpty(sugarText) ? 0 : Integer.parseInt(sugarText);
        } catch (NumberFormatException e) {
            showToast("请输入正确的糖果数量");
            return;
        }
        // E.g. with a low limit of 10 and 50 held: 5 fails here, 60 fails below, 20 passes; an
        // empty field gives 0 and also fails here.
        if (check != null && sugar < check.getPublish_low_sugar()) {
            showToast("糖果不能少于" + check.getPublish_low_sugar());
            return;
        }
        if (check != null && sugar > check.getMy_sugar()) {
            showToast("糖果不足");
            return;
        }
        // imgUrl is read at tap time, so a publish before the upload callback runs sends the value
        // held before it.
        mPresenter.publish(content, etDesc.getText().toString().trim(), imgUrl, sugar);
    }

    @Override
    public void getCheck(PublishCheckEntity publishCheckEntity) {
        check = publishCheckEntity;
        tvMySugar.setText("我的糖果：" + check.getMy_sugar());
        etSugar.setHint("最少" + check.getPublish_low_sugar());
        // A limit of 0 means none was given.
        if (check.getPublish_high_font() > 0) {
            // setFilters replaces the field's filter array, so this length cap becomes its only
            // input filter.
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(check.getPublish_high_font())});
        }
        if (check.getPublish_desc_font() > 0) {
            etDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(check.getPublish_desc_font())});
        }
    }

    @Override
    public void publishSuccess(PublishResult publishResult) {
        showToast(publishResult.getStr());
        // The tab is reused, so the sugar held is fetched again after this spend.
        mPresenter.getCheck();
        ((PublishNewsActivity) mContext).setSelect(PublishNewsActivity.PUBLISH_HISTORY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A URI that resolves to no file path ends the handling here, with no preview and no
        // upload.
        String path = ToolsUtils.getRealPathFromUri(mContext, data.getData());
        if (path == null) {
            return;
        }
        // The preview loads from the local path at once, before the upload result is known.
        ImageLoaderHelper.getInstance().load(mContext, path, ivImg);
        mPresenter.uploadImg(path, url -> imgUrl = url);
    }
}
