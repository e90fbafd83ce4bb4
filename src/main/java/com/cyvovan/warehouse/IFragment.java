/*
 * Template for fragment setup in which only inflaterView is required. The two empty hooks let a
 * subclass find its widgets and then load data against them, once each time the view is created.
 */
package com.cyvovan.warehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment基类：onCreateView里依次 inflaterView、initWidget、initData
 */
public abstract class IFragment extends Fragment {

    protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned here goes straight to initWidget, where subclasses look up children in
        // it.
        View rootView = inflaterView(inflater, container, savedInstanceState);
        initWidget(rootView);
        initData();
        return rootView;
    }

    protected void initWidget(View rootView) {
    }

    protected void initData() {
    }

    /**
     * 界面重新显示时（返回到此界面）调用
     */
    protected void reloadView() {
    }
}
