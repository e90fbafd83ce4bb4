/*
 * Lists the box numbers scanned on arrival as plain strings, one per item_arrival_scan_list row.
 * The adapter keeps no state of its own and adds no listeners. Each bind writes the string at that
 * row's position into the box-number view, so the list shows mDatas in its own order.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;

import java.util.List;

/**
 * 到货扫描箱号列表
 */
public class ArrivalScanListAdapter extends CommonRecyclerViewAdapter<String> {

    public ArrivalScanListAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int typeViewHolder) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_arrival_scan_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_arrival_scan_list, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {

        // The scanned string is passed to the row as it is stored, with no formatting.
        final String data = mDatas.get(position);
        if (null != holder) {
            holder.setText(R.id.item_arrival_scan_box_num, data);
        }
    }
}
