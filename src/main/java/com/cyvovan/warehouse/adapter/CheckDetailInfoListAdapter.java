/*
 * Fills each row of a check detail list with location, SKU and name, then shows or hides the two
 * date rows and the batch row for each item. The date rows appear only when enableStrict is 1 and
 * the produce time is non-empty. The batch row appears only when isProdBatch is 1 and the batch
 * text is non-empty. Every branch sets visibility explicitly, because recycled row views would
 * otherwise keep the previous item's state.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.CheckDetailInfoModel;

import java.util.List;

public class CheckDetailInfoListAdapter extends CommonRecyclerViewAdapter<CheckDetailInfoModel.data.list> {
    public CheckDetailInfoListAdapter(Context context, List<CheckDetailInfoModel.data.list> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_check_detail_info_list, parent, false));
    }

    @Override
    public View initView() {
        mView=View.inflate(mContext, R.layout.item_check_detail_info_list, null);

        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        final CheckDetailInfoModel.data.list data=mDatas.get(position);
        if (holder!=null) {
            holder.setText(R.id.item_c_d_i_position,data.getLocation());
            holder.setText(R.id.item_c_d_i_sku,data.getSku());
            holder.setText(R.id.item_c_d_i_name,data.getSkuName());
            //效期
            if (data.getEnableStrict()==1){
                // The null test comes first, so equals is never called on a null produce time.
                if (data.getProduceTime()!=null&&!data.getProduceTime().equals("")){
                    holder.setText(R.id.item_c_d_i_produceTime,data.getProduceTime());
                    holder.setText(R.id.item_c_d_i_loseEfficacyTime,data.getLoseEfficacyTime());
                    holder.setVisibility(R.id.item_c_d_i_produceTime_layout,true);
                    holder.setVisibility(R.id.item_c_d_i_loseEfficacyTime_layout,true);
                }else{
                    // The texts are still written while their layouts are hidden, so the hidden
                    // fields hold this item's values rather than a previous row's.
                    holder.setText(R.id.item_c_d_i_produceTime,data.getProduceTime());
                    holder.setText(R.id.item_c_d_i_loseEfficacyTime,data.getLoseEfficacyTime());
                    holder.setVisibility(R.id.item_c_d_i_produceTime_layout,false);
                    holder.setVisibility(R.id.item_c_d_i_loseEfficacyTime_layout,false);
                }
            }else{
                // Items without the strict flag hide both date layouts and clear both texts.
                holder.setVisibility(R.id.item_c_d_i_produceTime_layout,false);
                holder.setVisibility(R.id.item_c_d_i_loseEfficacyTime_layout,false);
                holder.setText(R.id.item_c_d_i_produceTime,"");
                holder.setText(R.id.item_c_d_i_loseEfficacyTime,"");
            }
            //批次
            if (data.getIsProdBatch()==1){
                if (data.getProdBatch()!=null&&!data.getProdBatch().equals("")){
                    holder.setVisibility(R.id.item_c_d_i_prodBatch_layout,true);
                    holder.setText(R.id.item_c_d_i_prodBatch,data.getProdBatch());
                }else{
                    holder.setVisibility(R.id.item_c_d_i_prodBatch_layout,false);
                    holder.setText(R.id.item_c_d_i_prodBatch,"");
                }

            }else{
                holder.setVisibility(R.id.item_c_d_i_prodBatch_layout,false);
                holder.setText(R.id.item_c_d_i_prodBatch,"");
            }
        }
    }
}
