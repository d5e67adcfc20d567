/*
 * A generic RecyclerView adapter that inflates one fixed layout for every row and leaves filling
 * each row to a subclass's convert method. The list passed in is kept by reference: getItemCount
 * reads it, and insert and remove change it and then post the matching change notice, so the view
 * updates only the affected row. Click and long-click listeners, when set, are attached during
 * binding. They report the holder's current adapter position rather than the position captured at
 * bind time.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public abstract class RvBaseAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected List<T> mList;
    protected LayoutInflater mInflater;
    protected Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private int layoutId;

    public RvBaseAdapter(Context context, List<T> mList, int layoutId) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = mList;
        this.layoutId=layoutId;
        // Runs once per adapter with the constructor's context resources, so the context must not
        // be null.
        GlideUtils.getInstance().setAutoSizeCompat(mContext.getResources());
    }

    /**
     * item长按回调接口
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * item点击回调监听
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row's XML layout params,
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return CommonViewHolder.getCommonViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, final int position) {
        // Every bind goes through convert. mList.get throws if the list changed size without a
        // matching notify call, which is why insert and remove notify straight after editing the
        // list.
        convert(holder, mList.get(position),position);
        // Listeners are attached only when one is registered. A listener set after a row was bound
        // reaches that row only on its next bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // Reading the position at click time keeps the index right after inserts or
                // removals that shifted this row without rebinding it. NO_POSITION, for a row
                // being removed, is ignored.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(holder.itemView, current);
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    mOnItemLongClickListener.onItemLongClick(holder.itemView, current);
                }
                // Returning false leaves the long press unconsumed, so on release the click
                // listener also fires.
                return false;
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, but insert and remove still need a non-null list.
        return mList==null?0:mList.size();
    }

    /**
     * 插入一条数据
     */
    public void insert(T data, int position) {
        // position must lie in 0..size; notifyItemInserted then animates only that row.
        mList.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * 移除一条数据
     */
    public void remove(int position) {
        // Removes by index, so rows after it shift up by one. The click handlers above read the
        // live adapter position for this reason.
        mList.remove(position);
        notifyItemRemoved(position);
    }

    public abstract void convert(CommonViewHolder holder, T item,int position);
}
