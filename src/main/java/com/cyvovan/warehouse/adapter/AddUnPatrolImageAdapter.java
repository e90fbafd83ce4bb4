/*
 * Lists the images picked in AddUnPatrolImageFragment, one OrderRemarkImageModel per row. It uses
 * the same item_post_iamge_list layout as the return-receipt image list, and setData loads each
 * image from the model's URL string. Tapping an image passes its position to the fragment's
 * showAndDeletePickImage, which leaves preview, removal and the list itself to the fragment.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.addPatrol.AddUnPatrolImageFragment;
import com.cyvovan.warehouse.model.OrderRemarkImageModel;

import java.util.List;

/**
 * 异常补卡添加图片列表
 */
public class AddUnPatrolImageAdapter extends CommonRecyclerViewAdapter<OrderRemarkImageModel> {

    private Context context;
    public AddUnPatrolImageFragment addUnPatrolImageFragment;

    public AddUnPatrolImageAdapter(Context context, List<OrderRemarkImageModel> datas, AddUnPatrolImageFragment addUnPatrolImageFragment) {
        super(context, datas);
        this.context = context;
        this.addUnPatrolImageFragment = addUnPatrolImageFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int typeViewHolder) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_post_iamge_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_post_iamge_list, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {

        // The model is read by adapter position from mDatas, so each row matches the list's
        // current order.
        final OrderRemarkImageModel data = mDatas.get(position);
        if (null != holder) {
            holder.showImage(context, R.id.item_p_i_l_image, data.getUrlString());

            holder.setOnClick(R.id.item_p_i_l_image, v -> {
                // 显示 / 删除 图片
                addUnPatrolImageFragment.showAndDeletePickImage(position);
            });
        }
    }
}
