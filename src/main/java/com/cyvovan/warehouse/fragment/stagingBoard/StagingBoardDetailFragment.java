/*
 * Shows the detail of one work order that is short of material. initData reads the "id" argument,
 * and getData requests the detail from a StagingBoardDetailPresenterImpl built with this fragment
 * as its IStagingBoardDetail view. The reply arrives in getStagingBoardDetailData, which fills a
 * location label, a count label and a vertical list and then closes the loading dialog that
 * getData opened. It uses the same StagingBoardChildDetailModel and row adapter as the child
 * detail screen, but this screen has no time label and no action button.
 */
package com.cyvovan.warehouse.fragment.stagingBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.StagingBoardDetailPresenter.IStagingBoardDetailPresenter;
import com.cyvovan.warehouse.Warehouse.StagingBoardDetailPresenter.StagingBoardDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.StagingBoardChildDetailAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IStagingBoardDetail;
import com.cyvovan.warehouse.model.StagingBoardChildDetailModel;
import com.cyvovan.warehouse.modelToService.StagingBoardChildDetailModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

/**
 * 欠料工单详情
 */
public class StagingBoardDetailFragment extends SubFragment implements IStagingBoardDetail {

    /**
     * These views are injected by StagingBoardDetailFragment_ViewBinding, and they hold views only
     * between binding and unbind.
     */
    @BindView(R.id.staging_board_detail_position)
    TextView stagingBoardDetailPosition;
    @BindView(R.id.staging_board_detail_count)
    TextView stagingBoardDetailCount;
    @BindView(R.id.staging_board_detail_list)
    RecyclerView stagingBoardDetailList;

    /**
     * Each successful load replaces this list with the reply's list.
     */
    private  List<StagingBoardChildDetailModel.data.workOrderDetails> listData=new ArrayList<>();
    private IStagingBoardDetailPresenter iStagingBoardDetailPresenter;
    /**
     * Set from the "id" argument in initData and sent with every detail request.
     */
    private String id;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so this call does not apply the root's layout
        // parameters from XML.
        View view = inflater.inflate(R.layout.fragment_staging_board_detail, null);
        title = "欠料工单详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Removes right-side bar items after the base navigation setup.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Configures the list; adapters are attached later by successful loads.
        setRecycleView();

    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        // Rebuilds the presenter and repeats the request with the id stored by initData.
        iStagingBoardDetailPresenter=new StagingBoardDetailPresenterImpl(this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        // Requires arguments, because a null Bundle throws here; a missing "id" key sends null as
        // the id.
        id=getArguments().getString("id");
        iStagingBoardDetailPresenter=new StagingBoardDetailPresenterImpl(this);
        getData();
    }

    @Override
    public void getStagingBoardDetailData(StagingBoardChildDetailModel loadData) {
        // A null reply returns before stopProgressDialog, which leaves the loading dialog open.
        if (loadData==null)return;

        if (loadData.isSuccess()){
            listData.clear();
            listData=loadData.getData().getWorkOrderDetails();
            stagingBoardDetailPosition.setText(loadData.getData().getStagingLocation());
            // Uses the same format as the child screen, joining the can-assembly, unfinished and
            // process numbers; for example, 2, 4 and 6 give "2/4/6".
            stagingBoardDetailCount.setText(loadData.getData().getCanAssemblyNum()+"/"+loadData.getData().getUnfinishedNum()+"/"+loadData.getData().getProcessNum());
            // A new adapter is built per load, so only the latest rows are shown.
            StagingBoardChildDetailAdapter adapter = new StagingBoardChildDetailAdapter(getActivity(), listData);
            stagingBoardDetailList.setAdapter(adapter);
        }else {
            // On failure only the message is shown, and the earlier labels and rows stay in place.
            showToast(loadData.getMsg());
        }
        // Runs on both success and failure and closes the dialog opened by getData.
        stopProgressDialog();
    }

    private void getData(){
        startProgressDialog("加载中...");
        // The reply is delivered to getStagingBoardDetailData.
        iStagingBoardDetailPresenter.getStagingBoardDetail("http://wms-service.example:8801/wms-app/",new StagingBoardChildDetailModelTS(id));
    }

    /**
     * These lifecycle overrides only delegate to the base class.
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
        stagingBoardDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        stagingBoardDetailList.setItemAnimator(new DefaultItemAnimator());
        // The list is vertical and not reversed, with one row per work order detail.
        stagingBoardDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }
}
