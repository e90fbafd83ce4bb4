/*
 * Drives a box-to-port scan screen. A scanned or typed box code goes through the presenter for
 * lookup. goodsBindPortScanCode receives the answer and either shows the returned port read-only
 * or opens the port field for input. The collect button then sends box and port together, and
 * goodsBindPort handles the reply. Scans arrive as ScanResultInfo events on the main thread;
 * isScanNow is cleared before each request and set again by the two callbacks or the clear button,
 * so scans that arrive in between are ignored.
 */
package com.cyvovan.warehouse.fragment.collectScan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.ArrivalCollentScanPresenter.ArrivalCollectScanPresenterImpl;
import com.cyvovan.warehouse.Warehouse.ArrivalCollentScanPresenter.IArrivalCollectScanPresenter;
import com.cyvovan.warehouse.eventBus.EmptyCrossingEvent;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IArrivalAndCollectScan;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ArrivalScanBoxModel;
import com.cyvovan.warehouse.model.CollectScanBoxModel;
import com.cyvovan.warehouse.modelToService.ArrivalCollectModelTS;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * interface:集货齐套
 */
public class CollectScanFragment extends SubFragment implements IArrivalAndCollectScan {

    //fragment中使用Butter的方式
    Unbinder unbinder;
    /**
     * These fields are filled by ButterKnife.bind in onCreateView through
     * CollectScanFragment_ViewBinding and nulled by unbind in onDestroyView, so they are usable
     * only between those two calls.
     */
    @BindView(R.id.collect_scan_search_button)
    Button collectScanSearchButton;//查询按钮
    @BindView(R.id.collect_scan_box_edit)
    EditText collectScanBoxEdit;
    @BindView(R.id.collect_scan_collect_button)
    Button collectScanCollectButton;
    @BindView(R.id.collect_scan_road_edit)
    EditText collectScanRoadEdit;
    @BindView(R.id.collect_scan_band_layout)
    LinearLayout collectScanBandLayout;
    @BindView(R.id.collect_scan_collect_clear_button)
    Button collectScanCollectClearButton;

    //是否可以进行扫码操作
    private boolean isScanNow = true;

    //集货扫描的 presenter
    private IArrivalCollectScanPresenter iArrivalCollectScanPresenter;

    //必须重写该方法获取界面View
    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflating with a null parent means no container layout params are applied to the
        // layout's root.
        View view = layoutInflater.inflate(R.layout.fragment_collect_scan, null);
        title = "集货齐套";
        return view;
    }

    //设置头部，右侧为空道口按钮
    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        clickBottomClickButton(false);
        // reloadView sets the same right bar item, so both places must change together.
        setRightBarItemNoImage("空道口");
        // Tapping pushes EmptyCrossingFragment; an EmptyCrossingEvent, handled further down, fills
        // the port field.
        showRightBarItem(view -> {
            pushFragment(CollectScanFragment.this, new EmptyCrossingFragment());
        });
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The port field starts locked and its band layout hidden; only goodsBindPortScanCode
        // unlocks or shows them, so a box must be looked up before a port can be entered.
        collectScanRoadEdit.setClickable(false);
        collectScanRoadEdit.setEnabled(false);
        collectScanRoadEdit.setFocusable(false);
        collectScanRoadEdit.setFocusableInTouchMode(false);
        collectScanBandLayout.setVisibility(View.GONE);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Restores the same right bar item and action as setNavigationBar when the view is
        // reloaded.
        setRightBarItemNoImage("空道口");
        showRightBarItem(view -> {
            pushFragment(CollectScanFragment.this, new EmptyCrossingFragment());
        });
    }

    /* 初始化数据 */
    @Override
    protected void initData() {
        super.initData();
        FragmentActivity activity = getActivity();
        // Tags crash reports raised from this screen with a fixed scene tag id.
        CrashReport.setUserSceneTag(activity.getApplicationContext(), 107965);//上报后的Crash会显示该标签
        //初始化数据
        iArrivalCollectScanPresenter = new ArrivalCollectScanPresenterImpl(this);
    }

    //返回收货扫描信息
    @Override
    public void goodsArriveScanCode(ArrivalScanBoxModel arrivalScanBoxModel) {

    }

    //返回集货扫描信息
    @Override
    public void goodsBindPortScanCode(CollectScanBoxModel collectScanBoxModel) {
        // A null response returns before stopProgressDialog and before isScanNow is reset, so the
        // dialog and the scan lock stay as they were.
        if (collectScanBoxModel == null) {
            return;
        }
        if (collectScanBoxModel.isSuccess()) {
            // On success without a port code, the port field is emptied and unlocked for scanning
            // or typing; with a code, it shows that code read-only. Either way the band layout
            // becomes visible, which sends the next scan to the port field instead of starting a
            // new lookup.
            if (collectScanBoxModel.getData().getFocusPortCode() == null) {
                showToast(collectScanBoxModel.getMsg());
                collectScanBandLayout.setVisibility(View.VISIBLE);
                collectScanRoadEdit.setText("");
                collectScanRoadEdit.setClickable(true);
                collectScanRoadEdit.setEnabled(true);
                collectScanRoadEdit.setFocusable(true);
                collectScanRoadEdit.setFocusableInTouchMode(true);
            } else {
                collectScanRoadEdit.setClickable(false);
                collectScanRoadEdit.setEnabled(false);
                collectScanRoadEdit.setFocusable(false);
                collectScanRoadEdit.setFocusableInTouchMode(false);
                collectScanBandLayout.setVisibility(View.VISIBLE);
                collectScanRoadEdit.setText(collectScanBoxModel.getData().getFocusPortCode());
            }
        } else {
            // On failure only the message is shown; the band layout and port field keep their
            // previous state.
            showToast(collectScanBoxModel.getMsg());
        }
        // Ends the request started by a scan or by the search button, and lets scans through
        // again.
        stopProgressDialog();
        isScanNow = true;
    }

    //返回集货绑定道口信息
    @Override
    public void goodsBindPort(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        // Success resets the screen to its start state: both fields emptied, port locked, band
        // hidden, so the next scan is taken as a box code. On failure the entered codes stay for
        // another try.
        if (appBaseResponseModel.isSuccess()) {
            collectScanBoxEdit.setText("");
            collectScanRoadEdit.setText("");
            collectScanRoadEdit.setClickable(false);
            collectScanRoadEdit.setEnabled(false);
            collectScanRoadEdit.setFocusable(false);
            collectScanRoadEdit.setFocusableInTouchMode(false);
            collectScanBandLayout.setVisibility(View.GONE);
        }
        // The server message is shown in both outcomes.
        showToast(appBaseResponseModel.getMsg());
        stopProgressDialog();
        isScanNow = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /* 界面不可见的时候会调用 */
    @Override
    public void onPause() {
        super.onPause();
    }

    /* 视图被销毁  */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the @BindView fields are null after this.
        unbinder.unbind();
    }

    /* 视图消失 */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus register call made in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /* 创建界面 */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //一定加
        unbinder = ButterKnife.bind(this, view);
        // Registering enables both onEveMain handlers; they run on the main thread, so they may
        // touch views directly.
        EventBus.getDefault().register(this);
        return view;
    }

    /* 响应eventBus的事件，接收空道口信息 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(EmptyCrossingEvent event) {
        if (event.getEventModel() != null) {
            // Only the port field is filled; no request is sent and isScanNow is left unchanged.
            collectScanRoadEdit.setText(event.getEventModel().getFocusPortCode());
        }
    }

    /* 响应eventBus的事件，接收扫码结果 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        //判断码有没有空
        if (!event.getEventModel().isEmpty() && isScanNow) {
            // Empty codes are ignored, and the flag is cleared at once so a second scan before the
            // reply is dropped. Example: a box is scanned, the lookup is sent and isScanNow
            // becomes false; the reply shows the band and sets it to true; the next scan fills the
            // port field and sets it to false again, where it stays until goodsBindPort returns or
            // clear is pressed.
            isScanNow = false;
            // Band visibility decides where a scan goes: visible means a lookup already succeeded,
            // so the code is taken as a port; hidden means it is a new box code.
            if (collectScanBandLayout.getVisibility() == View.VISIBLE) {
                //如果之前填充过道口了，则再次绑定！
                collectScanRoadEdit.setText(event.getEventModel());
            } else {
                //先绑定前面的按钮 箱码
                collectScanBoxEdit.setText(event.getEventModel());
                startProgressDialog("加载中...");
                // Sends the box code for lookup; the answer returns through goodsBindPortScanCode.
                iArrivalCollectScanPresenter.goodsBindPortScanCode("http://wms-service.example:8801/wms-app/", new ArrivalCollectModelTS(event.getEventModel()));
            }
        }
    }

    /* 界面控件 点击  */
    //点击事件 查询 绑定道口
    @OnClick({R.id.collect_scan_search_button, R.id.collect_scan_collect_button})
    public void onClick(View view) {
        // The search and collect buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.collect_scan_search_button:
                // Search repeats the lookup for whatever box code is in the field, whether typed
                // or scanned.
                if (collectScanBoxEdit.getText().toString().isEmpty()) {
                    showToast("请扫描/输入箱码！");
                } else {
                    //查询箱码绑定的状态
                    isScanNow = false;
                    startProgressDialog("加载中...");
                    iArrivalCollectScanPresenter.goodsBindPortScanCode("http://wms-service.example:8801/wms-app/", new ArrivalCollectModelTS(collectScanBoxEdit.getText().toString()));
                }
                break;
            case R.id.collect_scan_collect_button:
                // Collect needs both codes; the box is checked first, so only one message appears.
                if (collectScanBoxEdit.getText().toString().isEmpty()) {
                    showToast("请扫描/输入箱码！");
                } else if (collectScanRoadEdit.getText().toString().isEmpty()) {
                    showToast("请扫描/输入道口！");
                } else {
                    isScanNow = false;
                    startProgressDialog("加载中...");
                    // Sends box and port together; the reply arrives in goodsBindPort.
                    iArrivalCollectScanPresenter.goodsBindPort("http://wms-service.example:8801/wms-app/", new ArrivalCollectModelTS(collectScanBoxEdit.getText().toString(), collectScanRoadEdit.getText().toString()));
                }
                break;
            default:
                break;
        }
    }

    /* 界面控件 点击  */
    //点击事件 清空
    @OnClick(R.id.collect_scan_collect_clear_button)
    public void onClick() {
        // Clear empties only the port field and allows scanning again; the band stays visible, so
        // the next scan is taken as a port code.
        collectScanRoadEdit.setText("");
        isScanNow = true;
    }
}
