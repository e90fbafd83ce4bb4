/*
 * Base for pushed sub-screens: after the standard bar setup it shows a back arrow that pops the
 * stack, hides the tab bar and turns the bottom scan button back on.
 */
package com.cyvovan.warehouse.fragment;

import com.cyvovan.warehouse.R;

/**
 * 子界面的父类，显示返回按钮和底部扫码按钮
 */
public abstract class SubFragment extends SuperFragment {
    /**
     * 界面导航栏设置
     */
    @Override
    public void setNavigationBar() {
        super.setNavigationBar();

        showBackItem();
        setTabBarHidden(true);
        setLeftBarItem(R.drawable.navi_back_arrow, "");

        clickBottomClickButton(true);
    }
}
