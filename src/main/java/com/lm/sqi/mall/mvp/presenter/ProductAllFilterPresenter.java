/*
 * Fetches filter options and filtered product lists from MallModel. getData first gives the view
 * the raw filter entity. It then flattens the tab_filter groups into one list of header and item
 * entries for a sectioned filter view. getListData forwards paging, price bounds, the selected
 * parameter map, level, category and sort, and passes the result to the view.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.ProductAllFilterEntity;
import com.lm.sqi.mall.entity.ProductFilterEntity;
import com.lm.sqi.mall.entity.ProductFilterItemEntity;
import com.lm.sqi.mall.mvp.contract.ProductAllFilterContract;
import com.lm.sqi.mall.mvp.model.MallModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductAllFilterPresenter extends BasePresenter<ProductAllFilterContract.View> implements
        ProductAllFilterContract.Presenter {

    @Override
    public void getData(String level,String categoryId) {
        MallModel.getInstance().ProductFilterTop(level, categoryId, new BaseObserver<BaseResponse, ProductAllFilterEntity>
                (mView, ProductAllFilterEntity.class) {
            @Override
            protected void onSuccess(ProductAllFilterEntity entity) {
                mView.getTopData(entity);
                // The view receives the raw entity first and the flattened list second.
                dealData(entity);
            }
        });
    }

    @Override
    public void getListData(int page, int pageSize, Double minPrice, Double maxPrice, Map<String, String> params, String level, String categoryId, String sort) {
        MallModel.getInstance().ProductFilterList(page, pageSize, level, categoryId, minPrice, maxPrice, params, sort, new BaseObserver<BaseResponse,
                ProductAllFilterEntity>(mView, ProductAllFilterEntity.class) {
            @Override
            protected void onSuccess(ProductAllFilterEntity entity) {
                mView.getData(entity);
            }
        });
    }

    private void dealData(ProductAllFilterEntity entity) {
      // Flattening example: tab A with items a1 and a2, and tab B with item b1, produce [header A,
      // a1, a2, header B, b1].
      List<ProductFilterEntity> list = new ArrayList<>();
      List<ProductAllFilterEntity.TabFilterBean> tabs = entity.getTab_filter();
        // A null tab_filter list or a null data list in a tab throws NullPointerException inside
        // onSuccess.
        for (ProductAllFilterEntity.TabFilterBean tab:tabs){
            list.add(new ProductFilterEntity(true, tab.getType_title()));
          List<ProductFilterItemEntity> items = tab.getData();
          for (ProductFilterItemEntity item:items){
            // Each item takes its tab's type_id as its item type, so a non-numeric type_id throws
            // NumberFormatException. The entry also copies the tab's type_key.
            item.setItemType(Integer.parseInt( tab.getType_id()));
              ProductFilterEntity entry = new ProductFilterEntity(item);
            entry.setType_key(tab.getType_key());
            list.add(entry);
          }
        }
        mView.getFilterData(list);
    }
}
