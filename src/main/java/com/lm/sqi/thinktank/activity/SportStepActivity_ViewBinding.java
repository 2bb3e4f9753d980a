/*
 * Connects each of the step screen's eighteen view fields to the view with the matching id in a
 * layout tree, and clears all of them on unbind. The one-argument constructor looks in the
 * window's decor view; the two-argument form accepts any root. After unbind, every one of these
 * fields on the activity is null, which is why the activity's step callback checks its arc view
 * first.
 */
package com.lm.sqi.thinktank.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bluemobi.dylan.step.view.StepArcView;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.sunfusheng.marqueeview.MarqueeView;

public class SportStepActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private SportStepActivity target;

    @UiThread
    public SportStepActivity_ViewBinding(SportStepActivity target) {
        // The lookups succeed only once the content layout holding these ids is attached to the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SportStepActivity_ViewBinding(SportStepActivity target, View source) {
        this.target = target;

        // Every lookup is required. A missing id or a view of another class throws at once, with
        // the quoted field name in the message, so the layout and the field types must change
        // together.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mIvRun = Utils.findRequiredViewAsType(source, R.id.iv_run, "field 'mIvRun'", ImageView.class);
        target.mViewStep = Utils.findRequiredViewAsType(source, R.id.view_step, "field 'mViewStep'", StepArcView.class);
        target.mRlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'mRlOne'", RelativeLayout.class);
        target.mRlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'mRlTwo'", RelativeLayout.class);
        target.mRlThree = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'mRlThree'", RelativeLayout.class);
        target.mTvRecord = Utils.findRequiredViewAsType(source, R.id.tv_sport_record, "field 'mTvRecord'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mTvNotSupport = Utils.findRequiredViewAsType(source, R.id.tv_not_support, "field 'mTvNotSupport'", TextView.class);
        target.mLlSupport = Utils.findRequiredViewAsType(source, R.id.ll_support, "field 'mLlSupport'", LinearLayout.class);
        target.mTvKilometer = Utils.findRequiredViewAsType(source, R.id.tv_kilometer, "field 'mTvKilometer'", TextView.class);
        target.mTvKilometerNum = Utils.findRequiredViewAsType(source, R.id.tv_kilometer_num, "field 'mTvKilometerNum'", TextView.class);
        target.mTvSugar = Utils.findRequiredViewAsType(source, R.id.tv_sugar, "field 'mTvSugar'", TextView.class);
        target.mTvSugarNum = Utils.findRequiredViewAsType(source, R.id.tv_sugar_num, "field 'mTvSugarNum'", TextView.class);
        target.mTotalSugar = Utils.findRequiredViewAsType(source, R.id.total_sugar, "field 'mTotalSugar'", TextView.class);
        target.mTvTotalSugarNum = Utils.findRequiredViewAsType(source, R.id.tv_total_sugar_num, "field 'mTvTotalSugarNum'", TextView.class);
        target.mMqv = Utils.findRequiredViewAsType(source, R.id.mqv, "field 'mMqv'", MarqueeView.class);
        target.mTvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'mTvSeeMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SportStepActivity target = this.target;
        // A second unbind throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped first, so this binder no longer holds it.
        this.target = null;

        // Nulling the fields lets the views be collected even while something else still refers to
        // the activity.
        target.mTitleBar = null;
        target.mIvRun = null;
        target.mViewStep = null;
        target.mRlOne = null;
        target.mRlTwo = null;
        target.mRlThree = null;
        target.mTvRecord = null;
        target.mRvList = null;
        target.mTvNotSupport = null;
        target.mLlSupport = null;
        target.mTvKilometer = null;
        target.mTvKilometerNum = null;
        target.mTvSugar = null;
        target.mTvSugarNum = null;
        target.mTotalSugar = null;
        target.mTvTotalSugarNum = null;
        target.mMqv = null;
        target.mTvSeeMore = null;
    }
}
