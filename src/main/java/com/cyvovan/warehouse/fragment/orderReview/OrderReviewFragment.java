/*
 * Screen fragment that inflates the order review layout, sets its title, hides the navigation
 * bar's right item and tags crash reports with a fixed scene number through Bugly. The remaining
 * hooks only call through to SubFragment.
 */
package com.cyvovan.warehouse.fragment.orderReview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.tencent.bugly.crashreport.CrashReport;

public class OrderReviewFragment extends SubFragment {

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root parameters are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment_order_review, null);
        title = "订单复核";

        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemHidden(true);
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107961);
    }
}
