package com.cyvovan.warehouse.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvovan.warehouse.R;

public class SwipeRefreshUtil {

    /**
     * 下拉刷新统一样式：进度圈颜色 + 刷新监听
     */
    public static void setSiwpeLayout(SwipeRefreshLayout swipeRefreshLayout, Context context, SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(context, R.color.app_color),
                ContextCompat.getColor(context, R.color.app_warn_blue_color),
                ContextCompat.getColor(context, R.color.app_warn_color));
        swipeRefreshLayout.setOnRefreshListener(listener);
    }
}
