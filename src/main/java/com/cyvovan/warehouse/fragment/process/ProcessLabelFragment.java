/*
 * Shows the label-printing screen. It inflates its layout, sets the title and removes any
 * right-hand navigation button. It also tags crash reports with the same fixed scene id used by
 * the other process screens.
 */
package com.cyvovan.warehouse.fragment.process;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.tencent.bugly.crashreport.CrashReport;

public class ProcessLabelFragment extends SubFragment {
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_process_label,null);
        title = "加工标签打印";
        return view;
    }
    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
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
    }
}
