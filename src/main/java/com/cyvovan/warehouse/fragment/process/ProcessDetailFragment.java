/*
 * Shows the details of one processing mission. It reads up to seven string values from the
 * fragment's arguments and copies four of them into bound text views. The navigation bar gets a
 * text-only right button that pushes a label-printing fragment on top of this one. initData writes
 * to the bound view fields, so it must run only after binding has filled them.
 */
package com.cyvovan.warehouse.fragment.process;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.tencent.bugly.crashreport.CrashReport;

public class ProcessDetailFragment  extends SubFragment {
    @BindView(R.id.process_detail_stock_code)
    TextView processDetailStockCode;
    @BindView(R.id.process_detail_stock_name_code)
    TextView processDetailStockNameCode;
    @BindView(R.id.process_detail_product_code)
    TextView processDetailProductCode;
    @BindView(R.id.process_detail_product_name_code)
    TextView processDetailProductNameCode;
    @BindView(R.id.process_detail_unit)
    TextView processDetailUnit;
    @BindView(R.id.process_detail_count)
    TextView processDetailCount;
    /**
     * Each holds the argument stored under the matching key "data1" to "data7", or null when that
     * key is absent from the bundle.
     */
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private String data5;
    private String data6;
    private String data7;
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root the view comes back unattached, so layout parameters on its root
        // element are not resolved against a parent.
        View view = inflater.inflate(R.layout.fragment_process_detail,null);
        title = "加工详情";
        return view;
    }
    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemNoImage("打印标签");
        // A fresh label fragment is created on every tap, so repeated taps push separate
        // instances.
        showRightBarItem(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pushFragment(ProcessDetailFragment.this,new ProcessLabelFragment());
            }
        });
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);

    }

    @Override
    protected void reloadView() {
        super.reloadView();

    }
    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        // getArguments() is null when no bundle was set, which would throw here; the list screen's
        // click handler sets one before pushing.
        data1 = getArguments().getString("data1");
        data2 = getArguments().getString("data2");
        data3 = getArguments().getString("data3");
        data4 = getArguments().getString("data4");
        data5 = getArguments().getString("data5");
        data6 = getArguments().getString("data6");
        data7 = getArguments().getString("data7");
        // data2 fills the stock code, data3 the product code, data4 the unit and data5 the count;
        // a null value leaves that view showing empty text.
        processDetailStockCode.setText(data2);
        processDetailProductCode.setText(data3);
        processDetailUnit.setText(data4);
        processDetailCount.setText(data5);
    }


}
