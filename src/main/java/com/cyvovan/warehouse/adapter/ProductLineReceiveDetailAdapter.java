/*
 * Lists the packing entries of a production-line receive detail, showing each packing ID and, for
 * entries with a matching cross-accept status, a check image. Each bind reads the model at the
 * holder's position in mDatas.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.ProductLineReceiveDetailModel;

import java.util.List;

public class ProductLineReceiveDetailAdapter extends CommonRecyclerViewAdapter<ProductLineReceiveDetailModel.docOrderPackings> {
    public ProductLineReceiveDetailAdapter(Context mContext, List<ProductLineReceiveDetailModel.docOrderPackings> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView add the row while the row keeps the parent's
        // layout params.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_product_line_receive_detail, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_product_line_receive_detail, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        ProductLineReceiveDetailModel.docOrderPackings data = mDatas.get(position);
        {
            if (holder != null) {
                holder.setText(R.id.item_p_l_r_d_package_code, data.getPackingId());
                // Only a cross-accept status of exactly "60" shows the check image, and any other
                // value hides it. Both branches set visibility, so a reused row never keeps the
                // previous row's mark.
                if (data.getCrossAcceptStatus().equals("60")) {
                    holder.setVisibility(R.id.item_p_l_r_d_check_img,true);
                }else{
                    holder.setVisibility(R.id.item_p_l_r_d_check_img,false);
                }
            }
        }
    }
}
