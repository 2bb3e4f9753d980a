/*
 * Builds evaluation data in memory without calling any model, so the view gets a list with no
 * request. getData first ends a pending refresh, then fills an entity with a fixed total count and
 * up to size generated rows, and hands it to the view before returning.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.mall.entity.EvaluationEntity;
import com.lm.sqi.mall.mvp.contract.EvaluationContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluationPresenter extends BasePresenter<EvaluationContract.View> implements EvaluationContract.Presenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout smartRefreshLayout,int color, int size) {
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(true);
        }
        EvaluationEntity entity = new EvaluationEntity();
        // The total is fixed at 35 whatever size is, so it does not follow the number of rows
        // built.
        entity.setTotalCount(35);
        List<EvaluationEntity.EvaluationData> evaluationDatas = new ArrayList<>();
        // With size 10 and color 3 the loop stops when i reaches 5, giving five rows rated "0" to
        // "4". Any other color yields all 10 rows.
        for (int i = 0; i < size; i++) {
            //当颜色为3 ,是为了截断数据  模拟加载更多
            if (i == 5 && color == 3) {
                break;
            }
            EvaluationEntity.EvaluationData data = new EvaluationEntity.EvaluationData();
            data.setEvaluation_mobile("152****7894");
            data.setEvaluation_time("2018-11-22");
            data.setEvaluation_rating(i + "");
            data.setEvaluation_format("贵妃雅座" + (i) + "号");
            data.setEvaluation_content("评论，针对于事物进行主观或客观的自我印象阐述。评论易让人听到不利于自己的一面，因此评论的话语容易产生对方的逆反心理。但由于可以较快的表达自己的想法及感受，广为被大众所使用，实则是说者过瘾，听者闹心。");
            data.setEvaluation_head_img("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1541218996609&di=f44de9bb6ae54ae98125f2dbcbedddc3&imgtype=0&src=http%3A%2F%2Fa.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F4a36acaf2edda3ccc4a53e450ce93901213f9216.jpg");
            evaluationDatas.add(data);

        }
        entity.setEvaluationData(evaluationDatas);
        mView.getData(entity);
    }
}
