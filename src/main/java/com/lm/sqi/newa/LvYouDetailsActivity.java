/*
 * Shows the details of one tourism item named by the tourism_id extra: the presenter fetches it,
 * and getDataSuccess fills the banner, text fields, rating bar and an embedded web view with the
 * HTML detail. Two radio buttons in the title bar and an IdeaScrollView are kept in step both
 * ways. Scrolling checks the matching button, and checking a button scrolls to its position, with
 * isNeedScrollTo breaking the loop between them. DragLayout callbacks also check the buttons. The
 * scroll view gets its offsets one second after initWidget, from the measured heights of the views
 * one and two.
 */
package com.lm.sqi.newa;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.idlestar.ratingstar.RatingStarView;
import com.just.agentweb.AgentWeb;
import com.lm.sqi.R;
import com.lm.sqi.bean.LvYouDetailsBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.mall.GlideImageLoader;
import com.lm.sqi.mall.mvp.contract.LvYouDetailsContract;
import com.lm.sqi.mall.mvp.presenter.LvYouDetailsPresenter;
import com.lm.sqi.mall.widget.DragLayout;
import com.lm.sqi.scrollview.IdeaScrollView;
import com.lm.sqi.scrollview.IdeaViewPager;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

import java.util.ArrayList;

public class LvYouDetailsActivity extends BaseMvpAcitivity<LvYouDetailsContract.View, LvYouDetailsContract.Presenter>
        implements DragLayout.ShowPageNotifier, LvYouDetailsContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Created in initWidget inside ll_content before the detail request is sent, so it exists when
     * getDataSuccess loads HTML into it.
     */
    AgentWeb agentWeb;
    private IdeaViewPager viewPager;
    private RadioGroup mRadioGroup;
    private RadioButton mRbProduct;
    private RadioButton mRbDetail;
    private IdeaScrollView ideaScrollView;
    /**
     * Guards onRadioChanged: while false, a check that only mirrors the scroll position does not
     * issue a setPosition of its own.
     */
    private boolean isNeedScrollTo = true;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_sy_size)
    TextView tv_sy_size;
    @BindView(R.id.rating_bar)
    RatingStarView rating_bar;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_pingfen)
    TextView tv_pingfen;
    /**
     * Read from the launching intent in initWidget; used for the detail request and passed on
     * unchanged by toBuy.
     */
    private String tourism_id;


    @Override
    public LvYouDetailsContract.Presenter createPresenter() {
        return new LvYouDetailsPresenter();
    }

    @Override
    public LvYouDetailsContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_lvyou_details;
    }

    @Override
    protected void initWidget() {
        // Action code 2 from the title bar closes the screen; any other code is ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        // getExtras() must be non-null here, so this activity has to be started with a bundle that
        // holds tourism_id.
        tourism_id = getIntent().getExtras().getString("tourism_id");
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(ll_content, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go("");
        ideaScrollView = (IdeaScrollView) findViewById(R.id.ideaScrollView);

        viewPager = (IdeaViewPager) findViewById(R.id.viewPager);

        View customView = titlebar.getCenterCustomView();

        mRadioGroup = (RadioGroup) customView.findViewById(R.id.radio_group);
        mRbProduct = (RadioButton) customView.findViewById(R.id.rb_product);
        mRbDetail = (RadioButton) customView.findViewById(R.id.rb_detail);

        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

        // Checks the first button before the checked-change listener is attached below, so this
        // initial check triggers no scroll.
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                Log.e("123123percentage", percentage + "");
            }

            @Override
            public void onChangedFirstColor(float f) {

            }

            @Override
            public void onChangedSecondColor(float f) {

            }
        });

        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int position) {
                Log.e("123123------", position + "");
                // Cleared around the check so onRadioChanged, which the RadioGroup calls
                // synchronously from check, skips setPosition; the null test ignores positions
                // past the last button.
                isNeedScrollTo = false;
                if (mRadioGroup.getChildAt(position) != null) {
                    mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
                }
                isNeedScrollTo = true;

            }
        });


        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onRadioChanged(checkedId);
            }
        });

        getPresenter().getDataDetails(tourism_id);
        View one = findViewById(R.id.one);
        View two = findViewById(R.id.two);
        // Cumulative start offsets: if one measures 800 and two measures 1200, the list becomes
        // [0, 800, 2000].
        final ArrayList<Integer> sectionOffsets = new ArrayList<Integer>();
        // Measures one second after setup rather than at once, so the heights reflect whatever
        // content the views hold by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sectionOffsets.add(0);
                sectionOffsets.add(getMeasureHeight(one));
                sectionOffsets.add(getMeasureHeight(one) + getMeasureHeight(two));
                ideaScrollView.setArrayDistance(sectionOffsets);
            }
        }, 1000);
    }

    /**
     * 计算指定的 View 的高度
     *
     * @param view 指定的 View
     * @return View 的高度
     */
    public int getMeasureHeight(View view) {
        // UNSPECIFIED in both dimensions lets the view report its full content height, not one
        // capped by its parent; this replaces its measured size until the next layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public void onRadioChanged(int checkedId) {
        // Ignores checkedId and scans for the checked child, passing its index to the scroll view;
        // every child of the group must be a RadioButton or the cast fails.
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            RadioButton rb = (RadioButton) mRadioGroup.getChildAt(i);
            if (rb.isChecked() && isNeedScrollTo) {
                ideaScrollView.setPosition(i);
            }
        }
    }

    @Override
    protected void processLogic() {
    }

    /**
     * 补充DragLayout.ShowPageNotifier中的方法
     */
    @Override
    public void onDragLast() {
        // Checking a button fires the checked-change listener, so this also scrolls the view
        // whenever isNeedScrollTo is true.
        mRadioGroup.check(R.id.rb_product);
    }

    @Override
    public void onDragNext() {
        mRadioGroup.check(R.id.rb_detail);
    }

    @Override
    public void getDataSuccess(LvYouDetailsBean response) {
        // Loads the fetched HTML detail as UTF-8 text/html with no base URL.
        agentWeb.getUrlLoader().loadDataWithBaseURL(null, response.getDetail(), "text/html", "utf-8", null);
        // The banner is configured and started only when at least one image exists; an empty list
        // leaves it untouched.
        if (response.getImgs().size() > 0) {
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(response.getImgs());
            banner.start();
        }
        tv_pingfen.setText(response.getComment() + "分");
        tv_title.setText(response.getTitle());
        tv_size.setText(response.getCard_num());
        tv_card.setText(response.getCard());
        tv_sy_size.setText(response.getLeave_str());
        // Parses the same score string shown above with the 分 suffix; non-numeric text makes
        // Float.valueOf throw NumberFormatException after the text fields are already set.
        rating_bar.setRating(Float.valueOf(response.getComment()));
    }

    @OnClick(R.id.tv_buy_now)
    public void toBuy() {
        Bundle bundle = new Bundle();
        // Forwards tourism_id under the same key this activity reads from its own intent.
        bundle.putString("tourism_id", tourism_id);
        gotoActivity(SubmitLvYouActivity.class, false, bundle);
    }


    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

    };


    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };
}
