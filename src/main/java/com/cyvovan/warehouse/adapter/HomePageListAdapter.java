/*
 * Builds each home page grid cell from a HomePagePDASettingModel, showing authName as the label
 * and homepageIconId as the image.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.HomePagePDASettingModel;

import java.util.List;

public class HomePageListAdapter extends CommonRecyclerViewAdapter<HomePagePDASettingModel> {
    public HomePageListAdapter(Context mContext, List<HomePagePDASettingModel> list) {
        super(mContext, list);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // The cell layout is inflated against the grid parent without attaching; initView inflates
        // the same layout with no parent.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_home_page_gridview, group, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_home_page_gridview, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {
        HomePagePDASettingModel model = mDatas.get(position);
        if (holder != null) {
            holder.setText(R.id.item_home_page_name, model.getAuthName());
            // homepageIconId is used as a resource id, so it has to name an image resource in this
            // app.
            holder.setImageResource(R.id.item_home_page_img, model.getHomepageIconId());
        }
    }
}
