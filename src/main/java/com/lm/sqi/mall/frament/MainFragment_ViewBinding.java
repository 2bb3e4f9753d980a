/*
 * Connects a MainFragment to the views of its layout using ButterKnife's helpers. The constructor
 * looks up each view by resource id inside a source view, checks its class and stores it in a
 * field of the fragment. It then attaches debounced click listeners that forward taps on four
 * views to fragment methods. The binding keeps the fragment in target and the four clickable views
 * in its own fields so that unbind can later clear everything. The constructor must run first, and
 * unbind may run only once, since a second call finds target already null and throws.
 */
package com.lm.sqi.mall.frament;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.mall.widget.AutoScrollRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.yhy.gvp.widget.GridViewPager;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each instance ties one fragment to one view hierarchy. The caller holds it as an Unbinder and
 * calls unbind when the fragment's views go away, so the fragment stops holding references into a
 * layout that has been torn down.
 */
public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind. A null value marks the bindings as already
     * released, and unbind uses that to reject a repeat call.
     */
    private MainFragment target;

    /**
     * The four views that carry click listeners are kept here, not on the fragment, because unbind
     * needs them to detach those listeners and the fragment has no field for them.
     */
    private View tvAllType;
    private View fabXingyun;
    private View fabShoppingCart;
    private View fabYuandou;

    /**
     * The source view must contain every id requested below. findRequiredViewAsType and
     * findRequiredView throw IllegalStateException naming the quoted field or method when an id is
     * missing. The typed lookup also fails when the view found is not of the requested class. A
     * layout edit that drops or retypes one of these views therefore breaks the fragment at bind
     * time, not later with a null pointer.
     */
    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        // The quoted description appears only in the error message. It names the Java field, which
        // is why it can differ from the id, as it does for marqueeView below.
        target.ry_top_type = Utils.findRequiredViewAsType(source, R.id.ry_top_type, "field 'ry_top_type'", RecyclerView.class);
        target.ry_tuijian = Utils.findRequiredViewAsType(source, R.id.ry_tuijian, "field 'ry_tuijian'", AutoScrollRecyclerView.class);
        target.ry_active_list = Utils.findRequiredViewAsType(source, R.id.ry_active_list, "field 'ry_active_list'", RecyclerView.class);
        target.ry_good_type = Utils.findRequiredViewAsType(source, R.id.ry_good_type, "field 'ry_good_type'", RecyclerView.class);
        target.ry_brand_list = Utils.findRequiredViewAsType(source, R.id.ry_brand_list, "field 'ry_brand_list'", RecyclerView.class);
        target.ry_good = Utils.findRequiredViewAsType(source, R.id.ry_good, "field 'ry_good'", RecyclerView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.ll_gonggao = Utils.findRequiredViewAsType(source, R.id.ll_gonggao, "field 'll_gonggao'", LinearLayout.class);
        // Field and id names differ here: the marquee is found under tv_mall_notice. Renaming that
        // id in the layout requires changing this lookup, not the field.
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.tv_mall_notice, "field 'marqueeView'", MarqueeView.class);
        target.tab1Lay = Utils.findRequiredViewAsType(source, R.id.tab1Lay, "field 'tab1Lay'", LinearLayout.class);
        target.tab2Lay = Utils.findRequiredViewAsType(source, R.id.tab2Lay, "field 'tab2Lay'", LinearLayout.class);
        target.tab3Lay = Utils.findRequiredViewAsType(source, R.id.tab3Lay, "field 'tab3Lay'", LinearLayout.class);
        target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tvTab1, "field 'tvTab1'", TextView.class);
        target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tvTab2, "field 'tvTab2'", TextView.class);
        target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tvTab3, "field 'tvTab3'", TextView.class);
        target.ivGood1 = Utils.findRequiredViewAsType(source, R.id.ivGood1, "field 'ivGood1'", ImageView.class);
        target.ivGood3 = Utils.findRequiredViewAsType(source, R.id.ivGood3, "field 'ivGood3'", ImageView.class);
        target.ivGood2 = Utils.findRequiredViewAsType(source, R.id.ivGood2, "field 'ivGood2'", ImageView.class);
        target.ivGood5 = Utils.findRequiredViewAsType(source, R.id.ivGood5, "field 'ivGood5'", ImageView.class);
        target.iv_mallcen_big = Utils.findRequiredViewAsType(source, R.id.iv_mallcen_big, "field 'iv_mallcen_big'", ImageView.class);
        target.ivGood6 = Utils.findRequiredViewAsType(source, R.id.ivGood6, "field 'ivGood6'", ImageView.class);
        target.tv_tag_botom6 = Utils.findRequiredViewAsType(source, R.id.tv_tag_botom6, "field 'tv_tag_botom6'", TextView.class);
        target.tv_tag_left6 = Utils.findRequiredViewAsType(source, R.id.tv_tag_left6, "field 'tv_tag_left6'", TextView.class);
        target.ivGood7 = Utils.findRequiredViewAsType(source, R.id.ivGood7, "field 'ivGood7'", ImageView.class);
        target.tv_tag_botom7 = Utils.findRequiredViewAsType(source, R.id.tv_tag_botom7, "field 'tv_tag_botom7'", TextView.class);
        target.tv_tag_left7 = Utils.findRequiredViewAsType(source, R.id.tv_tag_left7, "field 'tv_tag_left7'", TextView.class);
        target.ivGood8 = Utils.findRequiredViewAsType(source, R.id.ivGood8, "field 'ivGood8'", ImageView.class);
        target.tv_tag_botom8 = Utils.findRequiredViewAsType(source, R.id.tv_tag_botom8, "field 'tv_tag_botom8'", TextView.class);
        target.tv_tag_left8 = Utils.findRequiredViewAsType(source, R.id.tv_tag_left8, "field 'tv_tag_left8'", TextView.class);
        target.ivGood9 = Utils.findRequiredViewAsType(source, R.id.ivGood9, "field 'ivGood9'", ImageView.class);
        target.tv_tag_botom9 = Utils.findRequiredViewAsType(source, R.id.tv_tag_botom9, "field 'tv_tag_botom9'", TextView.class);
        target.tv_tag_left9 = Utils.findRequiredViewAsType(source, R.id.tv_tag_left9, "field 'tv_tag_left9'", TextView.class);
        target.ivGood10 = Utils.findRequiredViewAsType(source, R.id.ivGood10, "field 'ivGood10'", ImageView.class);
        target.tv_tag_botom10 = Utils.findRequiredViewAsType(source, R.id.tv_tag_botom10, "field 'tv_tag_botom10'", TextView.class);
        target.tv_tag_left10 = Utils.findRequiredViewAsType(source, R.id.tv_tag_left10, "field 'tv_tag_left10'", TextView.class);
        target.ivGood11 = Utils.findRequiredViewAsType(source, R.id.ivGood11, "field 'ivGood11'", ImageView.class);
        target.tv_tag_botom11 = Utils.findRequiredViewAsType(source, R.id.tv_tag_botom11, "field 'tv_tag_botom11'", TextView.class);
        target.tv_tag_left11 = Utils.findRequiredViewAsType(source, R.id.tv_tag_left11, "field 'tv_tag_left11'", TextView.class);
        target.iv_left_tips = Utils.findRequiredViewAsType(source, R.id.iv_left_tips, "field 'iv_left_tips'", TextView.class);
        target.iv_left_title = Utils.findRequiredViewAsType(source, R.id.iv_left_title, "field 'iv_left_title'", TextView.class);
        target.ivGoodleft = Utils.findRequiredViewAsType(source, R.id.ivGoodleft, "field 'ivGoodleft'", ImageView.class);
        target.tvGoodleft = Utils.findRequiredViewAsType(source, R.id.tvGoodleft, "field 'tvGoodleft'", TextView.class);
        target.ivGoodleft1 = Utils.findRequiredViewAsType(source, R.id.ivGoodleft1, "field 'ivGoodleft1'", ImageView.class);
        target.tvGoodleft1 = Utils.findRequiredViewAsType(source, R.id.tvGoodleft1, "field 'tvGoodleft1'", TextView.class);
        target.iv_right_title = Utils.findRequiredViewAsType(source, R.id.iv_right_title, "field 'iv_right_title'", TextView.class);
        target.iv_right_tips = Utils.findRequiredViewAsType(source, R.id.iv_right_tips, "field 'iv_right_tips'", TextView.class);
        target.ivGoodright = Utils.findRequiredViewAsType(source, R.id.ivGoodright, "field 'ivGoodright'", ImageView.class);
        target.tvGoodright = Utils.findRequiredViewAsType(source, R.id.tvGoodright, "field 'tvGoodright'", TextView.class);
        target.ivGoodright1 = Utils.findRequiredViewAsType(source, R.id.ivGoodright1, "field 'ivGoodright1'", ImageView.class);
        target.tvGoodright1 = Utils.findRequiredViewAsType(source, R.id.tvGoodright1, "field 'tvGoodright1'", TextView.class);
        target.tvbottomTitle1 = Utils.findRequiredViewAsType(source, R.id.tvbottomTitle1, "field 'tvbottomTitle1'", TextView.class);
        target.tvbottomTips1 = Utils.findRequiredViewAsType(source, R.id.tvbottomTips1, "field 'tvbottomTips1'", TextView.class);
        target.ivbottomImg1 = Utils.findRequiredViewAsType(source, R.id.ivbottomImg1, "field 'ivbottomImg1'", ImageView.class);
        target.tvbottomImg1 = Utils.findRequiredViewAsType(source, R.id.tvbottomImg1, "field 'tvbottomImg1'", TextView.class);
        target.tvbottomTitle4 = Utils.findRequiredViewAsType(source, R.id.tvbottomTitle4, "field 'tvbottomTitle4'", TextView.class);
        target.tvbottomTips4 = Utils.findRequiredViewAsType(source, R.id.tvbottomTips4, "field 'tvbottomTips4'", TextView.class);
        target.ivbottomImg4 = Utils.findRequiredViewAsType(source, R.id.ivbottomImg4, "field 'ivbottomImg4'", ImageView.class);
        target.tvbottomImg4 = Utils.findRequiredViewAsType(source, R.id.tvbottomImg4, "field 'tvbottomImg4'", TextView.class);
        target.tvbottomTitle2 = Utils.findRequiredViewAsType(source, R.id.tvbottomTitle2, "field 'tvbottomTitle2'", TextView.class);
        target.tvbottomTips2 = Utils.findRequiredViewAsType(source, R.id.tvbottomTips2, "field 'tvbottomTips2'", TextView.class);
        target.ivbottomImg2 = Utils.findRequiredViewAsType(source, R.id.ivbottomImg2, "field 'ivbottomImg2'", ImageView.class);
        target.tvbottomImg2 = Utils.findRequiredViewAsType(source, R.id.tvbottomImg2, "field 'tvbottomImg2'", TextView.class);
        target.tvbottomTitle3 = Utils.findRequiredViewAsType(source, R.id.tvbottomTitle3, "field 'tvbottomTitle3'", TextView.class);
        target.tvbottomTips3 = Utils.findRequiredViewAsType(source, R.id.tvbottomTips3, "field 'tvbottomTips3'", TextView.class);
        target.ivbottomImg3 = Utils.findRequiredViewAsType(source, R.id.ivbottomImg3, "field 'ivbottomImg3'", ImageView.class);
        target.tvbottomImg3 = Utils.findRequiredViewAsType(source, R.id.tvbottomImg3, "field 'tvbottomImg3'", TextView.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
        // After unbind sets these fields to null, any fragment code that still reads the scroll
        // container, header or refresh layout gets null. Such code must run between this
        // constructor and unbind.
        target.nest_scroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nest_scroll'", NestedScrollView.class);
        target.headLay = Utils.findRequiredViewAsType(source, R.id.headLay, "field 'headLay'", RelativeLayout.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.gridViewpager = Utils.findRequiredViewAsType(source, R.id.grid_viewpager, "field 'gridViewpager'", GridViewPager.class);
        target.indicatorContainer = Utils.findRequiredViewAsType(source, R.id.indicator_container, "field 'indicatorContainer'", MagicIndicator.class);
        // ivHuoYue and ivDuiHuan are requested as RoundedImageView. The layout must declare that
        // class or a subclass for these ids; a plain ImageView fails the class check.
        target.ivHuoYue = Utils.findRequiredViewAsType(source, R.id.ivHuoYue, "field 'ivHuoYue'", RoundedImageView.class);
        target.rvHuoYue = Utils.findRequiredViewAsType(source, R.id.rv_huo_yue, "field 'rvHuoYue'", RecyclerView.class);
        target.ivDuiHuan = Utils.findRequiredViewAsType(source, R.id.ivDuiHuan, "field 'ivDuiHuan'", RoundedImageView.class);
        target.rvDuiHuan = Utils.findRequiredViewAsType(source, R.id.rv_dui_huan, "field 'rvDuiHuan'", RecyclerView.class);
        target.cvHuoYue = Utils.findRequiredViewAsType(source, R.id.cvHuoYue, "field 'cvHuoYue'", CardView.class);
        target.cvDuiHuan = Utils.findRequiredViewAsType(source, R.id.cvDuiHuan, "field 'cvDuiHuan'", CardView.class);
        target.llHuoyue = Utils.findRequiredViewAsType(source, R.id.ll_huoyue, "field 'llHuoyue'", LinearLayout.class);
        target.llDuihuan = Utils.findRequiredViewAsType(source, R.id.ll_duihuan, "field 'llDuihuan'", LinearLayout.class);
        target.rlYiYuan = Utils.findRequiredViewAsType(source, R.id.rl_yi_yuan, "field 'rlYiYuan'", RelativeLayout.class);

        // One local variable is reused for each clickable view. Each view is copied into its
        // binding field before its listener is set, so unbind can reach it later.
        View view;
        // findRequiredView returns a plain View with no class check, since only setOnClickListener
        // is needed on it.
        view = Utils.findRequiredView(source, R.id.tv_all_type, "method 'toAllType'");
        tvAllType = view;
        // DebouncingOnClickListener filters taps that arrive too soon after an earlier one before
        // calling doClick. A quick double tap on this view therefore calls toAllType once rather
        // than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the captured final constructor parameter, not this.target. The
                // listener never reads the binding's field and keeps the fragment reachable for as
                // long as the listener stays on the view.
                target.toAllType();
            }
        });
        // Same pattern as above: the view is stored in fabXingyun, and a debounced tap calls
        // toXingYun on the fragment.
        view = Utils.findRequiredView(source, R.id.fab_xingyun, "method 'toXingYun'");
        fabXingyun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toXingYun();
            }
        });
        // The view with id fab_shopping_cart is stored in fabShoppingCart, and its debounced tap
        // calls toCar on the fragment.
        view = Utils.findRequiredView(source, R.id.fab_shopping_cart, "method 'toCar'");
        fabShoppingCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toCar();
            }
        });
        // The last clickable view is bound the same way, forwarding to toYuanDou. A new click
        // binding also needs a field above and a matching removal in unbind.
        view = Utils.findRequiredView(source, R.id.fab_yuandou, "method 'toYuanDou'");
        fabYuandou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toYuanDou();
            }
        });
    }

    /**
     * Reverses the constructor: it nulls every fragment field that was bound and detaches all four
     * click listeners.
     */
    @Override
    public void unbind() {
        // Copies the field to a local so the fragment is still reachable after this.target is
        // cleared on the next lines.
        MainFragment target = this.target;
        // A second unbind throws here instead of doing nothing. A binding whose target was never
        // set throws here as well. Callers must therefore call it exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released before any field is touched. The
        // rest of the method works only through the local copy and the stored views.
        this.target = null;

        // Every field assigned in the constructor is nulled here in the same order. This lets the
        // old layout be garbage collected while the fragment object lives on. A field added to the
        // constructor must also be added to this list, or the fragment keeps a reference to a
        // stale view.
        target.ry_top_type = null;
        target.ry_tuijian = null;
        target.ry_active_list = null;
        target.ry_good_type = null;
        target.ry_brand_list = null;
        target.ry_good = null;
        target.tvSearch = null;
        target.banner = null;
        target.ll_gonggao = null;
        target.marqueeView = null;
        target.tab1Lay = null;
        target.tab2Lay = null;
        target.tab3Lay = null;
        target.tvTab1 = null;
        target.tvTab2 = null;
        target.tvTab3 = null;
        target.ivGood1 = null;
        target.ivGood3 = null;
        target.ivGood2 = null;
        target.ivGood5 = null;
        target.iv_mallcen_big = null;
        target.ivGood6 = null;
        target.tv_tag_botom6 = null;
        target.tv_tag_left6 = null;
        target.ivGood7 = null;
        target.tv_tag_botom7 = null;
        target.tv_tag_left7 = null;
        target.ivGood8 = null;
        target.tv_tag_botom8 = null;
        target.tv_tag_left8 = null;
        target.ivGood9 = null;
        target.tv_tag_botom9 = null;
        target.tv_tag_left9 = null;
        target.ivGood10 = null;
        target.tv_tag_botom10 = null;
        target.tv_tag_left10 = null;
        target.ivGood11 = null;
        target.tv_tag_botom11 = null;
        target.tv_tag_left11 = null;
        target.iv_left_tips = null;
        target.iv_left_title = null;
        target.ivGoodleft = null;
        target.tvGoodleft = null;
        target.ivGoodleft1 = null;
        target.tvGoodleft1 = null;
        target.iv_right_title = null;
        target.iv_right_tips = null;
        target.ivGoodright = null;
        target.tvGoodright = null;
        target.ivGoodright1 = null;
        target.tvGoodright1 = null;
        target.tvbottomTitle1 = null;
        target.tvbottomTips1 = null;
        target.ivbottomImg1 = null;
        target.tvbottomImg1 = null;
        target.tvbottomTitle4 = null;
        target.tvbottomTips4 = null;
        target.ivbottomImg4 = null;
        target.tvbottomImg4 = null;
        target.tvbottomTitle2 = null;
        target.tvbottomTips2 = null;
        target.ivbottomImg2 = null;
        target.tvbottomImg2 = null;
        target.tvbottomTitle3 = null;
        target.tvbottomTips3 = null;
        target.ivbottomImg3 = null;
        target.tvbottomImg3 = null;
        target.tvTopTitle = null;
        target.nest_scroll = null;
        target.headLay = null;
        target.mSmartRefresh = null;
        target.gridViewpager = null;
        target.indicatorContainer = null;
        target.ivHuoYue = null;
        target.rvHuoYue = null;
        target.ivDuiHuan = null;
        target.rvDuiHuan = null;
        target.cvHuoYue = null;
        target.cvDuiHuan = null;
        target.llHuoyue = null;
        target.llDuihuan = null;
        target.rlYiYuan = null;

        // Listeners are removed before the stored references are dropped. Each anonymous listener
        // holds the fragment, so leaving them on the views would keep the fragment reachable from
        // the old layout.
        tvAllType.setOnClickListener(null);
        tvAllType = null;
        fabXingyun.setOnClickListener(null);
        fabXingyun = null;
        fabShoppingCart.setOnClickListener(null);
        fabShoppingCart = null;
        // After this line the binding holds no references at all, and a later unbind call fails at
        // the null check above.
        fabYuandou.setOnClickListener(null);
        fabYuandou = null;
    }
}
