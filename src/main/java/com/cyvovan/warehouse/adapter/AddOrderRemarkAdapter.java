/*
 * Shows the photos taken for an order remark as an image list, and tapping a photo asks the owning
 * fragment to show or delete it. The constructor keeps the context for image loading and the
 * fragment for click callbacks. Rows are inflated in onCreateViewHolder and bound in setData.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.receice.AddOrderRemarkFragment;
import com.cyvovan.warehouse.model.OrderRemarkImageModel;

import java.util.List;

/**
 * 拍摄照片列表adapter
 */
public class AddOrderRemarkAdapter extends CommonRecyclerViewAdapter<OrderRemarkImageModel> {
    /**
     * Holds the same value as the base class's mContext; setData passes this copy to showImage.
     */
    private Context context;
    /**
     * Receives the tap callbacks and must be non-null while rows can be clicked.
     */
    public AddOrderRemarkFragment postImageFragment;

    public AddOrderRemarkAdapter(Context context, List<OrderRemarkImageModel> data, AddOrderRemarkFragment postImageFragment) {
        super(context, data);
        this.context=context;
        this.postImageFragment=postImageFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_post_iamge_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_post_iamge_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final OrderRemarkImageModel model = mDatas.get(position);
        if (holder!=null) {
            // Loads the image from the model's URL string into the row's image view.
            holder.showImage(context,R.id.item_p_i_l_image,model.getUrlString());
            holder.setOnClick(R.id.item_p_i_l_image,v -> {
                // The index is the one captured at bind time, so the list must be rebound after it
                // changes for the index to match the photo.
                postImageFragment.showAndDeletePickImage(position);
            });
        }
    }
}
