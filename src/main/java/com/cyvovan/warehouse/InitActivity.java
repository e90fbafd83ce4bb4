/*
 * Start-up routing page. Each time it resumes, it reads the last stored UserBaseSupport row
 * through LitePal and opens the main page or the login page. The other overrides only pass through
 * to the superclass.
 */
package com.cyvovan.warehouse;

import android.os.Bundle;

import com.cyvovan.warehouse.LitePalSupport.UserBaseSupport;

import org.litepal.LitePal;

/**
 * desc: init page
 */
public class InitActivity extends IFragmentActivity {
    private static final String TAG = "InitActivity";
    private final int SDK_PERMISSION_REQUEST = 127;
    private String permissionInfo;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_init);
    }

    public void gotoMain() {
        skipActivity(this, MainActivity.class);
    }

    public void gotoLogin() {
        skipActivity(this, LoginActivity.class);
    }

    public void gotoGuide() {
        skipActivity(this, GuideActivity.class);
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just the first. No stored row, or a row whose userId is
        // null, goes to login. For example, a row saved with userId "42" goes to MainActivity.
        UserBaseSupport last = LitePal.findLast(UserBaseSupport.class);
        if (last != null) {
            if (last.getUserId() != null) {
                gotoMain();
            } else {
                gotoLogin();
            }
        } else {
            gotoLogin();
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
    }

    @Override
    public void unRegisterBroadcast() {
        super.unRegisterBroadcast();
    }
}
