/*
 * Lists SKUs whose labels can be printed. Each row shows SKU code, name and customer from the
 * nested sku object, plus two print buttons. Both buttons call
 * PrintSkuLabelFragment.printOneAndMore with the row's print data. One prints a single copy, and
 * the other prints the count held in printNum, which is given at construction.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.print.PrintSkuLabelFragment;
import com.cyvovan.warehouse.model.PrintSkuDetailModel;

import java.util.List;

public class PrintSkuLabelListAdapter extends CommonRecyclerViewAdapter<PrintSkuDetailModel.data> {
    private PrintSkuLabelFragment printSkuLabelFragment;
    /**
     * The copy count as text, shown in the print-all label and parsed when that button is pressed.
     */
    private String printNum;

    public PrintSkuLabelListAdapter(Context context, List<PrintSkuDetailModel.data> mDatas, String printNum, PrintSkuLabelFragment printSkuLabelFragment) {
        super(context, mDatas);
        this.printNum = printNum;
        this.printSkuLabelFragment = printSkuLabelFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_print_sku_label_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_print_sku_label_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {/*数据与ui的绑定----获取数据模型对象*/
        PrintSkuDetailModel.data bean = mDatas.get(position);
        if (null != holder) {
            holder.setText(R.id.item_p_s_l_sku, bean.getSku().getSku());
            holder.setText(R.id.item_p_s_l_sku_name, bean.getSku().getSkuName());
            holder.setText(R.id.item_p_s_l_customer, bean.getSku().getCustomer());
            // For example, printNum "3" makes this label read 打印3张.
            holder.setText(R.id.item_p_s_l_print_all, "打印"+printNum+"张");
            // The single-copy button always passes 1, whatever printNum holds.
            holder.setOnClick(R.id.item_p_s_l_print_one,v->{
                printSkuLabelFragment.printOneAndMore(1,bean.getPrintData());
            });
            holder.setOnClick(R.id.item_p_s_l_print_all,v->{
                // An empty count shows a toast asking for the number to be edited by hand and
                // prints nothing. Otherwise the string is parsed to an int, so "3" prints three
                // copies.
                if (printNum.isEmpty()) {
                    printSkuLabelFragment.showToast("请手动修改打印数量！");
                    return;
                }
                printSkuLabelFragment.printOneAndMore(Integer.parseInt(printNum),bean.getPrintData());
            });
        }
    }
}
