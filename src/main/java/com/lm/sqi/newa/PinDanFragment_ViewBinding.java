/*
 * Fills PinDanFragment's annotated view fields by looking up each id in the inflated layout and
 * casting it to the field's type, and clears them again on unbind. It must be built after the
 * layout exists, and it keeps the fragment as target until unbind.
 */
package com.lm.sqi.newa;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class PinDanFragment_ViewBinding implements Unbinder {
    private PinDanFragment target;

    /**
     * Each lookup throws if the id is absent or has the wrong type, naming the field through its
     * description string, so layout and field declarations must match.
     */
    public PinDanFragment_ViewBinding(PinDanFragment target, View source) {
        this.target = target;

        target.tv_sy_time = Utils.findRequiredViewAsType(source, R.id.tv_sy_time, "field 'tv_sy_time'", TextView.class);
        target.tv_sy_time1 = Utils.findRequiredViewAsType(source, R.id.tv_sy_time1, "field 'tv_sy_time1'", TextView.class);
        target.tv_sy_time2 = Utils.findRequiredViewAsType(source, R.id.tv_sy_time2, "field 'tv_sy_time2'", TextView.class);
        target.tv_sy_time3 = Utils.findRequiredViewAsType(source, R.id.tv_sy_time3, "field 'tv_sy_time3'", TextView.class);
        target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
        target.rv_quan = Utils.findRequiredViewAsType(source, R.id.rv_quan, "field 'rv_quan'", RecyclerView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    }

    /**
     * target is cleared first, so a second call reaches the guard and throws. Every view field is
     * then set to null so the fragment holds no views after unbinding.
     */
    @Override
    public void unbind() {
        PinDanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_sy_time = null;
        target.tv_sy_time1 = null;
        target.tv_sy_time2 = null;
        target.tv_sy_time3 = null;
        target.mRvCategory = null;
        target.mSmartRefresh = null;
        target.banner = null;
        target.rv_quan = null;
        target.titlebar = null;
    }
}
