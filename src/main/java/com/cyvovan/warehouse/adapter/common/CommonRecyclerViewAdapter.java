/*
 * Abstract RecyclerView adapter base: subclasses build each row's view in initView and fill it in
 * setData, and the adapter wraps that view in a CommonRecyclerViewHolder. The row count comes from
 * the data list. When an item listener is set, every row bound afterwards reports its position on
 * click and long click.
 */
package com.cyvovan.warehouse.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonRecyclerViewAdapter<T> extends RecyclerView.Adapter<CommonRecyclerViewHolder> {
    public Context mContext;
    protected List<T> mDatas;
    protected View mView;

    private OnItemClickListener mOnItemClickListener;//item的点击接口

    public CommonRecyclerViewAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;

    }

    /**
     * Holds only the most recently created holder, because each onCreateViewHolder call overwrites
     * it. getViewHolder returns that one holder, not one for a given position.
     */
    private CommonRecyclerViewHolder viewHolder;

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout, and initView must return a new
        // view on each call.
        mView = initView();
        viewHolder = new CommonRecyclerViewHolder(mContext, mView);
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return mDatas != null && mDatas.size() > 0 ? mDatas.size() : 0;
    }

    @Override
    public void onBindViewHolder(CommonRecyclerViewHolder holder, final int position) {
        setData(holder, position);
        if (mOnItemClickListener != null) {
            // Listeners are attached only if one is set at bind time, and position is the value
            // captured during this bind.
            holder.itemView.setOnClickListener((View v) -> mOnItemClickListener.onClick(position));
            holder.itemView.setOnLongClickListener((View v) -> {
                mOnItemClickListener.onLongClick(position);
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }
    }

    public abstract View initView();//返回每一个item的View

    public abstract void setData(CommonRecyclerViewHolder holder, int position);//为RecycleView设置数据


    public CommonRecyclerViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onLongClick(int position);
    }
}
