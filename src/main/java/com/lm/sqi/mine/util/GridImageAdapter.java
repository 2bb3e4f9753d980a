/*
 * Shows image paths or addresses as a RecyclerView grid, with an add tile after them while the
 * list is shorter than selectMax. The caller hands in its list with setList. Its delete listener
 * removes from that same list, and the adapter then redraws everything. Taps on the add tile go to
 * the listener given to the constructor. Taps on an image and on its delete button go to the
 * optional listeners set later.
 */
package com.lm.sqi.mine.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures followed by an add tile while fewer than selectMax are shown.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Starts empty, so a new adapter shows only the add tile until setList is called.
     */
    private List<String> list = new ArrayList<>();
    /**
     * The cap on pictures. Once the list reaches it, the add tile is no longer counted or shown.
     */
    private int selectMax = 9;
    private OnItemClickListener mOnItemClickListener;
    private OnDeleteListener mOnDeleteListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnDeleteListener {
        void onItemDelete(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.mContext = context;
        this.mOnAddPicClickListener = listener;
    }

    /**
     * The list is kept, not copied: the caller's delete listener removes from this same list.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setDeletekListener(OnDeleteListener listener) {
        this.mOnDeleteListener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the add tile while below the cap. With 3 images and
        // selectMax 9 the count is 4; with 9 images it is 9 and there is no tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add tile can only be the position just past the last image, as that is the only
        // place getItemCount adds it.
        boolean isAdd = position == list.size();
        holder.tvAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        holder.tvDel.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (isAdd) {
            // Clears any picture a recycled image row may still show.
            holder.ivImg.setImageDrawable(null);
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        ImageLoaderHelper.getInstance().load(mContext, list.get(position), holder.ivImg);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read from the holder at click time, because the bound position
                // goes stale once earlier images are deleted.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
        holder.tvDel.setOnClickListener(v -> {
            // A row that is already being removed has NO_POSITION, and the tap is dropped.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            if (mOnDeleteListener != null) {
                mOnDeleteListener.onItemDelete(index, v);
            }
            // Redraws the whole grid. This also brings back the add tile when a delete takes the
            // list below selectMax.
            notifyDataSetChanged();
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvAdd;
        TextView tvDel;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            tvAdd = view.findViewById(R.id.tv_add);
            tvDel = view.findViewById(R.id.tv_del);
        }
    }
}
