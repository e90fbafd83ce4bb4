/*
 * Binds patrol detail rows: each row shows the SKU, its name, location, batch, production and
 * storage times and storage age of one stock entry. A status image is chosen by comparing the
 * unqualified count with the inventory count. A null unqualified count hides the image; otherwise
 * the image is shown and one of three drawables may be set.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.PatrolDetailListModel;

import java.util.List;

public class PatrolDetailListAdapter extends CommonRecyclerViewAdapter<PatrolDetailListModel.data> {
    public PatrolDetailListAdapter(Context context, List<PatrolDetailListModel.data> info) {
        super(context, info);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params, with attachToRoot false so the
        // RecyclerView adds the row.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_patrol_detail_list, viewGroup, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_patrol_detail_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder viewHolder, int position) {
        PatrolDetailListModel.data asn = mDatas.get(position);
        if (viewHolder != null) {
            viewHolder.setText(R.id.item_p_d_l_sku, asn.getSku());
            viewHolder.setText(R.id.item_p_d_l_sku_name, asn.getSkuName());
            viewHolder.setText(R.id.item_p_d_l_position, asn.getLocation());
            viewHolder.setText(R.id.item_p_d_l_batch_code, asn.getProductionBatch());
            viewHolder.setText(R.id.item_p_d_l_product_time, asn.getProductionTime());
            viewHolder.setText(R.id.item_p_d_l_ground_time, asn.getStorageTime());
            viewHolder.setText(R.id.item_p_d_l_storage_age, asn.getStorageAge());

            // Visibility is set on every bind, so a recycled row does not keep the image from its
            // previous entry.
            if (asn.getUnqualifiedNum() == null) {
                viewHolder.setVisibility(R.id.item_p_d_l_status_image, false);
            } else {
                viewHolder.setVisibility(R.id.item_p_d_l_status_image, true);

                // These are three separate ifs, not else-if, so a later match replaces an earlier
                // image. Unqualified 2 of 5 gives the part image, 0 of 5 the regular image, 5 of 5
                // the unregular one, and 0 of 0 ends on the unregular one. The comparisons unbox
                // both values, so getInvNum must be non-null here.
                if (asn.getUnqualifiedNum() < asn.getInvNum() && asn.getUnqualifiedNum() > 0) {
                    viewHolder.setImageResource(R.id.item_p_d_l_status_image, R.drawable.sku_status_part_regular_img);
                }
                if (asn.getUnqualifiedNum() == 0) {
                    viewHolder.setImageResource(R.id.item_p_d_l_status_image, R.drawable.sku_status_regular_img);
                }
                // equals compares the boxed values rather than references. When unqualified
                // exceeds inventory, as with 7 of 5, no branch matches and the view keeps whatever
                // image it already held.
                if (asn.getUnqualifiedNum().equals(asn.getInvNum())) {
                    viewHolder.setImageResource(R.id.item_p_d_l_status_image, R.drawable.sku_status_unregular_img);
                }
            }
        }
    }
}
