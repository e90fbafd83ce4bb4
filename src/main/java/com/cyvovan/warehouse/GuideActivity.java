/*
 * Full-screen guide page that hides the inherited navigation bar and adds its layout to the
 * navigation content area. initData inflates four guide page views into guideList before handing
 * over to the superclass. gotoMain and gotoLogin leave the page through skipActivity.
 */
package com.cyvovan.warehouse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

public class GuideActivity extends NavigationActivity {

    private ArrayList<View> guideList;

    @Override
    public void setRootView() {
        // Android requires window features to be requested before content is attached, so these
        // calls come ahead of super.setRootView().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.setRootView();
        // Hidden after the superclass setup so this page shows no navigation bar.
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    public void setContent() {
        View inflate = inFlater.inflate(R.layout.activity_guide, null);
        navigationContent.addView(inflate);
    }

    @Override
    public void initData() {
        LayoutInflater lf = LayoutInflater.from(this);
        View guide_1 = lf.inflate(R.layout.guide_1, null);
        View guide_2 = lf.inflate(R.layout.guide_1, null);
        View guide_3 = lf.inflate(R.layout.guide_1, null);
        View guide_4 = lf.inflate(R.layout.guide_1, null);

        guideList = new ArrayList<View>();
        guideList.add(guide_1);
        guideList.add(guide_2);
        guideList.add(guide_3);
        guideList.add(guide_4);
        // guideList is filled before the superclass runs its own data setup.
        super.initData();
    }

    public void gotoMain() {
        skipActivity(this, MainActivity.class);
    }

    public void gotoLogin() {
        skipActivity(this, LoginActivity.class);
    }
}
