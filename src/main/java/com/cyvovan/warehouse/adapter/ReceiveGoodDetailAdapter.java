/*
 * Binds receive-detail lines to rows showing SKU, Chinese name, expected quantity, quality status
 * and receive status. Each row also has optional parts for measured temperature, qualified rate
 * and abnormal temperature. Each optional part is shown or hidden from the model on every bind.
 * Both branches of each check set the state explicitly, so a recycled row cannot carry over the
 * previous line's visibility, text color or check state.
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
import com.cyvovan.warehouse.model.ReceiveGoodDetailModel;

import java.util.List;

public class ReceiveGoodDetailAdapter extends CommonRecyclerViewAdapter<ReceiveGoodDetailModel.data.list> {
    public ReceiveGoodDetailAdapter(Context mContext, List<ReceiveGoodDetailModel.data.list> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_receive_good_detail_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_receive_good_detail_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        ReceiveGoodDetailModel.data.list data = mDatas.get(position);
        {
            if (holder != null) {
                holder.setText(R.id.item_r_g_d_sku_name, data.getSku());
                holder.setText(R.id.item_r_g_d_china_name, data.getSkuName());//品名中文显示
                holder.setText(R.id.item_r_g_d_sku_count_name, data.getExpectNum());//数量显示
                holder.setText(R.id.item_r_g_d_sku_type_name,data.getQtyTestTypeFormat());//品质（质检）状态显示
                holder.setText(R.id.item_r_g_d_sku_status_name,data.getAsnStatusFormat());//收货状态显示
                // The abnormal-temperature checkbox row appears only when getInputTemperatureIs()
                // is exactly 1; any other value, including 0, hides it.
                holder.setVisibility(R.id.item_r_g_d_AbnormalTemperature_checkBox_layout,data.getInputTemperatureIs() == 1);

                // Checked only when getDetailAbnormalTemperatureIs() equals 1, and unchecked for
                // every other value, so reused rows are reset.
                holder.setCheckBoxCheck(R.id.item_r_g_d_AbnormalTemperature_checkBox,(data.getDetailAbnormalTemperatureIs()==1)?true:false);

                if (data.getTemperatureMeasurement()==null){//判断实测温度是否为空
                    holder.setVisibility(R.id.item_r_g_d_sku_temperatureMeasurement_layout,false);
                }else{
                    // The unit is appended as text, so a measurement of -18 displays as "-18℃".
                    holder.setText(R.id.item_r_g_d_sku_temperatureMeasurement,data.getTemperatureMeasurement()+"℃");//实测温度显示
                    holder.setVisibility(R.id.item_r_g_d_sku_temperatureMeasurement_layout,true);
                }
                // An empty or 0 rate hides the qualified rate; any other value shows it. A rate of
                // 98 reads "98%F".
                if (TextUtils.isEmpty(data.getQualifiedRate()) || Double.parseDouble(data.getQualifiedRate())==0){
                    holder.setVisibility(R.id.item_r_g_d_sku_qualifiedRate_layout,false);//判断合格率显示
                }else{
                    holder.setText(R.id.item_r_g_d_sku_qualifiedRate, data.getQualifiedRate()+"%F");//合格率显示
                    holder.setVisibility(R.id.item_r_g_d_sku_qualifiedRate_layout,true);//判断合格率显示
                }


                // Status 12 is the only value that shows the status image and uses the second
                // color. Every other status hides the image and uses the first color.
                if (data.getAsnStatus()!=12){
                    holder.setVisibility(R.id.item_r_g_d_sku_status_image,false);//判断是否显示完成图
                    holder.setTextColor(R.id.item_r_g_d_sku_status_name,"#709bf2");//状态颜色
                }else{
                    holder.setVisibility(R.id.item_r_g_d_sku_status_image,true);//判断是否显示完成图
                    holder.setTextColor(R.id.item_r_g_d_sku_status_name,"#989898");//状态颜色
                }
            }
        }
    }
}
