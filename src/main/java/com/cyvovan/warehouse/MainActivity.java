/*
 * Home page shown after login. It hosts a TabHost with a single tab whose content container holds
 * a HomePageFragment. updateTab creates or refreshes that fragment by tab tag, and fragment pushes
 * are routed into the same container. The page can place a phone call after handling the
 * CALL_PHONE permission. It reacts to EventBus events: a login error clears the stored user and
 * returns to login, and an HTTP error shows a toast and stops the progress dialog. mCurrentTab
 * comes from the "show_item_index" intent extra and indexes tabIds.
 */
package com.cyvovan.warehouse;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvovan.warehouse.LitePalSupport.UserBaseSupport;
import com.cyvovan.warehouse.eventBus.HttpErrorEvent;
import com.cyvovan.warehouse.eventBus.LoginErrorEvent;
import com.cyvovan.warehouse.fragment.SuperFragment;
import com.cyvovan.warehouse.fragment.homepage.HomePageFragment;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * login after homepage
 */
public class MainActivity extends NavigationActivity implements TabHost.OnTabChangeListener {
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    @BindView(android.R.id.tabhost)
    TabHost mTabHost;
    private int mCurrentTab;
    /**
     * Tab ids double as fragment tags in updateTab. There is one entry, so 0 is the only valid tab
     * index.
     */
    private String[] tabIds;
    private AlertDialog toastDialog;
    private String callPhoneNumber = "";

    @Override
    public void setContent() {
        View inflate = inFlater.inflate(R.layout.activity_main, null);
        navigationContent.addView(inflate);
        // initData runs right after the layout is added, so tabIds and mCurrentTab are set before
        // initWidget reads them.
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Dropping the saved fragment state stops the support library from restoring old
            // fragments, so updateTab builds the tab fragment again.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    public void initData() {
        super.initData();
        mCurrentTab = getIntent().getIntExtra("show_item_index", 0);
        tabIds = new String[]{
                "接单"
        };
        CrashReport.setUserId(this,userName);
        // Makes the crash-report library's upgrade prompt use this app's own dialog layout.
        Beta.upgradeDialogLayoutId = R.layout.dialog_bugly_upgrade;

    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Views are bound here, before setupTabs uses mTabHost.
        ButterKnife.bind(this);
        setupTabs();
        mTabHost.setOnTabChangedListener(this);
        mTabHost.setCurrentTab(mCurrentTab);
        // The first addTab already makes tab 0 current, so setCurrentTab(0) fires no change event.
        // updateTab is therefore called directly to load the fragment.
        updateTab(tabIds[mCurrentTab]);
    }

    private void setupTabs() {
        mTabHost.setup();
        mTabHost.addTab(newTab());
    }

    private TabHost.TabSpec newTab() {
        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tabbaritem, null);
        TextView title = (TextView) tabIndicator.findViewById(R.id.tab_title);
        title.setText(tabIds[0]);
        TabHost.TabSpec localTabSpec = mTabHost.newTabSpec(tabIds[0]);
        localTabSpec.setIndicator(tabIndicator);
        // The tab shows the order_receive_tab container, which updateTab and pushFragment fill
        // with fragments.
        localTabSpec.setContent(R.id.order_receive_tab);
        return localTabSpec;
    }

    @Override
    public void onTabChanged(String tabId) {
        if ("接单".equals(tabId)) {
            mCurrentTab = 0;
            updateTab(tabId);
        }
    }

    private void updateTab(String tabId) {
        FragmentManager fm = getSupportFragmentManager();
        // The fragment is found by the tab id used as its tag. If there is none, one is created
        // and added; an existing one has its navigation bar and view refreshed.
        SuperFragment fragment = (SuperFragment) fm.findFragmentByTag(tabId);
        if (fragment == null) {
            if (mCurrentTab == 0) {
                fragment = new HomePageFragment();
            }
            if (fragment != null) {
                fm.beginTransaction()
                        .replace(R.id.order_receive_tab,
                                fragment, tabId).commit();
            }
        } else {
            fragment.setNavigationBar();
            fragment.reloadView();
        }
    }

    @Override
    public void pushFragment(int id, SuperFragment fromFragment, SuperFragment toFragment) {
        // The id argument is ignored. Fragments are pushed only while tab 0 is current, and always
        // into its container.
        if (mCurrentTab == 0)
            super.pushFragment(R.id.order_receive_tab, fromFragment, toFragment);
    }

    @Override
    public boolean popFragment() {
        boolean isPop = super.popFragment();
        // Once a pop leaves one back stack entry or none, the tab is re-selected so its root
        // fragment refreshes its navigation bar and view.
        if (isPop && getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            onTabChanged(tabIds[mCurrentTab]);
        }
        return isPop;
    }

    @Override
    public void setTabBarHidden(Boolean hide) {
        if (!hide) {
            mTabHost.getTabWidget().setVisibility(View.VISIBLE); // 显示
        } else {
            mTabHost.getTabWidget().setVisibility(View.GONE); // 隐藏
        }
    }

    /**
     * The back key does nothing on this page.
     */
    @Override
    public void onBackPressed() {
    }

    public void callPhone(String callPhoneNumber) {
        // The number is stored so CallPhone can use it after an asynchronous permission grant.
        this.callPhoneNumber = callPhoneNumber;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale should be shown, the user is sent to this app's
            // settings page instead of being asked again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                return;
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            CallPhone();
        }
    }

    public void CallPhone() {
        // ACTION_CALL dials at once rather than opening the dialer. An empty number only shows a
        // toast.
        if (TextUtils.isEmpty(callPhoneNumber)) {
            Toast.makeText(MainActivity.this, "号码不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            String data = "tel:" + callPhoneNumber;
            intent.setData(Uri.parse(data));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The call is placed only when this request code was granted. A denial does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CallPhone();
        }
    }

    public void dialogDismiss() {
        if (toastDialog != null && toastDialog.isShowing())
            toastDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(LoginErrorEvent event) {
        if (event.getEventModel()){
            // Clearing the stored user makes InitActivity route to login on the next start.
            LitePal.deleteAll(UserBaseSupport.class);
            skipActivity(MainActivity.this, LoginActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(HttpErrorEvent event) {
        // Code 0 is treated as a network problem. Every branch stops the progress dialog so the
        // screen does not stay blocked.
        switch (event.getHttpErrorCode()) {
            case 500:
                showToast("您的请求出错啦！请联系后台！500~");
                stopProgressDialog();
                break;
            case 404:
                showToast("您的请求迷路了！页面已丢失 404 ~");
                stopProgressDialog();
                break;
            case 0:
                showToast("请检查当前网络~");
                stopProgressDialog();
                break;
            default:
                showToast("您的请求迷路了！~" + event.getHttpErrorCode());
                stopProgressDialog();
                break;
        }
    }
}
