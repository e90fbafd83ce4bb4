/*
 * Binds receive detail lines of DismantlBoxPrintReceiveDetailModel.data.list items to rows,
 * showing SKU, name, expected count, test type and status text, plus optional temperature and
 * qualified-rate sections. Which sections are visible and how the status is coloured depend on
 * fields of the item. Every branch sets visibility or colour explicitly, because a reused row
 * would otherwise keep the state of the item it showed before.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.model.DismantlBoxPrintReceiveDetailModel;

import java.util.List;

public class DismantlBoxPrintReceiveDetailAdapter extends CommonRecyclerViewAdapter<DismantlBoxPrintReceiveDetailModel.data.list> {

    public DismantlBoxPrintReceiveDetailAdapter(Context context, List<DismantlBoxPrintReceiveDetailModel.data.list> datas) {
        super(context, datas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_dismantl_box_print_receive_detail_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_dismantl_box_print_receive_detail_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        final DismantlBoxPrintReceiveDetailModel.data.list data = mDatas.get(position);
        if (holder != null) {

            holder.setText(R.id.item_r_g_d_sku_name, data.getSku());
            holder.setText(R.id.item_r_g_d_china_name, data.getSkuName());
            holder.setText(R.id.item_r_g_d_sku_count_name, data.getExpectNum());
            holder.setText(R.id.item_r_g_d_sku_type_name, data.getQtyTestTypeFormat());
            holder.setText(R.id.item_r_g_d_sku_status_name, data.getAsnStatusFormat());

            // The abnormal-temperature checkbox row appears only when getInputTemperatureIs()
            // equals 1, and the box is ticked only when getDetailAbnormalTemperatureIs() equals 1;
            // any other value hides the row or clears the box.
            holder.setVisibility(R.id.item_r_g_d_AbnormalTemperature_checkBox_layout, data.getInputTemperatureIs() == 1);
            holder.setCheckBoxCheck(R.id.item_r_g_d_AbnormalTemperature_checkBox, (data.getDetailAbnormalTemperatureIs() == 1));

            // A null measurement hides its row; otherwise the value gets a Celsius suffix, e.g. 4
            // shows as "4℃".
            if (data.getTemperatureMeasurement() == null) {
                holder.setVisibility(R.id.item_r_g_d_sku_temperatureMeasurement_layout, false);
            } else {
                holder.setText(R.id.item_r_g_d_sku_temperatureMeasurement, data.getTemperatureMeasurement() + "℃");
                holder.setVisibility(R.id.item_r_g_d_sku_temperatureMeasurement_layout, true);
            }

            // The qualified-rate row is hidden when the rate is empty or 0. Any other value shows
            // it, e.g. rate 98 shows "98%F".
            if (TextUtils.isEmpty(data.getQualifiedRate()) || Double.parseDouble(data.getQualifiedRate()) == 0) {
                // isEmpty is checked first, so parseDouble never sees an empty string; a
                // non-numeric rate makes parseDouble throw NumberFormatException, and "0.0" hides
                // the row just as "0" does.
                holder.setVisibility(R.id.item_r_g_d_sku_qualifiedRate_layout, false);
            } else {
                holder.setText(R.id.item_r_g_d_sku_qualifiedRate, data.getQualifiedRate() + "%F");
                holder.setVisibility(R.id.item_r_g_d_sku_qualifiedRate_layout, true);
            }

            // Status 12 shows the status image and greys the status text (#989898); any other
            // status hides the image and colours the text #709bf2.
            if (data.getAsnStatus() == 12) {
                holder.setVisibility(R.id.item_r_g_d_sku_status_image, true);
                holder.setTextColor(R.id.item_r_g_d_sku_status_name, "#989898");
            } else {
                holder.setVisibility(R.id.item_r_g_d_sku_status_image, false);
                holder.setTextColor(R.id.item_r_g_d_sku_status_name, "#709bf2");
            }
        }
    }
}
