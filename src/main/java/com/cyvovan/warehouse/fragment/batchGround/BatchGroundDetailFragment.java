/*
 * Shows the storage locations already shelved for one inbound order and leads on to finishing it.
 * initData reads asnId, asnStatus and asnType from the arguments and loads the list; reloadView
 * and a swipe refresh load it again. Tapping a row or the add button opens
 * BatchGroundSkuDetailFragment with the order id, a type flag and, for a row, its location. When
 * the loaded order's status allows it, a right bar button starts a chain of presenter calls:
 * checkCompleteGroundDetail, then completeGroundDetail, then optionally openGroundDetail. Each
 * answer decides the next step and whether to leave the screen.
 */
package com.cyvovan.warehouse.fragment.batchGround;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.BatchGroundDetailPresenter.BatchGroundDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.BatchGroundDetailPresenter.IBatchGroundDetailPresenter;
import com.cyvovan.warehouse.Warehouse.GroundDetailPresenter.GroundDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.GroundDetailPresenter.IGroundDetailPresenter;
import com.cyvovan.warehouse.adapter.BatchGroundDetailAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IBatchGroundDetail;
import com.cyvovan.warehouse.fragmnetInterface.IGroundDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BatchGroundDetailListModel;
import com.cyvovan.warehouse.model.GroundDetailDataModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;
import com.cyvovan.warehouse.modelToService.GroundDetailModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class BatchGroundDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IBatchGroundDetail, IGroundDetail {

    @BindView(R.id.batch_g_d_list)
    RecyclerView batchGDList;
    @BindView(R.id.batch_g_d_add_button)
    Button batchGDAddButton;
    @BindView(R.id.batch_g_d_bottom_layout)
    RelativeLayout batchGDBottomLayout;
    @BindView(R.id.batch_g_d_swipe)
    SwipeRefreshLayout batchGDSwipe;
    @BindView(R.id.batch_g_d_no_data)
    ImageView batchGDNoData;

    /**
     * Rebuilt on every successful load with a non-empty list; its row positions index listData.
     */
    private BatchGroundDetailAdapter batchGroundDetailAdapter;
    private IBatchGroundDetailPresenter iBatchGroundDetailPresenter;
    /**
     * Both presenters report back to this fragment: the batch one through
     * getBatchGroundDetailData, the other through checkCompleteGroundDetail, completeGroundDetail
     * and openGroundDetail.
     */
    private IGroundDetailPresenter iGroundDetailPresenter;

    private String asnId = "";
    private int asnStatus;
    private String asnType = "";
    /**
     * Replaced by the server's list on each successful load, so item clicks read from the list the
     * current adapter was built on.
     */
    private List<BatchGroundDetailListModel.data.list> listData = new ArrayList<>();

    @Override
    protected View inflaterView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch_ground_detail, null);
        title =  "已上架库位";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);

        setRecycleView();
        clickBottomClickButton(false);

    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Relies on initData having created the presenter and read asnId. The reply arrives in
        // getBatchGroundDetailData, which closes the dialog.
        startProgressDialog("加载中...");
        GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
        groundDetailModelTS.setAsnId(asnId);
        iBatchGroundDetailPresenter.getBatchGroundDetailData("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107953);
        // The fragment itself is the refresh listener, so a pull calls onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(batchGDSwipe, getActivity(), this);
        // These arguments must come from the fragment that opens this one. asnId is sent with
        // every load and completion request, and asnType is passed on to the detail screen.
        asnId = getArguments().getString("asnId");
        asnStatus = getArguments().getInt("asnStatus");
        asnType = getArguments().getString("asnType");
        startProgressDialog("加载中...");
        GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
        groundDetailModelTS.setAsnId(asnId);
        // Both presenters are created before the first request, so the load below and any later
        // completion call have a target.
        iBatchGroundDetailPresenter = new BatchGroundDetailPresenterImpl(this);
        iGroundDetailPresenter = new GroundDetailPresenterImpl(this);
        iBatchGroundDetailPresenter.getBatchGroundDetailData("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
    }

    @Override
    public void onRefresh() {
        // Sends the same request as initData. The swipe spinner is stopped in
        // getBatchGroundDetailData once a non-null reply arrives.
        startProgressDialog("加载中...");
        GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
        groundDetailModelTS.setAsnId(asnId);
        iBatchGroundDetailPresenter.getBatchGroundDetailData("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
    }

    @Override
    public void getGroundDetail(GroundDetailDataModel groundDetail) {

    }

    @Override
    public void getBatchGroundDetailData(BatchGroundDetailListModel batchGroundDetailListModel) {
        if (batchGroundDetailListModel == null) {
            return;
        }
        if (batchGroundDetailListModel.isSuccess()) {
            // Empties the previous list, which an earlier adapter may still hold, before the field
            // is pointed at the server's list.
            listData.clear();
            listData = batchGroundDetailListModel.getData().getList();
            // The right bar button and its completion handler are shown only for status 13 or 14.
            // For any other status the button is cleared, so a reload after a status change also
            // removes it.
            if (batchGroundDetailListModel.getData().getAsnStatus() == 13 || batchGroundDetailListModel.getData().getAsnStatus() == 14) {
                setRightBarItemHidden(false);
                setRightBarItemNoImage("入库单完成");
                // The tap starts a progress dialog that stays open across the check and complete
                // requests until one of their replies, or a cancel, closes it.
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
            // An empty list hides the RecyclerView and shows the no-data image. The same happens,
            // with the server message, when the load fails.
            if (listData.size() > 0) {
                batchGroundDetailAdapter = new BatchGroundDetailAdapter(getActivity(), listData);
                batchGDList.setAdapter(batchGroundDetailAdapter);
                setOnClick();
                batchGDList.setVisibility(View.VISIBLE);
                batchGDNoData.setVisibility(View.GONE);
            } else {
                batchGDList.setVisibility(View.GONE);
                batchGDNoData.setVisibility(View.VISIBLE);
            }
        } else {
            batchGDList.setVisibility(View.GONE);
            batchGDNoData.setVisibility(View.VISIBLE);
            showToast(batchGroundDetailListModel.getMsg());
        }
        // Both the dialog and the swipe spinner are stopped for any non-null reply.
        stopProgressDialog();
        batchGDSwipe.setRefreshing(false);
    }

    /**
     * Handles the completion check. Data "0" means the server wants confirmation, shown with its
     * own message; any other value goes straight to completeGroundDetail.
     */
    @Override
    public void checkCompleteGroundDetail(GroundSkuDetailCheckModel groundSkuDetailCheckModel) {
        if (groundSkuDetailCheckModel == null) {
            return;
        }
        if (groundSkuDetailCheckModel.isSuccess()) {
            switch (groundSkuDetailCheckModel.getData()) {
                case "0":
                    // Confirming sends the completion request and leaves the progress dialog open
                    // for completeGroundDetail to close; cancelling closes both dialogs.
                    showSubmitDialog(groundSkuDetailCheckModel.getMsg(), "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
                            groundDetailModelTS.setAsnId(asnId);
                            groundDetailModelTS.setUserId(userId);
                            iGroundDetailPresenter.completeGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
                            dialogDismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDismiss();
                            stopProgressDialog();
                        }
                    });
                    break;
                // The progress dialog from the right bar tap is still showing here and is closed
                // by the completion reply.
                default:
                    GroundDetailModelTS groundDetailModelTS = new GroundDetailModelTS();
                    groundDetailModelTS.setAsnId(asnId);
                    groundDetailModelTS.setUserId(userId);
                    iGroundDetailPresenter.completeGroundDetail("http://wms-service.example:8801/wms-app/", groundDetailModelTS);
                    break;
            }
        } else {
            showToast(groundSkuDetailCheckModel.getMsg());
            stopProgressDialog();
        }
    }

    /**
     * Leaves the screen only on success; on failure the server message is shown and the user stays
     * on the list.
     */
    @Override
    public void openGroundDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            showToast("拆单成功");
            popFragment();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * After completion, a data value of true asks the user to confirm and, if they do, calls
     * openGroundDetail. False closes the dialog and returns to the previous screen.
     */
    @Override
    public void completeGroundDetail(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            if (appBaseResponseModel.isData()) {
                showSubmitDialog("是否拆单", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogDismiss();
                        // The progress dialog is restarted for the open request and closed in
                        // openGroundDetail.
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
            } else {
                stopProgressDialog();
                popFragment();
            }
        } else {
            showToast(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }
    }

    /**
     * Opens the detail screen with type 0 and no location. A row tap instead sends type 1 with
     * that row's location and enableGood value.
     */
    @OnClick(R.id.batch_g_d_add_button)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("asnId", asnId);
        bundle.putString("asnType", asnType);
        bundle.putInt("type", 0);
        BatchGroundSkuDetailFragment batchGroundSkuDetailFragment = new BatchGroundSkuDetailFragment();
        batchGroundSkuDetailFragment.setArguments(bundle);
        pushFragment(this, batchGroundSkuDetailFragment);
    }

    private void setOnClick() {
        batchGroundDetailAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("asnId", asnId);
                bundle.putInt("type", 1);
                // position indexes listData, the same list this adapter was built on, so each row
                // lines up with its data.
                bundle.putString("location", listData.get(position).getLocation());
                bundle.putInt("enableGood", listData.get(position).getEnableGood());
                bundle.putString("asnType", asnType);
                BatchGroundSkuDetailFragment batchGroundSkuDetailFragment = new BatchGroundSkuDetailFragment();
                batchGroundSkuDetailFragment.setArguments(bundle);
                pushFragment(BatchGroundDetailFragment.this, batchGroundSkuDetailFragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * Called from initWidget, before any adapter exists; the adapter is attached later in
     * getBatchGroundDetailData.
     */
    private void setRecycleView() {
        batchGDList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0,
                R.color.divider_color));
        batchGDList.setItemAnimator(new DefaultItemAnimator());
        batchGDList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

    }
}
