/*
 * Binds SKU detail rows for a package board, each with its own nested list. A row shows the SKU
 * type, code and name and an accepted/total count, highlights the SKU when its type flag is 1, and
 * then builds a PackageBoardSkuDetailListAdapter over that SKU's area detail list for the inner
 * RecyclerView. Data flows one level down, from each suiteDetailList entry to its
 * detailAreaDetailList entries.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.PackageBoardSkuDetailModel;

import java.util.List;

public class PackageBoardSkuDetailAdapter extends CommonRecyclerViewAdapter<PackageBoardSkuDetailModel.suiteDetailList> {

    public PackageBoardSkuDetailAdapter(Context context, List<PackageBoardSkuDetailModel.suiteDetailList> info) {
        super(context, info);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params, with attachToRoot false so the
        // RecyclerView adds it.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_package_board_sku_detail, viewGroup, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_package_board_sku_detail, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder viewHolder, int position) {
        PackageBoardSkuDetailModel.suiteDetailList i_info = mDatas.get(position);
        if (viewHolder != null) {
            viewHolder.setText(R.id.item_p_b_s_d_userdefine1, i_info.getSkuType());
            // Shown as accepted/total: getAcceptNum 3 and getGoodsNum 5 give "3/5", and a null
            // value is concatenated as the text "null".
            viewHolder.setText(R.id.item_p_b_s_d_total_count, i_info.getAcceptNum() + "/" + i_info.getGoodsNum());
            viewHolder.setText(R.id.item_p_b_s_d_sku, i_info.getSku());
            viewHolder.setText(R.id.item_p_b_s_d_sku_name, i_info.getSkuName());

            // Only flag value 1 highlights. Both branches set both the label and the SKU view, so
            // a recycled row never keeps the highlight color from a previously flagged SKU.
            if (i_info.getSkuTypeFlag() == 1) {
                viewHolder.setTextColorById(R.id.item_p_b_s_d_sku_text, R.color.app_warn_blue_color, mContext);
                viewHolder.setTextColorById(R.id.item_p_b_s_d_sku, R.color.app_warn_blue_color, mContext);
            } else {
                viewHolder.setTextColorById(R.id.item_p_b_s_d_sku_text, R.color.color_303133, mContext);
                viewHolder.setTextColorById(R.id.item_p_b_s_d_sku, R.color.color_303133, mContext);
            }
            // A new inner adapter is built on every bind of this row, so the nested list always
            // reflects the current entry's getDetailAreaDetailList.
            viewHolder.setRecycleAdapter(
                    R.id.item_p_b_s_d_recycle,
                    new PackageBoardSkuDetailListAdapter(mContext, i_info.getDetailAreaDetailList()),
                    mContext);
        }
    }
}
