/*
 * A LinearLayoutManager subclass that only passes the orientation and reverse-layout flag to its
 * parent's constructor.
 */
package com.cyvovan.warehouse.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 列表统一用的 LinearLayoutManager，行为同父类
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
