/*
 * Loads the detail for the asnDetailId argument, shows its SKU, planned location and waiting
 * quantity, and lists locations; choosing one pushes CheckSingleCodeFragment. Tapping a row uses
 * that row's location directly. Scanning sends the scanned text to the presenter's checkLocation
 * and pushes only when the response succeeds. Both paths forward the isProdBatch, enableStrict and
 * skuName values cached by the last successful getGroundSkuDetail. The isScanNow gate decides
 * whether a scan is handled; a scan, a tap or a pause closes it.
 */
package com.cyvovan.warehouse.fragment.ground;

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

/**
 * desction：选择库位列表
 */

public class GroundPickPositionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IGroundPickPosition {


    @BindView(R.id.fragment_g_p_p_swipe)
    SwipeRefreshLayout fragmentGPPSwipe;
    @BindView(R.id.fragment_g_p_p_list)
    RecyclerView fragmentGPPList;

    @BindView(R.id.fragment_g_p_p_sku)
    TextView fragmentGPPSku;
    @BindView(R.id.fragment_g_p_p_position)
    TextView fragmentGPPPosition;
    @BindView(R.id.fragment_g_p_p_wait_num)
    TextView fragmentGPPWaitNum;


    /**
     * Handles both the detail load and the location check. Each load creates a new instance, and a
     * scan's checkLocation uses whichever instance was made last.
     */
    private IGroundPickPositionPresenter iGroundPickPositionPresenter;

    /**
     * Location rows from the last successful load, reassigned together with the adapter, so tap
     * positions index the list the adapter shows.
     */
    private List<GroundSkuDetailLocationModel> listData = new ArrayList<>();
    private GroundPickPositionAdapter mAdapter;

    /**
     * Scans are acted upon only while this is true. initWidget, reloadView, every finished load
     * and a failed check reopen it, and so does onResume when the gate was open before the pause.
     */
    private boolean isScanNow = true;
    private boolean scanBeforePause;
    /**
     * Read from the arguments in initData and sent with every load and check; initData sets it
     * before its first request.
     */
    private String asnDetailId = "";
    private String skuName = "";
    /**
     * Copied from the last successful load and forwarded unchanged to CheckSingleCodeFragment; it
     * stays 0 until a load succeeds.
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
    protected void initWidget(View parentView) {
        super.initWidget(parentView);

        setRecycleView();
        isScanNow = true;
    }


    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();

        isScanNow = true;
        startProgressDialog("加载中...");
        iGroundPickPositionPresenter = new GroundPickPositionPresenterImpl(this);
        // Reopens the gate before the request, so scans are handled even before the response
        // arrives.
        iGroundPickPositionPresenter.getGroundSkuDetail("http://wms-service.example:8801/wms-app/", new GroundSkuDetailModelTS(asnDetailId, userId));
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised on this screen with a fixed scene tag for the crash reporter.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);

        SwipeRefreshUtil.setSiwpeLayout(fragmentGPPSwipe, getActivity(), this);
        // Must be set before the request below, which carries it together with userId.
        asnDetailId = getArguments().getString("asnDetailId");
        startProgressDialog("加载中...");
        iGroundPickPositionPresenter = new GroundPickPositionPresenterImpl(this);
        iGroundPickPositionPresenter.getGroundSkuDetail("http://wms-service.example:8801/wms-app/", new GroundSkuDetailModelTS(asnDetailId, userId));
    }


    //刷新列表
    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        // Unlike reloadView, this leaves the gate as it is; the response reopens it.
        iGroundPickPositionPresenter = new GroundPickPositionPresenterImpl(this);
        iGroundPickPositionPresenter.getGroundSkuDetail("http://wms-service.example:8801/wms-app/", new GroundSkuDetailModelTS(asnDetailId, userId));
    }


    @Override
    public void getGroundSkuDetail(GroundSkuDetailDataModel groundSkuDetailDataModel) {
        if (groundSkuDetailDataModel == null) return;
        if (groundSkuDetailDataModel.isSuccess()) {

            // Clears the previous list object. The header texts, cached flags, skuName and
            // listData are then all refreshed from this one response.
            listData.clear();

            fragmentGPPSku.setText(groundSkuDetailDataModel.getData().getSku());
            fragmentGPPPosition.setText(groundSkuDetailDataModel.getData().getPlanLocation());
            fragmentGPPWaitNum.setText(groundSkuDetailDataModel.getData().getWaitNum());

            isProdBatch = groundSkuDetailDataModel.getData().getIsProdBatch();
            enableStrict = groundSkuDetailDataModel.getData().getEnableStrict();
            skuName = groundSkuDetailDataModel.getData().getSku();

            listData = groundSkuDetailDataModel.getData().getDetailLocationsList();

            // A new adapter is built per load, so setOnClick must run again for taps to work.
            mAdapter = new GroundPickPositionAdapter(getActivity(), listData);
            fragmentGPPList.setAdapter(mAdapter);
            setOnClick();

        } else {
            // On failure the old rows, header texts and cached flags stay as they were.
            showToast(groundSkuDetailDataModel.getMsg());

        }
        // These three steps run for both outcomes, so any non-null response stops the spinner and
        // dialog and reopens scanning.
        fragmentGPPSwipe.setRefreshing(false);
        isScanNow = true;
        stopProgressDialog();
    }

    //扫描结果
    @Override
    public void checkLocation(GroundPickPositionCheckLocationModel groundPickPositionCheckLocationModel) {
        // A null result returns early, so the gate closed by the scan stays closed.
        if (groundPickPositionCheckLocationModel == null) return;
        if (groundPickPositionCheckLocationModel.isSuccess()) {
            Bundle bundle = new Bundle();
            // The position passed on is the value returned by the check, not the raw scanned text.
            bundle.putString("position", groundPickPositionCheckLocationModel.getData());
            bundle.putString("asnDetailId", asnDetailId);
            bundle.putInt("isProdBatch", isProdBatch);
            bundle.putInt("enableStrict", enableStrict);
            bundle.putString("skuName", skuName);

            CheckSingleCodeFragment fragment = new CheckSingleCodeFragment();
            fragment.setArguments(bundle);
            // The gate stays closed after the push; reloadView or a later finished load reopens
            // it.
            pushFragment(this, fragment);

        } else {
            // A rejected location reopens the gate so that another code can be scanned.
            isScanNow = true;
            showToast(groundPickPositionCheckLocationModel.getMsg());
        }
        stopProgressDialog();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Example: a pause while open saves true, and the resume reopens the gate. A pause after a
        // push saves false, and the gate stays closed.
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        scanBeforePause = isScanNow;
        // Closes the gate while paused, so scans delivered to this still-registered subscriber are
        // ignored.
        isScanNow = false;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除注册

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The subscription lasts from view creation until onDestroy, so the gate, not the
        // subscription, decides whether a scan is handled.
        EventBus.getDefault().register(this);//注册
        return view;
    }

    //列表相关
    private void setRecycleView() {
        fragmentGPPList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        fragmentGPPList.setItemAnimator(new DefaultItemAnimator());
        fragmentGPPList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    //监听
    private void setOnClick() {

        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            // Closes the gate and forwards the tapped row's location without a server check, along
            // with the same cached values the scan path sends.
            @Override
            public void onClick(int position) {
                //跳转到验证码
                isScanNow = false;
                Bundle bundle = new Bundle();
                bundle.putString("position", listData.get(position).getLocation());
                bundle.putString("asnDetailId", asnDetailId);
                bundle.putInt("isProdBatch", isProdBatch);
                bundle.putInt("enableStrict", enableStrict);
                bundle.putString("skuName", skuName);

                CheckSingleCodeFragment fragment = new CheckSingleCodeFragment();
                fragment.setArguments(bundle);
                pushFragment(GroundPickPositionFragment.this, fragment);


            }

            @Override
            public void onLongClick(int position) {

            }
        });

    }

    //扫码
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEveMain(ScanResultInfo event) {

        // An empty scan returns without touching the gate. Otherwise the gate closes until
        // checkLocation reports a failure or a later load reopens it.
        if (event.getEventModel().isEmpty()) return;
        if (isScanNow) {

            isScanNow = false;

            //去网络请求校验库位
            iGroundPickPositionPresenter.checkLocation("http://wms-service.example:8801/wms-app/", new GroundSkuDetailModelTS(asnDetailId, userId, event.getEventModel()));

        }
    }


}
