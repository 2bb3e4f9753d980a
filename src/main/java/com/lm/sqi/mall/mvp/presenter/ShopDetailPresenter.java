/*
 * Loads a shop's detail page: one request returns header fields and a list of modules. The header
 * (image, title, icon) goes to getTopData, then each module is wrapped as a MallMultiEntity whose
 * item type comes from getType, and the built list goes to getListData in response order.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.MallHomeEntity;
import com.lm.sqi.mall.entity.MallMultiEntity;
import com.lm.sqi.mall.entity.ShopDetailEntity;
import com.lm.sqi.mall.mvp.contract.ShopDetailContract;
import com.lm.sqi.mall.mvp.model.MallModel;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailPresenter extends BasePresenter<ShopDetailContract.View>
        implements ShopDetailContract.Presenter {

    @Override
    public void getDetailData(String id) {
        MallModel.getInstance().ShopDetail(id, new BaseObserver<BaseResponse, ShopDetailEntity>(mView, ShopDetailEntity.class) {
            @Override
            protected void onSuccess(ShopDetailEntity data) {
                // The list is built fresh on every success, so a repeated call replaces rather
                // than appends.
                List<MallMultiEntity> list = new ArrayList<>();
                mView.getTopData(data.getImg_url(),data.getTitle(),data.getIcon());
                for (MallHomeEntity.ResultDataBean datum : data.getData()) {
                    // The module's own data payload is passed as it is; image, model id and title
                    // are copied onto the wrapper.
                    MallMultiEntity entity = new MallMultiEntity(getType(datum.getType()), datum.getData());
                    entity.setImg(datum.getImg_url());
                    entity.setModel_id(datum.get_id());
                    entity.setTitle(datum.getTitle());
                    list.add(entity);
                }
                mView.getListData(list);
            }
        });
    }

    // Maps the module type string to an item type; unknown types give 0
    private int getType(String type){
        // Only "1" to "7" and "9" map to the same number; "8" or any other string gives 0. A null
        // type throws NullPointerException, because a switch on a String calls methods on it.
        int itemType = 0;
        switch (type) {
            case "1":
                itemType = 1;
                break;
            case "2":
                itemType = 2;
                break;
            case "3":
                itemType = 3;
                break;
            case "4":
                itemType = 4;
                break;
            case "5":
                itemType = 5;
                break;
            case "6":
                itemType = 6;
                break;
            case "7":
                itemType = 7;
                break;
            case "9":
                itemType = 9;
                break;
            default:
                break;
        }
        return itemType;
    }
}
