/*
 * Presenter that turns one thinktank response into a single list of typed entries for the view.
 * Element 0 is always a type-1 entry built from the top block. Then comes one type-2 entry per
 * wisdom group, in server order. Each item inside a group is tagged in place as 11 or 12, so the
 * view can choose a layout per row.
 */
package com.lm.sqi.thinktank.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.thinktank.entity.ThinkTankEntity;
import com.lm.sqi.thinktank.entity.ThinkTankEntityHow;
import com.lm.sqi.thinktank.entity.ThinkTankEntityTop;
import com.lm.sqi.thinktank.entity.ThinkTankResultEntity;
import com.lm.sqi.thinktank.mvp.contract.ThinkTankContract;
import com.lm.sqi.thinktank.mvp.model.ThinkModel;

import java.util.ArrayList;
import java.util.List;

public class ThinkTankPresenter extends BasePresenter<ThinkTankContract.View> implements ThinkTankContract.Presenter {

    @Override
    public void setData() {
        ThinkModel.getInstance().thinktankData(new BaseObserver<BaseResponse<ThinkTankResultEntity>, ThinkTankResultEntity>(mView) {
            @Override
            protected void onSuccess(ThinkTankResultEntity entity) {

                // The list is raw because it only ever holds ThinkTankEntity objects but is passed
                // to the view untyped. It is rebuilt on each success, so repeated calls never
                // append to earlier data.
                List listData = new ArrayList();

                //获取顶部推荐
                listData.add(topData(entity.getTop()));

                for (ThinkTankResultEntity.WisdomBean wisdom : entity.getWisdom()) {

                    ThinkTankEntity wisdomData = new ThinkTankEntity(2);

                    //获取方法标题
                    wisdomData.setTitle(wisdom.getTitle());

                    // The server's own item objects are retyped in place, and the same list is
                    // then attached to the group unchanged. For example, is_btn values "1","0","1"
                    // give types 11, 12, 11.
                    for (ThinkTankEntityHow howData : wisdom.getData()) {

                        // Only the exact string "1" counts as a button. Any other value, such as
                        // "0" or "2", becomes type 12.
                        if (howData.getIs_btn().equals("1")) {
                            //是否是按钮
                            howData.setItemType(11);
                        } else {
                            howData.setItemType(12);
                        }
                    }

                    //获取list数据
                    wisdomData.setHowList(wisdom.getData());

                    listData.add(wisdomData);
                }
                // The view receives everything in one call only after every group is processed. An
                // empty wisdom list still delivers the top entry alone.
                mView.getData(listData);
            }
        });
    }

    /**
     * Copies the five top fields into a fresh ThinkTankEntityTop and wraps it as the only element
     * of a one-item list under a type-1 entry.
     */
    private ThinkTankEntity topData(ThinkTankResultEntity.RepoBean topEntity) {

        List<ThinkTankEntityTop> topList = new ArrayList<>();

        ThinkTankEntity topData = new ThinkTankEntity(1);
        ThinkTankEntityTop date = new ThinkTankEntityTop();
        date.setImg_url(topEntity.getImg_url());
        date.setTitle(topEntity.getTitle());
        date.setTime(topEntity.getTime());
        date.setLink_title(topEntity.getLink_title());
        date.setLink_url(topEntity.getLink_url());
        topList.add(date);
        topData.setTopList(topList);

        return topData;
    }
}
