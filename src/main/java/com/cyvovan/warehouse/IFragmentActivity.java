/*
 * Base activity that runs subclass hooks in a fixed order during onCreate and calls
 * unRegisterBroadcast from onDestroy, so receivers added in registerBroadcast can be released
 * there. Every hook is empty by default.
 */
package com.cyvovan.warehouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * Activity基类：onCreate里依次 setRootView、initData、initWidget、registerBroadcast
 */
public abstract class IFragmentActivity extends FragmentActivity implements ActivityInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRootView();
        initData();
        initWidget();
        registerBroadcast();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWidget() {
    }

    public void registerBroadcast() {
    }

    public void unRegisterBroadcast() {
    }

    /**
     * 跳转到cls并关闭当前界面
     */
    public void skipActivity(Activity aty, Class<?> cls) {
        // The Intent and finish both use aty, so the activity passed in is the one closed, which
        // need not be this one.
        aty.startActivity(new Intent(aty, cls));
        aty.finish();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        unRegisterBroadcast();
        super.onDestroy();
    }
}
