package com.lm.sqi.mall.frament;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvc.BaseMvcFragment;
import com.lm.sqi.mall.activity.ProductDetailActivity;
import com.lm.sqi.mall.widget.DragLayout;

/**
 * The product tab of ProductDetailActivity: the product page (ProductDetailFirstFragment) with the
 * picture-and-text detail (ProductDetailSecondFragment) dragged in below it.
 */
public class ProductIntroFragment extends BaseMvcFragment {

    @BindView(R.id.fl_first)
    FrameLayout flFirst;
    @BindView(R.id.fl_second)
    FrameLayout flSecond;
    @BindView(R.id.dl_product)
    DragLayout dlProduct;

    @Override
    public int getContentId() {
        return R.layout.fragment_product_intro;
    }

    @Override
    protected void initWidget() {
        ProductDetailActivity activity = (ProductDetailActivity) mContext;
        ProductDetailFirstFragment first = ProductDetailFirstFragment.getInstance(activity.getProductId());
        ProductDetailSecondFragment second = new ProductDetailSecondFragment();
        first.setSelecSpecListener(activity);
        // The first page must be the first listener: the activity sends spec choices to index 0.
        activity.addOnDimensionSelectListener(first);
        activity.addOnDimensionSelectListener(second);
        dlProduct.setNextPageListener(activity);
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_first, first)
                .add(R.id.fl_second, second)
                .commit();
    }

    /**
     * Both pages listen now, so the detail can be loaded.
     */
    @Override
    protected void processLogic() {
        ((ProductDetailActivity) mContext).initData();
    }

    @Override
    protected void initEventAndData() {
    }

    public void showProductIntro() {
        dlProduct.showLastPage();
    }

    public void showProductDetail() {
        dlProduct.showNextPage();
    }
}
