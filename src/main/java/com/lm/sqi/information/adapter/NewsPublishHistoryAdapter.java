/*
 * Binds the user's publish history as a multi-type list. Type 1 rows show a header title, and type
 * 2 rows show time, review status, expandable content and an image. Header rows are made to span
 * the full width through FullSpanUtil on attach.
 */
package com.lm.sqi.information.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lm.sqi.R;
import com.lm.sqi.information.bean.NewsEntity;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.List;

public class NewsPublishHistoryAdapter extends BaseMultiItemQuickAdapter<NewsEntity, BaseViewHolder> {


    public NewsPublishHistoryAdapter(List<NewsEntity> data) {
        super(data);
        // Type 1 shares the news list's header layout. Type 2 uses the history row layout.
        addItemType(1, R.layout.fragment_news_item_header);
        addItemType(2, R.layout.fragment_news_publish_publish_history);
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, NewsEntity item) {

        switch (item.getItemType()) {
            case 1:
                // setGone(..., true) keeps the header text VISIBLE after its text is set.
                viewHolder.setText(R.id.tv_news_header, item.getHeaderTitle())
                        .setGone(R.id.tv_news_header, true);
                break;
            case 2:
                // getIs_pass is set as displayed text directly, so its value appears unchanged.
                viewHolder.setText(R.id.tv_publish_time, item.getContentTime())
                        .setText(R.id.tv_publish_status, item.getIs_pass());
                //设置新闻内容
                ExpandableTextView extv_content = (ExpandableTextView) viewHolder.getView(R.id.extv_content);
                extv_content.setContent(item.getContent());
                //设置图片
                ImageView iv_news_news = viewHolder.getView(R.id.iv_news_news);
                // The image is made visible on every bind, whatever state the recycled view was
                // in.
                iv_news_news.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getImgUrl()).into(iv_news_news);
                break;
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Makes items of type 1 (headers) take a full row when the RecyclerView uses a grid
        // layout.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Does the same per holder for staggered grid layouts, marking header items as full span
        // when they attach.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
    }

}
