/*
 * Binds SKU detail rows for picking: SKU code, name, ERP code, total and waiting counts, and total
 * and waiting box counts. Each row's print-label button calls the owning PickSkuDetailFragment
 * with that row's SKU id and order detail ids, so the fragment handles the printing itself. The
 * box-count and ERP-code rows are hidden when empty, and a status image appears for picking status
 * 1.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.pick.PickSkuDetailFragment;
import com.cyvovan.warehouse.model.PickSkuDetailModel;

import java.util.List;

public class PickSkuDetailAdapter extends CommonRecyclerViewAdapter<PickSkuDetailModel.data> {

    /**
     * The fragment that receives print requests; it is set once in the constructor.
     */
    private final PickSkuDetailFragment pickSkuDetailFragment;

    public PickSkuDetailAdapter(Context context, List<PickSkuDetailModel.data> mDatas, PickSkuDetailFragment pickSkuDetailFragment) {
        super(context, mDatas);
        this.pickSkuDetailFragment = pickSkuDetailFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_pick_sku_detail_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_pick_sku_detail_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {/*数据与ui的绑定----获取数据模型对象*/
        PickSkuDetailModel.data bean = mDatas.get(position);
        if (null != holder) {
            holder.setText(R.id.item_pick_detail_sku, bean.getSku());
            holder.setText(R.id.item_pick_detail_name, bean.getSkuName());
            holder.setText(R.id.item_pick_detail_erp_name, bean.getErpCode1());
            holder.setText(R.id.item_pick_detail_count, bean.getNum());
            holder.setText(R.id.item_pick_no_detail_count, bean.getWaitNum());
            holder.setText(R.id.item_pick_detail_box_count,  bean.getTotalBox());
            holder.setText(R.id.item_pick_no_detail_box_count, bean.getWaitBox());

            // Each bind registers a listener that captures this position's bean, so a click prints
            // labels for the SKU bound at that moment.
            holder.setOnClick(R.id.item_pick_no_detail_print_label, v -> {
                pickSkuDetailFragment.printSkuLabel(bean.getSkuId(),bean.getOrderDetailIds());
            });
            if (bean.getPickingStatus() == 1) {
                holder.setVisibility(R.id.item_pick_detail_status_image, true);
            } else {
                holder.setVisibility(R.id.item_pick_detail_status_image, false);
            }
            // Each optional layout is checked against an empty string after its text was set. For
            // example, a SKU with waitBox "" hides the waiting-box row while its total-box row can
            // still show.
            if (bean.getTotalBox().equals("")) {
                holder.setVisibility(R.id.item_pick_detail_box_count_layout, false);
            } else {
                holder.setVisibility(R.id.item_pick_detail_box_count_layout, true);

            }
            if (bean.getWaitBox().equals("")) {
                holder.setVisibility(R.id.item_pick_no_detail_box_count_layout, false);
            } else {
                holder.setVisibility(R.id.item_pick_no_detail_box_count_layout, true);

            }
            // An empty ERP code hides its whole layout rather than leaving a blank value in the
            // row.
            if (bean.getErpCode1().equals("")) {
                holder.setVisibility(R.id.item_pick_detail_erp_name_layout, false);
            } else {
                holder.setVisibility(R.id.item_pick_detail_erp_name_layout, true);

            }
        }
    }
}
