/*
 * Shows the lines of one inbound order, loaded through a presenter that reports back through this
 * fragment's IGroundDetail callbacks. It keeps the full list in listData and the lines matched by
 * the last scan in listShowData. The isScanNow flag decides whether scan events from EventBus are
 * handled. A scan filters the list and opens the line's screen when exactly one line matches. When
 * asnStatus is 13, a bar button runs the chain check, then complete, then an optional split.
 */
package com.cyvovan.warehouse.fragment.ground;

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

//上架单详情
public class GroundDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IGroundDetail {

    /**
     * Filled by GroundDetailFragment_ViewBinding and set back to null on unbind; getGroundDetail
     * checks it for null to spot a response that arrives after the view is gone.
     */
    @BindView(R.id.ground_detail_list)
    RecyclerView groundDetailList;
    @BindView(R.id.ground_detail_no_data)
    ImageView groundDetailNoData;

    /**
     * Full line list from the last successful load; it is replaced by the response's own list, not
     * copied into. Item clicks index into it until a scan filters the view.
     */
    private List<GroundDetailDataModel.data> listData = new ArrayList<>();
    /**
     * Lines matched by the most recent accepted scan; it is cleared at the start of each one.
     * After a scan, item clicks index into this list instead of listData.
     */
    private List<GroundDetailDataModel.data> listShowData = new ArrayList<>();
    private GroundDetailAdapter mAdapter;
    private String asnId;
    private IGroundDetailPresenter iGroundDetailPresenter;
    private int asnStatus;
    /**
     * Gate for onEveMain: scans are ignored while false. It goes false while navigating to a line
     * screen, after an empty or failed load, and during pause.
     */
    private boolean isScanNow = true;
    /**
     * Holds the gate's value from onPause so that onResume turns scanning back on only if it was
     * on before.
     */
    private boolean scanBeforePause;
    private String asnType = "";//入库单类型

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ground_detail, null);
        title = "上架详情";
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

    /**
     * Repeats the bar setup and detail request from initData but does not re-read the arguments.
     * The bar click lambda reads iGroundDetailPresenter when tapped, so it uses the presenter
     * created below.
     */
    @Override
    protected void reloadView() {
        super.reloadView();
        isScanNow = true;
        // Only status 13 gets the complete button; a tap calls checkCompleteGroundDetail, whose
        // callback drives the rest of the completion chain.
        if (asnStatus == 13) {
            setRightBarItemHidden(false);
            setRightBarItemNoImage("入库单完成");
            showRightBarItem(v -> {
                startProgressDialog("加载中...");
                GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
                groundDetailModelTS.setAsnId(asnId);
                groundDetailModelTS.setUserId(userId);
                iGroundDetailPresenter.checkCompleteGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
            });
        } else {
            cleanRightBarItem();
        }
        startProgressDialog("加载中...");
        // The presenter must exist before getGroundDetail is called on it; the result comes back
        // to getGroundDetail(GroundDetailDataModel) on this fragment.
        iGroundDetailPresenter = new GroundDetailPresenterImpl(this);
        GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
        groundDetailModelTS.setAsnId(asnId);
        iGroundDetailPresenter.getGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107953);
        // The three arguments must be supplied by the screen that opens this one; if
        // getArguments() returns null, this line throws.
        asnId = getArguments().getString("asnId");
        asnStatus = getArguments().getInt("asnStatus");
        asnType = getArguments().getString("asnType");
        if (asnStatus == 13) {
            setRightBarItemHidden(false);
            setRightBarItemNoImage("入库单完成");
            showRightBarItem(v -> {
                startProgressDialog("加载中...");
                GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
                groundDetailModelTS.setAsnId(asnId);
                groundDetailModelTS.setUserId(userId);
                iGroundDetailPresenter.checkCompleteGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
            });
        } else {
            cleanRightBarItem();
        }
        startProgressDialog("加载中...");
        iGroundDetailPresenter = new GroundDetailPresenterImpl(this);
        GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
        groundDetailModelTS.setAsnId(asnId);
        iGroundDetailPresenter.getGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
    }

    //刷新
    @Override
    public void onRefresh() {
        // Uses the presenter created in initData, so a refresh depends on initData having run
        // first.
        startProgressDialog("加载中...");
        GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
        groundDetailModelTS.setAsnId(asnId);
        iGroundDetailPresenter.getGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
    }

    //获取上架单详情
    @Override
    public void getGroundDetail(GroundDetailDataModel groundDetailDataModel) {
        // A null model is ignored.
        if (groundDetailDataModel == null) return;
        // The bindings are already cleared (view destroyed) while the request was in flight, so
        // only the progress dialog is dismissed.
        if (groundDetailList == null) {
            stopProgressDialog();
            return;
        }
        if (groundDetailDataModel.isSuccess()) {
            listData.clear();
            // listData now points at the response's list, and the new adapter is given that same
            // list.
            listData = groundDetailDataModel.getDataList();
            mAdapter = new GroundDetailAdapter(getActivity(), listData);
            groundDetailList.setAdapter(mAdapter);
            // false makes item clicks index into listData, which matches the unfiltered rows just
            // shown.
            setOnClick(false);
            // With no lines nothing can match a scan, so scanning is turned off and the no-data
            // image is shown.
            if(listData.size() > 0){
                isScanNow = true;
                groundDetailNoData.setVisibility(View.GONE);
            }else{
                isScanNow = false;
                groundDetailNoData.setVisibility(View.VISIBLE);
            }
            stopProgressDialog();
        } else {
            isScanNow = false;
            showToast(groundDetailDataModel.getMsg());
            groundDetailNoData.setVisibility(View.VISIBLE);
            stopProgressDialog();
        }
    }

    /**
     * Called after completeGroundDetail; a true data flag asks whether to split the order.
     * Confirming calls openGroundDetail, and cancelling only closes the dialog. A false flag
     * leaves the screen.
     */
    @Override
    public void completeGroundDetail(AppBaseResponseModel completeGroundDetail) {
        if (completeGroundDetail == null) return;
        if (completeGroundDetail.isSuccess()) {
            if(completeGroundDetail.isData()){
                showSubmitDialog("是否拆单", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogDismiss();
                        startProgressDialog("加载中...");
                        GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
                        groundDetailModelTS.setAsnId(asnId);
                        iGroundDetailPresenter.openGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopProgressDialog();
                        dialogDismiss();
                    }
                });
            }else{
                stopProgressDialog();
                popFragment();
            }
        } else {
            showToast(completeGroundDetail.getMsg());
            stopProgressDialog();
        }
    }

    //拆单
    @Override
    public void openGroundDetail(AppBaseResponseModel openGroundDetail) {
        // A null model is ignored; otherwise the progress dialog is stopped whatever the outcome,
        // and the screen is popped only on success.
        if (openGroundDetail == null) return;
        if (openGroundDetail.isSuccess()) {
            showToast("拆单成功");
            popFragment();
        } else {
            showToast(openGroundDetail.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void checkCompleteGroundDetail(GroundSkuDetailCheckModel checkCompleteGroundDetail) {
        if (checkCompleteGroundDetail == null) return;
        if (checkCompleteGroundDetail.isSuccess()) {
            switch (checkCompleteGroundDetail.getData()) {
                case "0":
                    showSubmitDialog(checkCompleteGroundDetail.getMsg(), "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
                            groundDetailModelTS.setAsnId(asnId);
                            groundDetailModelTS.setUserId(userId);
                            iGroundDetailPresenter.completeGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
                            dialogDismiss();
                        }
                    }, v -> {
                        dialogDismiss();
                        stopProgressDialog();
                    });
                    break;

                default:
                    GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
                    groundDetailModelTS.setAsnId(asnId);
                    groundDetailModelTS.setUserId(userId);
                    iGroundDetailPresenter.completeGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
                    break;
            }
        } else {
            showToast(checkCompleteGroundDetail.getMsg());
            stopProgressDialog();
        }
    }

    @Override
    public void setTabBarHidden(Boolean hidden) {
        super.setTabBarHidden(hidden);
    }

    @Override
    public void onResume() {
        // For example, scanning is on, a line screen is pushed (the gate goes false), then the app
        // pauses: scanBeforePause is false, so resume leaves scanning off.
        super.onResume();
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the gate first, because the next line clears it so no scans are handled while
        // paused.
        scanBeforePause = isScanNow;
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView; after this, no ScanResultInfo events reach
        // onEveMain.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View retView = super.onCreateView(inflater, container, savedInstanceState);
        // Registers only after the base class has built the view, so a scan cannot reach onEveMain
        // before the list is bound.
        EventBus.getDefault().register(this);
        return retView;
    }

    /**
     * Replaces the adapter's click listener. isClick selects the list that positions refer to:
     * true after a scan (listShowData), false after a load (listData). A line with getOnlyCodeIs()
     * of 3 opens GroundPickPositionFragment, and any other line opens GroundSkuDetailFragment with
     * asnType. Scanning is turned off before either push.
     */
    private void setOnClick(boolean isClick) {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                isScanNow = false;
                Bundle bundle = new Bundle();
                if (isClick) {
                    if (listShowData.get(position).getOnlyCodeIs() == 3) {
                        bundle.putString("asnDetailId", listShowData.get(position).getAsnDetailId());
                        GroundPickPositionFragment groundPickPositionFragment = new GroundPickPositionFragment();
                        groundPickPositionFragment.setArguments(bundle);
                        pushFragment(GroundDetailFragment.this, groundPickPositionFragment);
                    } else {
                        bundle.putString("asnDetailId", listShowData.get(position).getAsnDetailId());
                        bundle.putString("asnType", asnType);
                        GroundSkuDetailFragment groundSkuDetailFragment = new GroundSkuDetailFragment();
                        groundSkuDetailFragment.setArguments(bundle);
                        pushFragment(GroundDetailFragment.this, groundSkuDetailFragment);
                    }
                } else {
                    if (listData.get(position).getOnlyCodeIs() == 3) {
                        bundle.putString("asnDetailId", listData.get(position).getAsnDetailId());
                        GroundPickPositionFragment groundPickPositionFragment = new GroundPickPositionFragment();
                        groundPickPositionFragment.setArguments(bundle);
                        pushFragment(GroundDetailFragment.this, groundPickPositionFragment);
                    } else {
                        bundle.putString("asnDetailId", listData.get(position).getAsnDetailId());
                        bundle.putString("asnType", asnType);
                        GroundSkuDetailFragment groundSkuDetailFragment = new GroundSkuDetailFragment();
                        groundSkuDetailFragment.setArguments(bundle);
                        pushFragment(GroundDetailFragment.this, groundSkuDetailFragment);
                    }
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * 接收 eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo info) {
        // Runs on the main thread. An empty scan, or a scan while the gate is off, does nothing.
        // Otherwise the scan is reported through postScanInfo with this order's asnId before any
        // matching happens.
        if((!info.getEventModel().isEmpty()) && isScanNow){
            listShowData.clear();
            SuperScanInfoModelTS superScanInfoModelTS=new SuperScanInfoModelTS(asnId,"ASN",info.getEventModel(), AppConfig.logNode3);
            postScanInfo(superScanInfoModelTS);
            if(listData.size() > 0){
                boolean isHave = false;
                String cartonStyle = "";
                String cartonSize = "";     //箱尺寸
                for (int i = 0; i < listData.size(); i++) {
                    // An item matches by sku, erpCode1 or erpCode2, or by any of its carton
                    // barcodes below. Each item is added at most once, even if both a code and a
                    // carton match.
                    if (listData.get(i).getSku().equals(info.getEventModel())
                            || listData.get(i).getErpCode1().equals(info.getEventModel())
                            || listData.get(i).getErpCode2().equals(info.getEventModel())
                    ) {
                        // Setting the gate to false here is undone at the next step after the
                        // loop; the final value is decided by the branches below.
                        isScanNow = false;
                        if (!listShowData.contains(listData.get(i))) listShowData.add(listData.get(i));
                        isHave = true;
                    }
                    if(listData.get(i).getBasSkuStandardListList() != null
                            && listData.get(i).getBasSkuStandardListList().size() > 0){
                        for (GroundDetailDataModel.data.basSkuStandardList dataDetailModel : listData.get(i).getBasSkuStandardListList()) {
                            if(dataDetailModel.getCartonBarCode().equals(info.getEventModel())){
                                isScanNow = false;
                                // If several carton barcodes match, the last one seen wins. These
                                // values stay empty when only sku or erp codes matched.
                                cartonStyle = dataDetailModel.getCartonBarCode();
                                cartonSize = dataDetailModel.getCartonSize();
                                if (!listShowData.contains(listData.get(i))) listShowData.add(listData.get(i));
                                isHave = true;
                            }
                        }
                    }
                }
                // The adapter is rebuilt from the filtered list even when it is empty, so a scan
                // with no match shows an empty list.
                mAdapter = new GroundDetailAdapter(getActivity(), listShowData);
                groundDetailList.setAdapter(mAdapter);
                setOnClick(true);
                // Scanning is re-enabled, and each single-match branch below turns it off again
                // before pushing a screen.
                isScanNow = true;
                // Exactly one match opens that line's screen directly. Two or more leave the
                // filtered list for the user to pick from; for example, a SKU shared by two lines
                // shows both.
                if (listShowData.size() == 1) {
                    if (listShowData.get(0).getOnlyCodeIs() == 3) {
                        isScanNow = false;
                        Bundle bundle = new Bundle();
                        bundle.putString("asnDetailId", listShowData.get(0).getAsnDetailId());
                        bundle.putString("asnType", asnType);
                        GroundPickPositionFragment groundPickPositionFragment = new GroundPickPositionFragment();
                        groundPickPositionFragment.setArguments(bundle);
                        pushFragment(GroundDetailFragment.this, groundPickPositionFragment);
                    } else {
                        // Both values are set only by a carton barcode match, so the detail screen
                        // receives the carton's style and size as boxStyle and boxSize.
                        if (!cartonStyle.equals("") && !cartonSize.equals("")) {
                            isScanNow = false;
                            Bundle bundle = new Bundle();
                            bundle.putString("asnDetailId", listShowData.get(0).getAsnDetailId());
                            bundle.putString("boxStyle", cartonStyle);
                            bundle.putString("boxSize", cartonSize);
                            bundle.putString("asnType", asnType);
                            GroundSkuDetailFragment groundSkuDetailFragment = new GroundSkuDetailFragment();
                            groundSkuDetailFragment.setArguments(bundle);
                            pushFragment(GroundDetailFragment.this, groundSkuDetailFragment);
                        } else {
                            isScanNow = false;
                            Bundle bundle = new Bundle();
                            bundle.putString("asnDetailId", listShowData.get(0).getAsnDetailId());
                            bundle.putString("asnType", asnType);
                            GroundSkuDetailFragment groundSkuDetailFragment = new GroundSkuDetailFragment();
                            groundSkuDetailFragment.setArguments(bundle);
                            pushFragment(GroundDetailFragment.this, groundSkuDetailFragment);
                        }
                    }
                }
                // No line matched, so the user gets a toast and a sound, the shown list stays
                // empty, and scanning remains on.
                if(isHave == false){
                    showToast("无效的SKU或箱码");
                    StartMusic();
                    isScanNow = true;
                }
            } else {
                // No lines are loaded at all; the scan is still reported above, and the user is
                // told there is no task.
                showToast("当前无任务");
                StartMusic();
                isScanNow = true;
            }
        }
    }
}
