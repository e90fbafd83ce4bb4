/*
 * Shows the putaway locations for one asnDetailId and lets the worker choose a location by tapping
 * a row or scanning a location code, then opens CheckSingleCodeFragment for it. The detail is
 * fetched by the asnDetailId from the fragment arguments through GroundPickPositionPresenterImpl,
 * which answers in getGroundSkuDetail; scanned codes go to the presenter's checkLocation and come
 * back through the checkLocation callback. isScanNow gates scan events: a scan or tap closes it, a
 * failed check or any load result reopens it, and onPause and onResume save and restore it.
 */
package com.cyvovan.warehouse.fragment.groundHaiOu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.GroundPickPositionPresenter.GroundPickPositionPresenterImpl;
import com.cyvovan.warehouse.Warehouse.GroundPickPositionPresenter.IGroundPickPositionPresenter;
import com.cyvovan.warehouse.adapter.GroundPickPositionAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragment.ground.CheckSingleCodeFragment;
import com.cyvovan.warehouse.fragmnetInterface.IGroundPickPosition;
import com.cyvovan.warehouse.model.GroundPickPositionCheckLocationModel;
import com.cyvovan.warehouse.model.GroundSkuDetailDataModel;
import com.cyvovan.warehouse.model.GroundSkuDetailLocationModel;
import com.cyvovan.warehouse.modelToService.GroundSkuDetailModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaiOuGroundPickPositionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IGroundPickPosition {
    @BindView(R.id.fragment_g_p_p_sku)
    TextView fragmentGPPSku;
    @BindView(R.id.fragment_g_p_p_position)
    TextView fragmentGPPPosition;
    @BindView(R.id.fragment_g_p_p_wait_num)
    TextView fragmentGPPWaitNum;
    @BindView(R.id.fragment_g_p_p_list)
    RecyclerView fragmentGPPList;
    @BindView(R.id.fragment_g_p_p_swipe)
    SwipeRefreshLayout fragmentGPPSwipe;
    /**
     * Location rows from the latest successful load; taps index into it by adapter position.
     */
    private List<GroundSkuDetailLocationModel> listData = new ArrayList<>();
    private IGroundPickPositionPresenter iGroundPickPositionPresenter;
    private GroundPickPositionAdapter mAdapter;
    private boolean isScanNow = true;
    /**
     * Value of isScanNow at the last pause, so resuming reopens scanning only if it was open
     * before; after a scan or tap closed it, a resume leaves it closed.
     */
    private boolean scanBeforePause;
    /**
     * Read from the arguments in initData and reused by every later request, whether reload,
     * refresh or location check.
     */
    private String asnDetailId = "";
    private String skuName = "";

    /**
     * Copied from the last successful load and passed on unchanged to CheckSingleCodeFragment,
     * together with skuName.
     */
    private int isProdBatch;
    private int enableStrict;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_ground_pick_position, null);
        title = "选择库位";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        setRecycleView();
        isScanNow = true;
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        // Unlike initData, this reopens the scan gate before the request instead of waiting for
        // its result; the presenter is rebuilt for each request.
        isScanNow = true;
        startProgressDialog("加载中...");
        iGroundPickPositionPresenter = new GroundPickPositionPresenterImpl(this);
        iGroundPickPositionPresenter.getGroundSkuDetail("http://wms-service.example:8801/wms-app/", new GroundSkuDetailModelTS(asnDetailId, userId));
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        SwipeRefreshUtil.setSiwpeLayout(fragmentGPPSwipe, getActivity(), this);
        // Requires arguments holding asnDetailId; if the key is absent, getString returns null and
        // that null is sent in every request.
        asnDetailId = getArguments().getString("asnDetailId");
        startProgressDialog("加载中...");
        iGroundPickPositionPresenter = new GroundPickPositionPresenterImpl(this);
        iGroundPickPositionPresenter.getGroundSkuDetail("http://wms-service.example:8801/wms-app/", new GroundSkuDetailModelTS(asnDetailId, userId));
    }

    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        iGroundPickPositionPresenter = new GroundPickPositionPresenterImpl(this);
        iGroundPickPositionPresenter.getGroundSkuDetail("http://wms-service.example:8801/wms-app/", new GroundSkuDetailModelTS(asnDetailId, userId));
    }

    @Override
    public void getGroundSkuDetail(GroundSkuDetailDataModel groundSkuDetailDataModel) {
        if (groundSkuDetailDataModel == null) return;
        if (!groundSkuDetailDataModel.isSuccess()) {
            showToast(groundSkuDetailDataModel.getMsg());
        } else {
            // Empties the old list, then replaces listData with the response's list and builds a
            // new adapter and listener around it, so tapped positions match the rows shown.
            listData.clear();
            fragmentGPPSku.setText(groundSkuDetailDataModel.getData().getSku());
            fragmentGPPPosition.setText(groundSkuDetailDataModel.getData().getPlanLocation());
            fragmentGPPWaitNum.setText(groundSkuDetailDataModel.getData().getWaitNum());
            isProdBatch = groundSkuDetailDataModel.getData().getIsProdBatch();
            enableStrict = groundSkuDetailDataModel.getData().getEnableStrict();
            skuName = groundSkuDetailDataModel.getData().getSku();
            listData = groundSkuDetailDataModel.getData().getDetailLocationsList();
            mAdapter = new GroundPickPositionAdapter(getActivity(), listData);
            fragmentGPPList.setAdapter(mAdapter);
            setOnClick();
        }
        // Runs on failure too, so the spinner stops and scanning reopens even when the load
        // failed.
        fragmentGPPSwipe.setRefreshing(false);
        isScanNow = true;
        stopProgressDialog();
    }

    @Override
    public void checkLocation(GroundPickPositionCheckLocationModel groundPickPositionCheckLocationModel) {
        if (groundPickPositionCheckLocationModel == null) return;
        // On success the model's data is the location string to use, sent under the same keys a
        // tap uses.
        if (groundPickPositionCheckLocationModel.isSuccess()) {
            Bundle b = new Bundle();//传参至详情
            b.putString("position", groundPickPositionCheckLocationModel.getData());
            b.putString("asnDetailId", asnDetailId);
            b.putInt("isProdBatch", isProdBatch);
            b.putInt("enableStrict", enableStrict);
            b.putString("skuName", skuName);
            CheckSingleCodeFragment checkSingleCodeFragment = new CheckSingleCodeFragment();
            checkSingleCodeFragment.setArguments(b);
            this.pushFragment(this, checkSingleCodeFragment);
        } else {
            // A failed check reopens scanning so another location can be scanned; a success leaves
            // it closed while CheckSingleCodeFragment is pushed.
            isScanNow = true;
            showToast(groundPickPositionCheckLocationModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scanning is closed while paused, and the state it had before is kept in scanBeforePause.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // 注册EventBus
        EventBus.getDefault().register(this);
        return v;
    }

    /**
     * 初始化列表视图
     */
    private void setRecycleView() {
        fragmentGPPList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        fragmentGPPList.setItemAnimator(new DefaultItemAnimator());
        fragmentGPPList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    /**
     * 设置列表点击事件
     */
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // A tap skips the server check and uses the row's own location, whereas a scan
                // goes through checkLocation first.
                isScanNow = false;
                Bundle b = new Bundle();//传参至详情
                b.putString("position", listData.get(position).getLocation());
                b.putString("asnDetailId", asnDetailId);
                b.putInt("isProdBatch", isProdBatch);
                b.putInt("enableStrict", enableStrict);
                b.putString("skuName", skuName);
                CheckSingleCodeFragment checkSingleCodeFragment = new CheckSingleCodeFragment();
                checkSingleCodeFragment.setArguments(b);
                pushFragment(HaiOuGroundPickPositionFragment.this, checkSingleCodeFragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * @explain 扫描库位后进行校验。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Blank codes are ignored without touching the gate.
        if (event.getEventModel().isEmpty()) return;
        if (isScanNow) {//当前扫码状态允许扫码【扫码可用】
            // Stays closed until the checkLocation callback answers. The request carries
            // asnDetailId, userId and the scanned code, and goes through the presenter set by the
            // latest load request.
            isScanNow = false;
            iGroundPickPositionPresenter.checkLocation("http://wms-service.example:8801/wms-app/", new GroundSkuDetailModelTS(asnDetailId, userId, event.getEventModel()));
        }
    }
}
