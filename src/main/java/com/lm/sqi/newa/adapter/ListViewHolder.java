/*
 * Holds one image view and five text views, each looked up by id once in the given row view. An
 * adapter that keeps this object as the row's tag can then rebind a recycled row without calling
 * findViewById again.
 */
package com.lm.sqi.newa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.sqi.R;

class ListViewHolder {

    ImageView imageView;
    TextView tv_title, tv_xianliang;
    TextView tv_yiling;
    TextView tv_jifen;
    TextView tv_duihuan;

    ListViewHolder(View view) {
        imageView = (ImageView) view.findViewById(R.id.iv_img);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_xianliang = (TextView) view.findViewById(R.id.tv_xianliang);

        tv_yiling = (TextView) view.findViewById(R.id.tv_yiling);
        tv_jifen = (TextView) view.findViewById(R.id.tv_jifen);
        tv_duihuan = (TextView) view.findViewById(R.id.tv_duihuan);
    }
}
