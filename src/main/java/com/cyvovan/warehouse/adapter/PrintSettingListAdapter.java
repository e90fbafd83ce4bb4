/*
 * Lists Bluetooth devices for printer setup, showing each device's hardware address and a status
 * text. The address given at construction marks the connected device. The row whose address equals
 * it reads 已连接 with both texts in #989898, and every other row reads 连接 with its status in
 * #42b983.
 */
package com.cyvovan.warehouse.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;

import java.util.List;

public class PrintSettingListAdapter extends CommonRecyclerViewAdapter<BluetoothDevice> {
    /**
     * The address string of the connected device, compared with each row's getAddress(); it is set
     * once in the constructor.
     */
    private String isConnectPosition;

    public PrintSettingListAdapter(Context context, List<BluetoothDevice> mDatas, String isConnectPosition) {
        super(context, mDatas);
        this.isConnectPosition = isConnectPosition;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_print_setting_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_print_setting_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {/*数据与ui的绑定----获取数据模型对象*/
        BluetoothDevice bean = mDatas.get(position);
        if (null != holder) {
            holder.setText(R.id.item_p_s_print_location, bean.getAddress());
            // The stored value is the receiver of equals, so the match is an exact string
            // comparison of the two addresses.
            if (this.isConnectPosition.equals(bean.getAddress())) {
                holder.setText(R.id.item_p_s_print_status, "已连接");
                holder.setTextColor(R.id.item_p_s_print_status,"#989898");
                holder.setTextColor(R.id.item_p_s_print_location,"#989898");
            } else {
                holder.setText(R.id.item_p_s_print_status, "连接");
                holder.setTextColor(R.id.item_p_s_print_status,"#42b983");
            }
        }
    }
}
