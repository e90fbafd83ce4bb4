/*
 * Shows one delivery work order, collects the box codes scanned for it, and submits the order once
 * enough boxes have been scanned. initData reads the work order code from the arguments and loads
 * the detail through the presenter. Scan events from the EventBus each start a verification
 * request. The presenter answers through getDistributionGoodsDetail, scanDistributionGoods and
 * submitDistributionGoods, which update the shared listData, the adapter and the count text.
 * isScanNow blocks new scan events while a request is pending. It is cleared when a scan or submit
 * starts and set again when any non-null response arrives.
 */
package com.cyvovan.warehouse.fragment.distributionGoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.DistributionGoodsDetailPresenter.DistributionGoodsDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.DistributionGoodsDetailPresenter.IDistributionGoodsDetailPresenter;
import com.cyvovan.warehouse.adapter.ArrivalScanListAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IDistributionGoodsDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.DistributionGoodsDetailModel;
import com.cyvovan.warehouse.model.DistributionGoodsDetailScanModel;
import com.cyvovan.warehouse.modelToService.DistributionGoodsDetailModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributionGoodsDetailFragment extends SubFragment implements IDistributionGoodsDetail {


    @BindView(R.id.distribution_goods_detail_order_code)
    TextView distributionGoodsDetailOrderCode;
    @BindView(R.id.distribution_goods_detail_road_code)
    TextView distributionGoodsDetailRoadCode;
    @BindView(R.id.distribution_goods_detail_total_count)
    TextView distributionGoodsDetailTotalCount;
    @BindView(R.id.distribution_goods_detail_scan_num)
    TextView distributionGoodsDetailScanNum;
    @BindView(R.id.distribution_goods_detail_list)
    RecyclerView distributionGoodsDetailList;

    @BindView(R.id.distribution_goods_detail_submit_button)
    Button distributionGoodsDetailSubmitButton;

    @BindView(R.id.distribution_goods_detail_finish_code)
    TextView distributionGoodsDetailFinishCode;


    private IDistributionGoodsDetailPresenter iDistributionGoodsDetailPresenter;
    /**
     * Read from the "workOrderCode" argument in initData and sent with every detail, scan and
     * submit request.
     */
    private String workOrderCode;
    private ArrivalScanListAdapter mAdapter;
    /**
     * Box codes scanned so far. Its size is shown as the scan count, and onClick compares that
     * count with the total.
     */
    private List<String> listData = new ArrayList<>();

    /**
     * True when a new scan may start. onEveMain clears it, and each non-null presenter response
     * sets it again.
     */
    private boolean isScanNow = true;


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_distribution_goods_detail, null);
        title = "送料详情";
        return view;
    }


    /**
     * After the base setup, passes false to clickBottomClickButton and hides the right bar item.
     */
    public void setNavigationBar() {
        super.setNavigationBar();
        clickBottomClickButton(false);
        setRightBarItemHidden(true);
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        setRecycleView();
        cleanRightBarItem();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
    }

    @Override
    protected void initData() {
        super.initData();

        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107965);
        iDistributionGoodsDetailPresenter = new DistributionGoodsDetailPresenterImpl(this);
        // Needs non-null arguments that carry "workOrderCode". A missing key gives a null code,
        // which is still sent to the presenter.
        workOrderCode = getArguments().getString("workOrderCode");
        startProgressDialog("加载中...");
        iDistributionGoodsDetailPresenter.getDistributionGoodsDetail("http://wms-service.example:8801/wms-app/", new DistributionGoodsDetailModelTS(workOrderCode));

    }

    @Override
    public void getDistributionGoodsDetail(DistributionGoodsDetailModel distributionGoodsDetailModel) {

        if (distributionGoodsDetailModel == null) {
            return;
        }

        if (distributionGoodsDetailModel.isSuccess()) {
            distributionGoodsDetailOrderCode.setText(distributionGoodsDetailModel.getData().getWorkOrderCode());
            distributionGoodsDetailRoadCode.setText(distributionGoodsDetailModel.getData().getFocusPortCode());
            distributionGoodsDetailTotalCount.setText(distributionGoodsDetailModel.getData().getPackingSum());
            distributionGoodsDetailFinishCode.setText(distributionGoodsDetailModel.getData().getFinishedGoodsCode());
            // Clearing first means a response without a code list leaves listData as the same, now
            // empty, list. In that case the adapter and the count text are not touched.
            listData.clear();
            if (distributionGoodsDetailModel.getData().getGoodPackingIdsList() != null) {
                // A non-null server list replaces listData, gets a new adapter and sets the count.
                // For example, three codes give "3".
                listData = distributionGoodsDetailModel.getData().getGoodPackingIdsList();
                mAdapter = new ArrivalScanListAdapter(getActivity(), listData);
                distributionGoodsDetailList.setAdapter(mAdapter);
                distributionGoodsDetailScanNum.setText(listData.size() + "");
            }
        } else {
            showToast(distributionGoodsDetailModel.getMsg());
        }
        // Set after both success and failure, so a failed load does not block scanning.
        isScanNow = true;
        stopProgressDialog();

    }

    @Override
    public void scanDistributionGoods(DistributionGoodsDetailScanModel distributionGoodsDetailScanModel) {

        if (distributionGoodsDetailScanModel == null) {
            return;
        }

        if (distributionGoodsDetailScanModel.isSuccess()) {
            // Adds the returned code only if no stored code equals it. For example, with ["A","B"]
            // a returned "B" sets isHasCode and only shows a toast. A returned "C" is appended and
            // the count becomes 3.
            if (listData.size() > 0) {
                boolean isHasCode = false;
                for (String codeTemp : listData) {
                    if (codeTemp.equals(distributionGoodsDetailScanModel.getData())) {
                        isHasCode = true;
                        break;
                    }
                }
                if (!isHasCode) {
                    listData.add(distributionGoodsDetailScanModel.getData());
                    // mAdapter can still be null if the detail had no code list or the load
                    // failed. In that case an adapter over listData is created here.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter = new ArrivalScanListAdapter(getActivity(), listData);
                        distributionGoodsDetailList.setAdapter(mAdapter);
                    }
                    distributionGoodsDetailScanNum.setText(listData.size() + "");
                    showToast("核验成功");
                } else {
                    showToast("当前箱码已扫描！");
                }
            } else {
                // An empty list cannot hold a duplicate, so the code is added without the check.
                listData.add(distributionGoodsDetailScanModel.getData());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter = new ArrivalScanListAdapter(getActivity(), listData);
                    distributionGoodsDetailList.setAdapter(mAdapter);
                }
                distributionGoodsDetailScanNum.setText(listData.size() + "");

                showToast("核验成功");
            }
        } else {
            showToast(distributionGoodsDetailScanModel.getMsg());
        }
        // Set after both success and failure, so the next scan event is accepted.
        isScanNow = true;
        stopProgressDialog();
    }

    @Override
    public void submitDistributionGoods(AppBaseResponseModel appBaseResponseModel) {

        if (appBaseResponseModel == null) {
            return;
        }

        // On success the screen closes. On failure the message is shown and the user stays on this
        // screen.
        if (appBaseResponseModel.isSuccess()) {
            showToast("当前送料任务完成！");
            popFragment();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        isScanNow = true;
        stopProgressDialog();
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registers so onEveMain receives ScanResultInfo events while this fragment lives.
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView() {
        distributionGoodsDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        distributionGoodsDetailList.setItemAnimator(new DefaultItemAnimator());
        distributionGoodsDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }


    /**
     * Runs on the main thread. An event with an empty model is ignored, and so is any event that
     * arrives while isScanNow is false. Both cases send no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        if (!event.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            startProgressDialog("加载中...");
            // Sends the work order code together with the scanned code. The reply arrives in
            // scanDistributionGoods.
            iDistributionGoodsDetailPresenter.scanDistributionGoods("http://wms-service.example:8801/wms-app/", new DistributionGoodsDetailModelTS(workOrderCode, event.getEventModel()));
        }
    }


    @OnClick(R.id.distribution_goods_detail_submit_button)
    public void onClick() {

        // Both counts are parsed from the text views. For example, 3 scanned against 5 total shows
        // a warning and returns. 5 against 5, or more than the total, goes on to the confirm
        // dialog.
        if (Integer.parseInt(distributionGoodsDetailScanNum.getText().toString()) <
                Integer.parseInt(distributionGoodsDetailTotalCount.getText().toString())) {
            showToast("已扫描箱数小于总箱数！");
            return;
        }

        // Confirm dismisses the dialog, blocks scan events, shows progress and submits. Cancel
        // only dismisses the dialog.
        showSubmitDialog("核验完成，确认送料！", "确定", "取消", dialog -> {
            dialogDismiss();
            isScanNow = false;
            startProgressDialog("加载中...");
            iDistributionGoodsDetailPresenter.submitDistributionGoods("http://wms-service.example:8801/wms-app/", new DistributionGoodsDetailModelTS(workOrderCode));
        }, dialog -> dialogDismiss());
    }
}
