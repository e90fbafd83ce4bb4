/*
 * Shows stock search results in a RecyclerView, one row per StockSearchDataModel.data.list, using
 * the inherited mContext, mDatas and mView fields of CommonRecyclerViewAdapter. onCreateViewHolder
 * and initView inflate the same row layout. setData fills one holder from the element at its
 * position with location, SKU, carton barcodes, name, counts and location attribute, and hides
 * each carton barcode row that has no value.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.StockSearchDataModel;

import java.util.List;

public class StockSearchListAdapter extends CommonRecyclerViewAdapter<StockSearchDataModel.data.list> {

    public StockSearchListAdapter(Context context, List<StockSearchDataModel.data.list> datas){
        super(context, datas);
    }


    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets layout params from the
        // RecyclerView while the RecyclerView attaches the view itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.
                from(mContext).inflate(R.layout.item_stock_search_list, parent, false));
    }

    @Override
    public View initView() {
        // Inflates with no parent and keeps the view in mView before returning it.
        mView = View.inflate(mContext, R.layout.item_stock_search_list,null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        StockSearchDataModel.data.list list=mDatas.get(position);
        if (holder != null){
            // Row numbers are one-based: position 0 shows "1" and position 4 shows "5".
            // Concatenating with the empty string turns the int into text.
            holder.setText(R.id.item_stock_search_position_text,""+(position+1));
            holder.setText(R.id.item_stock_search_position,list.getLocation());
            holder.setText(R.id.item_stock_search_sku,list.getSku());
            holder.setText(R.id.item_stock_search_box_code_1,list.getCartonBarCode1());
            holder.setText(R.id.item_stock_search_box_code_2,list.getCartonBarCode2());
            holder.setText(R.id.item_stock_search_name,list.getSkuName());
            holder.setText(R.id.item_stock_search_stock_count,list.getInvNum());
            holder.setText(R.id.item_stock_search_useless_count,list.getUsableNum());
            holder.setText(R.id.item_stock_search_attribute,list.getLocationPropertyFormat());

            // A null or empty barcode hides its whole row. Visibility is set in both branches
            // because holders are reused, so a row hidden for one item must be shown again for the
            // next.
            if (list.getCartonBarCode1() == null || list.getCartonBarCode1().isEmpty() || list.getCartonBarCode1().equals("") ){
                holder.setVisibility(R.id.item_stock_search_box_code_1_layout,false);
            }else {
                holder.setVisibility(R.id.item_stock_search_box_code_1_layout,true);
            }

            // Decided separately from barcode 1, so an item can show either barcode row, both, or
            // neither.
            if (list.getCartonBarCode2() == null || list.getCartonBarCode2().isEmpty() || list.getCartonBarCode2().equals("") ){
                holder.setVisibility(R.id.item_stock_search_box_code_2_layout,false);
            }else {
                holder.setVisibility(R.id.item_stock_search_box_code_2_layout,true);
            }
        }
    }
}
