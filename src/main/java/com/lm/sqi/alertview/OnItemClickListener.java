package com.lm.sqi.alertview;

/**
 * Item点击监听者
 */
public interface OnItemClickListener {

    /**
     * Item每次点击的时候会进行回调
     *
     * @param o        回调对应的Object对象
     * @param position 点击Item的位置
     */
    void onItemClick(Object o, int position);
}
