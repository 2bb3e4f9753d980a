/*
 * Loads the experience screen's category titles, first making sure the app model holds a city id.
 * getData checks the stored id. If the id is null or empty, it resolves the city name through
 * cityId, saves the returned id, and only then requests the titles. Otherwise it requests the
 * titles at once. Later page loads that read the city id then find it set.
 */
package com.lm.sqi.experience.mvp.presenter;

import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.experience.entity.CityResultEntity;
import com.lm.sqi.experience.entity.ExperienceTitleEntity;
import com.lm.sqi.experience.mvp.contract.ExperienceFragmentContract;
import com.lm.sqi.experience.mvp.modle.ExperienceModel;

public class ExperienceFragmentPresenter extends BasePresenter<ExperienceFragmentContract.View> implements ExperienceFragmentContract.Presenter {
    @Override
    public void getData() {
        String city_id = App.model.getCity_id();
        if (city_id == null || city_id.equals("")) {
            getCityId();
        } else {
            getTitle();
        }
    }

    private void getCityId() {
        String city = App.model.getCity();
        ExperienceModel.getInstance().cityId(city, new BaseObserver<BaseResponse, CityResultEntity>(mView, CityResultEntity.class) {
            @Override
            protected void onSuccess(CityResultEntity entity) {
                // If the city lookup fails, this never runs, so no title request follows.
                App.model.setCity_id(entity.get_id());
                getTitle();
            }
        });
    }

    private void getTitle() {
        ExperienceModel.getInstance().getTitleData(new BaseObserver<BaseResponse, ExperienceTitleEntity>(mView, ExperienceTitleEntity.class) {
            @Override
            protected void onSuccess(ExperienceTitleEntity entity) {
                mView.setTitle(entity.getCategory());
            }
        });
    }
}
