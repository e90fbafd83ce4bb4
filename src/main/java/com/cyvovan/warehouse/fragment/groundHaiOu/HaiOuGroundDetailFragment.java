/*
 * Shows the detail lines of one ASN, named by customerAsnno in the arguments, and lets the user
 * open a line by tapping it or by scanning a barcode. getData builds a GroundDetailPresenterImpl
 * with this fragment as its IGroundDetail view and requests the lines; getGroundDetail then fills
 * listData and a new adapter. Scans arrive as ScanResultInfo events on the main thread and are
 * matched against sku, both ERP codes and carton barcodes into listShowData, and a single match
 * opens the next fragment at once. isScanNow gates scan handling: it is cleared whenever a detail
 * fragment is pushed and set again by reloadView and by list responses. Completion runs in order
 * through checkCompleteGroundDetail, completeGroundDetail and optionally openGroundDetail, with a
 * confirm dialog wherever the server's reply calls for one.
 */
package com.cyvovan.warehouse.fragment.groundHaiOu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.GroundDetailPresenter.GroundDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.GroundDetailPresenter.IGroundDetailPresenter;
import com.cyvovan.warehouse.adapter.GroundDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IGroundDetail;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.GroundDetailDataModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;
import com.cyvovan.warehouse.modelToService.GroundDetailModelTS;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaiOuGroundDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IGroundDetail {

    @BindView(R.id.ground_detail_list)
    RecyclerView groundDetailList;
    @BindView(R.id.ground_detail_no_data)
    ImageView groundDetailNoData;

    /**
     * The ASN number from the arguments; it is sent with every request and passed on to each
     * pushed fragment.
     */
    private String customerAsnno;
    private String asnType = "";

    private GroundDetailAdapter mAdapter;

    /**
     * A new instance is created by each getData call; the completion dialogs use whichever
     * instance was created last.
     */
    private IGroundDetailPresenter iGroundDetailPresenter;

    /**
     * The full line list from the last successful response; taps index into it while the
     * unfiltered list is shown.
     */
    private List<GroundDetailDataModel.data> listData = new ArrayList<>();
    /**
     * The lines matched by the latest scan; taps index into it after a scan has replaced the
     * adapter.
     */
    private List<GroundDetailDataModel.data> listShowData = new ArrayList<>();

    private int asnStatus;

    /**
     * When false, onEveMain ignores scans. Pushing a detail fragment clears it, and reloadView or
     * the next list response sets it again.
     */
    private boolean isScanNow = true;

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_ground_detail, null);
        this.title = "上架详情";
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
        setRecycleView_0(groundDetailList);
        isScanNow = true;
    }

    @Override
    protected void reloadView() {
        // Re-enables the scanning that a push disabled, then refetches the lines from the server.
        super.reloadView();
        isScanNow = true;
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags Bugly crash reports with a fixed scene tag for this screen.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107953);
        // getArguments() must be non-null. A missing asnType yields null, which replaces the
        // empty-string default.
        customerAsnno = getArguments().getString("customerAsnno");
        asnStatus = getArguments().getInt("asnStatus");
        asnType = getArguments().getString("asnType");
        cleanRightBarItem();
        getData();
    }

    private void getData() {
        // The progress dialog opened here is closed by getGroundDetail on every path that receives
        // a non-null model.
        startProgressDialog("加载中...");
        // The fragment passes itself as the IGroundDetail view; the completion dialogs reuse this
        // field later.
        iGroundDetailPresenter = new GroundDetailPresenterImpl(this);
        GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
        groundDetailModelTS.setCustomerAsnno(customerAsnno);
        iGroundDetailPresenter.getHaiOuGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
    }

    @Override
    public void onRefresh() {
        // Same reload as initData; scanning is re-enabled when the response arrives.
        getData();
    }


    @Override
    public void getGroundDetail(GroundDetailDataModel model) {
        if (model != null) {
            // groundDetailList is nulled when the view binding is cleared, so a response that
            // arrives after the view is gone only closes the dialog.
            if (groundDetailList == null) {
                stopProgressDialog();
                return;
            }
            if (model.isSuccess()) {
                // listData is cleared and then replaced by the response's list, and a fresh
                // adapter is built on it; setOnClick(false) then makes taps index listData.
                listData.clear();
                listData = model.getDataList();
                mAdapter = new GroundDetailAdapter(getActivity(), listData);
                groundDetailList.setAdapter(mAdapter);
                setOnClick(false);
                // An empty result shows the no-data image. Either way isScanNow ends true below,
                // so later scans reach onEveMain's empty-list branch.
                if (listData.size() > 0) {
                    isScanNow = true;
                    groundDetailNoData.setVisibility(View.GONE);
                } else {
                    groundDetailNoData.setVisibility(View.VISIBLE);
                    isScanNow = false;
                }
            } else {
                // On failure the server message is shown and the previous list and adapter stay in
                // place.
                showToast(model.getMsg());
                groundDetailNoData.setVisibility(View.VISIBLE);
            }
            isScanNow = true;
            stopProgressDialog();
        }
    }

    @Override
    public void completeGroundDetail(AppBaseResponseModel model) {
        if (model != null) {
            if (model.isSuccess()) {
                if (model.isData()) {
                    showSubmitDialog("是否拆单", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDismiss();
                            // This new progress dialog is closed by openGroundDetail when its
                            // non-null reply arrives.
                            startProgressDialog("加载中...");
                            GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
                            groundDetailModelTS.setCustomerAsnno(customerAsnno);
                            iGroundDetailPresenter.openGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stopProgressDialog();
                            dialogDismiss();
                        }
                    });
                } else {
                    stopProgressDialog();
                    popFragment();
                }
            } else {
                showToast(model.getMsg());
                stopProgressDialog();
            }
        }
    }

    @Override
    public void openGroundDetail(AppBaseResponseModel model) {
        if (model != null) {
            if (model.isSuccess()) {
                showToast("拆单成功");
                popFragment();
            } else {
                showToast(model.getMsg());
            }
            stopProgressDialog();
        }
    }

    @Override
    public void checkCompleteGroundDetail(GroundSkuDetailCheckModel model) {
        if (model != null) {
            if (model.isSuccess()) {
                switch (model.getData()) {
                    case "0":
                        //提示是否完成
                        showSubmitDialog(model.getMsg(), "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
                                groundDetailModelTS.setCustomerAsnno(customerAsnno);
                                groundDetailModelTS.setUserId(userId);
                                iGroundDetailPresenter.completeGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
                                dialogDismiss();
                            }
                        }, v -> {
                            dialogDismiss();
                            stopProgressDialog();
                        });
                        break;
                    // Any value other than "0" skips the dialog and completes directly.
                    default:
                        GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
                        groundDetailModelTS.setCustomerAsnno(customerAsnno);
                        groundDetailModelTS.setUserId(userId);
                        iGroundDetailPresenter.completeGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
                        break;
                }
            } else {
                showToast(model.getMsg());
                stopProgressDialog();
            }
        }
    }

    @Override
    public void setTabBarHidden(Boolean tabBarHidden) {
        super.setTabBarHidden(tabBarHidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreateView, so this fragment receives scan events
        // from view creation until onDestroy; isScanNow decides whether they are acted on.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Installs the tap handler on the current adapter, so mAdapter must already be assigned.
     * isScan tells which list the adapter was built from, so position indexes listShowData after a
     * scan and listData otherwise. Every tap disables scanning. A line whose onlyCodeIs is 3 opens
     * HaiOuGroundPickPositionFragment, and any other line opens HaiOuGroundSkuDetailFragment; both
     * get asnType, customerAsnno, asnDetailId and sku.
     */
    private void setOnClick(boolean isScan) {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                isScanNow = false;
                Bundle bundle = new Bundle();
                if (isScan) {
                    if (listShowData.get(position).getOnlyCodeIs() == 3) {
                        bundle.putString("asnType", asnType);
                        bundle.putString("customerAsnno", customerAsnno);
                        bundle.putString("asnDetailId", listShowData.get(position).getAsnDetailId());
                        bundle.putString("sku", listShowData.get(position).getSku());
                        HaiOuGroundPickPositionFragment haiOuGroundPickPositionFragment = new HaiOuGroundPickPositionFragment();
                        haiOuGroundPickPositionFragment.setArguments(bundle);
                        pushFragment(HaiOuGroundDetailFragment.this, haiOuGroundPickPositionFragment);
                    } else {
                        bundle.putString("asnType", asnType);
                        bundle.putString("customerAsnno", customerAsnno);
                        bundle.putString("asnDetailId", listShowData.get(position).getAsnDetailId());
                        bundle.putString("sku", listShowData.get(position).getSku());
                        HaiOuGroundSkuDetailFragment haiOuGroundSkuDetailFragment = new HaiOuGroundSkuDetailFragment();
                        haiOuGroundSkuDetailFragment.setArguments(bundle);
                        pushFragment(HaiOuGroundDetailFragment.this, haiOuGroundSkuDetailFragment);
                    }
                } else {
                    if (listData.get(position).getOnlyCodeIs() == 3) {
                        bundle.putString("asnDetailId", listData.get(position).getAsnDetailId());
                        bundle.putString("sku", listData.get(position).getSku());
                        bundle.putString("asnType", asnType);
                        bundle.putString("customerAsnno", customerAsnno);
                        HaiOuGroundPickPositionFragment haiOuGroundPickPositionFragment = new HaiOuGroundPickPositionFragment();
                        haiOuGroundPickPositionFragment.setArguments(bundle);
                        pushFragment(HaiOuGroundDetailFragment.this, haiOuGroundPickPositionFragment);
                    } else {
                        bundle.putString("asnDetailId", listData.get(position).getAsnDetailId());
                        bundle.putString("sku", listData.get(position).getSku());
                        bundle.putString("asnType", asnType);
                        bundle.putString("customerAsnno", customerAsnno);
                        HaiOuGroundSkuDetailFragment haiOuGroundSkuDetailFragment = new HaiOuGroundSkuDetailFragment();
                        haiOuGroundSkuDetailFragment.setArguments(bundle);
                        pushFragment(HaiOuGroundDetailFragment.this, haiOuGroundSkuDetailFragment);
                    }
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo scanResultInfo) {
        if (!scanResultInfo.getEventModel().isEmpty() && isScanNow) {
            boolean isFind = false;
            // Each scan starts a new filter, so listShowData holds only the lines that match this
            // code.
            listShowData.clear();
            SuperScanInfoModelTS superScanInfoModelTS = new SuperScanInfoModelTS(customerAsnno, "ASN", scanResultInfo.getEventModel(), AppConfig.logNode3);
            postScanInfo(superScanInfoModelTS);
            if (listData.size() > 0) {
                String cartonBarcode = "";
                String cartonSize = "";
                // A line matches when its sku, erpCode1 or erpCode2 equals the code, or when one
                // of its carton standards has that carton barcode. cartonBarcode and cartonSize
                // keep the values of the last carton match found across all lines.
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).getSku().equals(scanResultInfo.getEventModel()) ||
                            listData.get(i).getErpCode1().equals(scanResultInfo.getEventModel()) ||
                            listData.get(i).getErpCode2().equals(scanResultInfo.getEventModel())) {
                        isScanNow = false;
                        listShowData.add(listData.get(i));
                        isFind = true;
                    }
                    // A carton-barcode match adds the line unless it is already listed, so a line
                    // whose sku and one carton both match appears only once.
                    if (listData.get(i).getBasSkuStandardListList() != null && listData.get(i).getBasSkuStandardListList().size() > 0) {
                        List<GroundDetailDataModel.data.basSkuStandardList> basSkuStandardListList = listData.get(i).getBasSkuStandardListList();
                        for (GroundDetailDataModel.data.basSkuStandardList basSkuStandardList : basSkuStandardListList) {
                            if (basSkuStandardList.getCartonBarCode().equals(scanResultInfo.getEventModel())) {
                                isScanNow = false;
                                cartonBarcode = basSkuStandardList.getCartonBarCode();
                                cartonSize = basSkuStandardList.getCartonSize();
                                if (!listShowData.contains(listData.get(i))) {
                                    listShowData.add(listData.get(i));
                                }
                                isFind = true;
                            }
                        }
                    }
                }
                // The adapter is replaced even when nothing matched, so an unmatched scan leaves
                // an empty list on screen; setOnClick(true) makes taps use listShowData.
                mAdapter = new GroundDetailAdapter(getActivity(), listShowData);
                groundDetailList.setAdapter(mAdapter);
                setOnClick(true);
                // With two or more matches the filtered list stays up and scanning remains
                // enabled, so the user can tap a line or scan again.
                isScanNow = true;
                // Exactly one match opens its detail at once. Example: the code equals only line
                // A's sku and A's onlyCodeIs is 1, so cartonBarcode stays empty and
                // HaiOuGroundSkuDetailFragment opens without boxStyle or boxSize. Had the code
                // matched one of A's carton barcodes that has a non-empty size, both box values
                // would be passed as well.
                if (listShowData.size() == 1) {
                    // onlyCodeIs 3 opens HaiOuGroundPickPositionFragment with customerAsnno,
                    // asnDetailId and asnType.
                    if (listShowData.get(0).getOnlyCodeIs() == 3) {
                        isScanNow = false;
                        Bundle bundle = new Bundle();
                        bundle.putString("customerAsnno", customerAsnno);
                        bundle.putString("asnDetailId", listShowData.get(0).getAsnDetailId());
                        bundle.putString("asnType", asnType);
                        HaiOuGroundPickPositionFragment haiOuGroundPickPositionFragment = new HaiOuGroundPickPositionFragment();
                        haiOuGroundPickPositionFragment.setArguments(bundle);
                        pushFragment(HaiOuGroundDetailFragment.this, haiOuGroundPickPositionFragment);
                    } else {
                        // Box values are passed only when both the carton barcode and its size are
                        // non-empty.
                        if (cartonBarcode.equals("") || cartonSize.equals("")) {
                            isScanNow = false;
                            Bundle bundle = new Bundle();
                            bundle.putString("asnDetailId", listShowData.get(0).getAsnDetailId());
                            bundle.putString("asnType", asnType);
                            bundle.putString("customerAsnno", customerAsnno);
                            bundle.putString("sku", listShowData.get(0).getSku());
                            HaiOuGroundSkuDetailFragment haiOuGroundSkuDetailFragment = new HaiOuGroundSkuDetailFragment();
                            haiOuGroundSkuDetailFragment.setArguments(bundle);
                            pushFragment(HaiOuGroundDetailFragment.this, haiOuGroundSkuDetailFragment);
                        } else {
                            isScanNow = false;
                            Bundle bundle = new Bundle();
                            bundle.putString("asnDetailId", listShowData.get(0).getAsnDetailId());
                            bundle.putString("boxStyle", cartonBarcode);
                            bundle.putString("boxSize", cartonSize);
                            bundle.putString("asnType", asnType);
                            bundle.putString("customerAsnno", customerAsnno);
                            bundle.putString("sku", listShowData.get(0).getSku());
                            HaiOuGroundSkuDetailFragment haiOuGroundSkuDetailFragment = new HaiOuGroundSkuDetailFragment();
                            haiOuGroundSkuDetailFragment.setArguments(bundle);
                            pushFragment(HaiOuGroundDetailFragment.this, haiOuGroundSkuDetailFragment);
                        }
                    }
                }
                // With no match, a toast and a sound warn the user and scanning stays enabled.
                if (!isFind) {
                    showToast("无效的SKU或箱码");
                    StartMusic();
                    isScanNow = true;
                }
            } else {
                // An empty listData means no lines are loaded, so every scan is rejected with a
                // toast and a sound.
                showToast("当前无任务");
                StartMusic();
                isScanNow = true;
            }
        }
    }
}
