/*
 * Connects ExperienceFragment's four view fields to the views with matching ids in the inflated
 * layout, and clears them on unbind. ButterKnife's findRequiredViewAsType throws if an id is
 * missing or the view has another type, so the layout must contain all four.
 */
package com.lm.sqi.experience.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class ExperienceFragment_ViewBinding implements Unbinder {
    private ExperienceFragment target;

    @UiThread
    public ExperienceFragment_ViewBinding(ExperienceFragment target, View source) {
        this.target = target;

        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", CommonTitleBar.class);
        target.mTabNews = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'mTabNews'", XTabLayout.class);
        target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
        target.ivSend = Utils.findRequiredViewAsType(source, R.id.ivSend, "field 'ivSend'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExperienceFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops references to the destroyed view tree so the fragment no longer
        // holds them.
        target.mTitlebar = null;
        target.mTabNews = null;
        target.mVpViewPage = null;
        target.ivSend = null;
    }
}
