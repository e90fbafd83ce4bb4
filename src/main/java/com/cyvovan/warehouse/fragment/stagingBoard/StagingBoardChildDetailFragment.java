/*
 * Shows one staged child work order. initData reads the "id" argument and getData asks a
 * StagingBoardChildDetailPresenterImpl for that order's detail. The presenter is built with this
 * fragment as its IStagingBoardChildDetail view, and results come back through
 * getStagingBoardChildDetailData and getCallGoodsFromService. Each request opens a loading dialog,
 * and the matching callback closes it. A successful load fills the location, count and time labels
 * and a vertical list. The bottom button asks for confirmation, then calls material for the work
 * order code kept from the last successful load, after which the button is greyed out and stops
 * taking clicks.
 */
package com.cyvovan.warehouse.fragment.stagingBoard;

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
import com.cyvovan.warehouse.Warehouse.StagingBoardChildDetailPresenter.IStagingBoardChildDetailPresenter;
import com.cyvovan.warehouse.Warehouse.StagingBoardChildDetailPresenter.StagingBoardChildDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.StagingBoardChildDetailAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IStagingBoardChildDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.StagingBoardChildDetailModel;
import com.cyvovan.warehouse.modelToService.PackageBoardSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.StagingBoardChildDetailModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

/**
 * 已到站子工单详情
 */
public class StagingBoardChildDetailFragment  extends SubFragment implements IStagingBoardChildDetail {

    /**
     * These views are injected by the generated StagingBoardChildDetailFragment_ViewBinding, and
     * they hold views only between binding and unbind.
     */
    @BindView(R.id.staging_board_child_detail_position)
    TextView stagingBoardChildDetailPosition;
    @BindView(R.id.staging_board_child_detail_count)
    TextView stagingBoardChildDetailCount;
    @BindView(R.id.staging_board_child_detail_time)
    TextView stagingBoardChildDetailTime;
    @BindView(R.id.staging_board_child_detail_list)
    RecyclerView stagingBoardChildDetailList;
    @BindView(R.id.staging_board_child_detail_complete)
    Button stagingBoardChildDetailComplete;

    /**
     * Each successful load replaces this list with the reply's list instead of appending to it,
     * and the new adapter wraps that list.
     */
    private  List<StagingBoardChildDetailModel.data.workOrderDetails> listData=new ArrayList<>();
    private IStagingBoardChildDetailPresenter iStagingBoardChildDetailPresenter;
    /**
     * Holds the work order code from the last successful detail reply, which the call-material
     * request sends; it stays empty until a load succeeds.
     */
    private String workOrderId="";
    /**
     * Set from the "id" fragment argument in initData and sent with every detail request.
     */
    private String id;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so this call does not apply the root's layout
        // parameters from XML.
        View view = inflater.inflate(R.layout.fragment_staging_board_child_detail, null);
        title = "已到站子工单详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Runs after the base setup so that any right-side bar items are removed for this screen.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Sets up the list's decoration, animator and layout manager; each successful load
        // attaches an adapter later.
        setRecycleView();

    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        // Rebuilds the presenter and repeats the detail request with the id stored by initData,
        // without reading the arguments again.
        iStagingBoardChildDetailPresenter=new StagingBoardChildDetailPresenterImpl(this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a fixed scene tag in the Bugly crash reporter.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        // Requires the fragment to have been given arguments, because a null Bundle throws here; a
        // missing "id" key leaves id null, and that null goes into the request model.
        id=getArguments().getString("id");
        iStagingBoardChildDetailPresenter=new StagingBoardChildDetailPresenterImpl(this);
        getData();
    }

    @Override
    public void getStagingBoardChildDetailData(StagingBoardChildDetailModel loadData) {
        // A null reply returns before stopProgressDialog, so the loading dialog opened by getData
        // stays open.
        if (loadData==null)return;

        if (loadData.isSuccess()){
            // Kept for the call-material request that onClick sends.
            workOrderId=loadData.getData().getWorkOrderCode();
            listData.clear();
            listData=loadData.getData().getWorkOrderDetails();
            stagingBoardChildDetailPosition.setText(loadData.getData().getStagingLocation());
            // The label shows the can-assembly, unfinished and process numbers joined by slashes;
            // for example, 3, 5 and 8 give "3/5/8".
            stagingBoardChildDetailCount.setText(loadData.getData().getCanAssemblyNum()+"/"+loadData.getData().getUnfinishedNum()+"/"+loadData.getData().getProcessNum());
            stagingBoardChildDetailTime.setText(loadData.getData().getProdTime());
            // A new adapter is built on each load, so the list shows only the rows from the latest
            // reply.
            StagingBoardChildDetailAdapter adapter = new StagingBoardChildDetailAdapter(getActivity(), listData);
            stagingBoardChildDetailList.setAdapter(adapter);
            // The button is made visible here, and the status check below decides whether it can
            // be pressed.
            stagingBoardChildDetailComplete.setVisibility(View.VISIBLE);
            // status 6: material can be called
            if (loadData.getData().getProcessStatus()==6){
                stagingBoardChildDetailComplete.setClickable(true);
                stagingBoardChildDetailComplete.setBackgroundColor(getResources().getColor(R.color.slide_green));
                stagingBoardChildDetailComplete.setTextColor(getResources().getColor(R.color.white));
                stagingBoardChildDetailComplete.setText("叫料");
            }else {
                stagingBoardChildDetailComplete.setBackgroundColor(getResources().getColor(R.color.no_check_color));
                stagingBoardChildDetailComplete.setTextColor(getResources().getColor(R.color.color_303133));
                stagingBoardChildDetailComplete.setClickable(false);
                stagingBoardChildDetailComplete.setText("已叫料");
            }
        }else {
            // On failure the server message is toasted, and the labels, list and button keep their
            // earlier state.
            showToast(loadData.getMsg());
        }
        // Runs on both success and failure and closes the dialog opened by getData.
        stopProgressDialog();
    }

    @Override
    public void getCallGoodsFromService(AppBaseResponseModel loadData) {
        // As in the detail callback, a null reply leaves the loading dialog open.
        if (loadData==null)return;
        if (loadData.isSuccess()){
            // Sets the same greyed state as a status other than 6, so the button takes no further
            // clicks until a reload shows status 6 again.
            stagingBoardChildDetailComplete.setBackgroundColor(getResources().getColor(R.color.no_check_color));
            stagingBoardChildDetailComplete.setTextColor(getResources().getColor(R.color.color_303133));
            stagingBoardChildDetailComplete.setClickable(false);
            stagingBoardChildDetailComplete.setText("已叫料");
            showToast("叫料成功！");
        }else {
            // On failure the button is left as it was, so the call can be tried again.
            showToast(loadData.getMsg());
        }
        stopProgressDialog();
    }

    private void getData(){
        // getStagingBoardChildDetailData closes this dialog once a non-null reply arrives.
        startProgressDialog("加载中...");
        // The request model carries only the order id, and the reply comes back through
        // getStagingBoardChildDetailData.
        iStagingBoardChildDetailPresenter.getStagingBoardChildDetail("http://wms-service.example:8801/wms-app/",new StagingBoardChildDetailModelTS(id));
    }

    /**
     * These lifecycle overrides only delegate to the base class and add no behaviour.
     */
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
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void setRecycleView() {
        stagingBoardChildDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        stagingBoardChildDetailList.setItemAnimator(new DefaultItemAnimator());
        // The list is vertical and not reversed, with one row per work order detail.
        stagingBoardChildDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    /**
     * The generated binding wires this method to the button through a debouncing click listener.
     */
    @OnClick(R.id.staging_board_child_detail_complete)
    public void onClick() {
        // The first listener confirms and the second cancels, and both dismiss the dialog first.
        showSubmitDialog("是否确认叫料？", "确认", "取消", v -> {
            dialogDismiss();
            startProgressDialog("加载中...");
            // Sends the work order code saved by the last successful load; getCallGoodsFromService
            // receives the result.
            iStagingBoardChildDetailPresenter.getCallGoodsFromService("http://wms-service.example:8801/wms-app/",new PackageBoardSkuDetailModelTS(workOrderId));
        }, v -> {
            dialogDismiss();
        });
    }
}
