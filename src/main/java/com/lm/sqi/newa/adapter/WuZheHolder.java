package com.lm.sqi.newa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.sqi.R;

/**
 * Row views of item_wuzhe_list, looked up once per inflated row by WuZheListAdapter.
 */
class WuZheHolder {

    ImageView imageView;
    TextView tv_title;
    TextView tv_price;
    TextView tv_old_price;

    WuZheHolder(View view) {
        imageView = view.findViewById(R.id.imageView);
        tv_title = view.findViewById(R.id.tv_title);
        tv_price = view.findViewById(R.id.tv_price);
        tv_old_price = view.findViewById(R.id.tv_old_price);
    }
}
