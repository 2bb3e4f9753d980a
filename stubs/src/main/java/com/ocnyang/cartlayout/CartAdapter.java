// Stand-in for CartLayout's CartAdapter: a flat list of group rows each followed by its child rows, with linked check boxes.
package com.ocnyang.cartlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ocnyang.cartlayout.bean.ICartItem;
import com.ocnyang.cartlayout.listener.CartOnCheckChangeListener;
import com.ocnyang.cartlayout.listener.OnDeletedListener;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

import java.util.List;

public abstract class CartAdapter<VH extends CartViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List mDatas;
    protected CartOnCheckChangeListener onCheckChangeListener;
    protected OnDeletedListener mOnDeletedListener;

    public CartAdapter(Context context, List datas) {
        mContext = context;
        mDatas = datas;
    }

    protected abstract int getGroupItemLayout();

    protected abstract int getNormalItemLayout();

    protected abstract int getChildItemLayout();

    protected abstract VH getNormalViewHolder(View itemView);

    protected abstract VH getGroupViewHolder(View itemView);

    protected abstract VH getChildViewHolder(View itemView);

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return item(position).getItemType();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == ICartItem.TYPE_GROUP) {
            return getGroupViewHolder(inflater.inflate(getGroupItemLayout(), parent, false));
        } else if (viewType == ICartItem.TYPE_CHILD) {
            return getChildViewHolder(inflater.inflate(getChildItemLayout(), parent, false));
        }
        return getNormalViewHolder(inflater.inflate(getNormalItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ICartItem cartItem = item(position);
        holder.mICartItem = cartItem;
        if (holder.mCheckBox != null) {
            holder.mCheckBox.setChecked(cartItem.isChecked());
            holder.mCheckBox.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    setChecked(pos, holder.mCheckBox.isChecked());
                }
            });
        }
    }

    public List<? extends ICartItem> getData() {
        return mDatas;
    }

    public void setOnCheckChangeListener(CartOnCheckChangeListener listener) {
        onCheckChangeListener = listener;
    }

    public void setOnDeletedListener(OnDeletedListener listener) {
        mOnDeletedListener = listener;
    }

    /**
     * Checks or unchecks every row.
     */
    public void checkedAll(boolean checked) {
        for (int i = 0; i < getItemCount(); i++) {
            item(i).setChecked(checked);
        }
        notifyDataSetChanged();
        calculate(null);
    }

    /**
     * Removes the row; a group left without children goes with it.
     */
    public void removeChild(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        ICartItem removed = item(position);
        mDatas.remove(position);
        if (removed.getItemType() == ICartItem.TYPE_CHILD) {
            int group = groupOf(position);
            if (group >= 0 && childCount(group) == 0) {
                mDatas.remove(group);
            } else if (group >= 0) {
                item(group).setChecked(allChildrenChecked(group));
            }
        }
        notifyDataSetChanged();
        calculate(null);
    }

    /**
     * A group check sets all its children; a child check sets its group to "all children checked".
     */
    private void setChecked(int position, boolean checked) {
        ICartItem cartItem = item(position);
        cartItem.setChecked(checked);
        if (cartItem.getItemType() == ICartItem.TYPE_GROUP) {
            for (int i = position + 1; i < getItemCount() && item(i).getItemType() == ICartItem.TYPE_CHILD; i++) {
                item(i).setChecked(checked);
            }
        } else if (cartItem.getItemType() == ICartItem.TYPE_CHILD) {
            int group = groupOf(position);
            if (group >= 0) {
                item(group).setChecked(allChildrenChecked(group));
            }
        }
        notifyDataSetChanged();
        calculate(cartItem);
    }

    private void calculate(ICartItem cartItem) {
        if (onCheckChangeListener != null) {
            onCheckChangeListener.onCalculateChanged(cartItem);
        }
    }

    /**
     * The group row above the child rows that hold this position, or -1.
     */
    private int groupOf(int position) {
        for (int i = Math.min(position, getItemCount()) - 1; i >= 0; i--) {
            int type = item(i).getItemType();
            if (type == ICartItem.TYPE_GROUP) {
                return i;
            }
            if (type != ICartItem.TYPE_CHILD) {
                return -1;
            }
        }
        return -1;
    }

    private int childCount(int group) {
        int count = 0;
        for (int i = group + 1; i < getItemCount() && item(i).getItemType() == ICartItem.TYPE_CHILD; i++) {
            count++;
        }
        return count;
    }

    private boolean allChildrenChecked(int group) {
        for (int i = group + 1; i < getItemCount() && item(i).getItemType() == ICartItem.TYPE_CHILD; i++) {
            if (!item(i).isChecked()) {
                return false;
            }
        }
        return true;
    }

    private ICartItem item(int position) {
        return (ICartItem) mDatas.get(position);
    }
}
