/*
 * Shows a summary of a tourism booking and confirms it. The id comes from the launching intent.
 * The presenter's getSubMess reply fills the shop header and the first tourism entry, and the
 * confirm button sends tiJiaoLvYou with the same id. Success closes the screen.
 */
package com.lm.sqi.newa;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.sqi.R;
import com.lm.sqi.bean.LvYouSubMessBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.widget.CircleImageView.CircleImageView;
import com.lm.sqi.mall.mvp.contract.SubLvYouContract;
import com.lm.sqi.mall.mvp.presenter.LvYouSubMessPresenter;

public class SubmitLvYouActivity extends BaseMvpAcitivity<SubLvYouContract.View, SubLvYouContract.Presenter>
        implements SubLvYouContract.View {
    @Override
    protected void initWidget() {
        // The caller must pass extras with "tourism_id"; getExtras returns null when the intent
        // has none, and that call would then throw. processLogic reads this field, so it must run
        // after this.
        tourism_id = getIntent().getExtras().getString("tourism_id");

    }

    @Override
    protected void processLogic() {
        // The confirm call in toSure passes the same "1" as this call.
        mPresenter.getSubMess(tourism_id, "1");
    }

    @Override
    public SubLvYouContract.Presenter createPresenter() {
        return new LvYouSubMessPresenter();
    }

    @Override
    public SubLvYouContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_submit_lvyou;
    }

    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.iv_good_img)
    ImageView iv_good_img;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_gong_size)
    TextView tv_gong_size;
    private String tourism_id;

    @OnClick(R.id.tv_sure)
    public void toSure() {
        mPresenter.tiJiaoLvYou(tourism_id, "1");
    }

    @Override
    public void getDataSuccess(LvYouSubMessBean data) {
        ImageLoaderHelper.getInstance().load(this, data.getBusiness().getImg_url(), iv_head);
        tv_shop_name.setText(data.getBusiness().getTitle());

        // Only the first tourism entry is shown. With an empty list the item views keep their
        // layout defaults, but the total line below is still set.
        if (data.getTourism().size() > 0) {
            ImageLoaderHelper.getInstance().load(this, data.getTourism().get(0).getImg_url(), iv_good_img);
            tv_good_name.setText(data.getTourism().get(0).getTitle());
            tv_card.setText(data.getTourism().get(0).getCard());
            tv_size.setText(data.getTourism().get(0).getCard_num());
            // A num of 3, for example, shows as "数量x3".
            tv_num.setText("数量x" + data.getTourism().get(0).getNum());
        }
        tv_gong_size.setText("共计：" + data.getAll_num());
    }

    @Override
    public void tiJiaoLYSuccess() {
        finish();
    }
}
