/*
 * Fills each row of the call-goods board list from a PackageBoardListModel.data item and routes
 * taps on the row's call button back to the fragment passed in. The work order code is highlighted
 * when the call status is above zero. The putaway status code is mapped to a label. The call
 * button is styled as enabled or greyed according to isCallGoodsIs. The fragment sends the call
 * request or shows a toast; the adapter only chooses which of the two to invoke.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.callGoods.CallGoodsBoardFragment;
import com.cyvovan.warehouse.model.PackageBoardListModel;

import java.util.List;

public class CallGoodsBoardAdapter extends CommonRecyclerViewAdapter<PackageBoardListModel.data> {

    /**
     * Fragment that receives the button's action; the click lambdas created in setData reach it
     * through this field.
     */
    private final CallGoodsBoardFragment callGoodsBoardFragment;

    public CallGoodsBoardAdapter(Context context, List<PackageBoardListModel.data> datas, CallGoodsBoardFragment callGoodsBoardFragment) {
        super(context, datas);
        this.callGoodsBoardFragment=callGoodsBoardFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // but the RecyclerView adds the view itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_call_goods_board_list, parent, false));
    }

    @Override
    public View initView() {
        // Inflates the same row layout with no parent and keeps the result in the inherited mView
        // field.
        mView=View.inflate(mContext, R.layout.item_call_goods_board_list, null);

        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, int position) {
        // Final so the click lambda below can capture this row's item.
        final PackageBoardListModel.data data=mDatas.get(position);
        if (holder!=null) {
            holder.setText(R.id.item_c_g_b_order, data.getWorkOrderCode());
            holder.setText(R.id.item_c_g_b_status, data.getLifeCycleStatusFormat());
            holder.setText(R.id.item_c_g_b_road_code, data.getFocusPortCode());
            holder.setText(R.id.item_c_g_b_product_code, data.getProdLineCode());
            holder.setText(R.id.item_c_g_b_create_time, data.getSysTime());
            holder.setText(R.id.item_c_g_b_finish_goods, data.getFinishedGoodsCode());
            //叫料状态大于0时高亮工单号
            if (data.getCallStatus()>0){
                holder.setTextColorById(R.id.item_c_g_b_order,R.color.app_attention,mContext);
            }else{
                holder.setTextColorById(R.id.item_c_g_b_order,R.color.color_303133,mContext);
            }
            //上架状态
            switch (data.getPutawayStatus()){
                case 0:holder.setText(R.id.item_c_g_b_ground_status,"待上架");break;
                case 10:holder.setText(R.id.item_c_g_b_ground_status,"部分上架");break;
                case 20:holder.setText(R.id.item_c_g_b_ground_status,"已上架");break;
            }
            //设置叫料按钮
            if (data.isCallGoodsIs()){
                holder.setOnClickable(R.id.item_c_g_b_call_goods,true);
                holder.setText(R.id.item_c_g_b_call_goods,"叫料");
                holder.setTextColorById(R.id.item_c_g_b_call_goods,R.color.white,mContext);
                holder.setDrawableById(R.id.item_c_g_b_call_goods,R.drawable.normal_green_slide_bc);
            }else{
                holder.setOnClickable(R.id.item_c_g_b_call_goods,false);
                holder.setText(R.id.item_c_g_b_call_goods,"已叫料");
                holder.setTextColorById(R.id.item_c_g_b_call_goods,R.color.color_303133,mContext);
                holder.setDrawableById(R.id.item_c_g_b_call_goods,R.drawable.normal_grey_enable_slide_bc);
            }
            // The listener checks isCallGoodsIs again on the same data object at tap time, calling
            // callGoodsToService with the work order code only if the item still allows it, and
            // otherwise showing a toast.
            holder.setOnClick(R.id.item_c_g_b_call_goods,v -> {
                if (data.isCallGoodsIs()){
                    callGoodsBoardFragment.callGoodsToService(data.getWorkOrderCode());
                }else{
                    callGoodsBoardFragment.showToast("当前状态已叫料");
                }
            });
        }
    }
}
