/*
 * Lists the images picked for a return receipt, one OrderRemarkImageModel per row, and sends taps
 * back to the owning AddReturnBackImageFragment. Rows are inflated from item_post_iamge_list, and
 * setData loads each image from the model's URL string. Tapping an image passes that row's
 * position to the fragment's showAndDeletePickImage, so the fragment decides whether to preview or
 * remove the image.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.ReturnBackDetail.AddReturnBackImageFragment;
import com.cyvovan.warehouse.model.OrderRemarkImageModel;

import java.util.List;

/**
 * 回单添加图片列表
 */
public class AddReturnBackImageAdapter extends CommonRecyclerViewAdapter<OrderRemarkImageModel> {

    private Context context;
    public AddReturnBackImageFragment addReturnBackImageFragment;

    public AddReturnBackImageAdapter(Context context, List<OrderRemarkImageModel> datas, AddReturnBackImageFragment addReturnBackImageFragment) {
        super(context, datas);
        this.context = context;
        this.addReturnBackImageFragment = addReturnBackImageFragment;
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

        // The model is read from the inherited mDatas by adapter position, so the bound row
        // follows the list's current order.
        final OrderRemarkImageModel data = mDatas.get(position);
        if (null != holder) {
            holder.showImage(context, R.id.item_p_i_l_image, data.getUrlString());

            holder.setOnClick(R.id.item_p_i_l_image, v -> {
                // 显示 / 删除 图片
                addReturnBackImageFragment.showAndDeletePickImage(position);
            });
        }
    }
}
