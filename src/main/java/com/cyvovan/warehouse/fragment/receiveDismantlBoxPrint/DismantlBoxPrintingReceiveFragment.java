/*
 * Loads the packing records for one detail id, shows two counts and a list, and submits a typed
 * print quantity for the same id. initData reads the "asnDetailId" argument and calls getData,
 * which builds a presenter and sends the load request. The presenter answers through
 * getDismantlBoxPrintingReceive, which fills the labels and sets a fresh adapter on the list. The
 * complete button sends the quantity through the same presenter, and a successful submit reloads
 * through getData. The isScanNow flag is cleared while a request is running or the fragment is
 * paused, and set again when a response arrives, on reload, or on resume.
 */
package com.cyvovan.warehouse.fragment.receiveDismantlBoxPrint;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.DismantlBoxPrintReceivePresenter.DismantlBoxPrintingReceivePresenterImpl;
import com.cyvovan.warehouse.Warehouse.DismantlBoxPrintReceivePresenter.IDismantlBoxPrintingReceivePresenter;
import com.cyvovan.warehouse.adapter.DismantlBoxPrintingReceiveAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IDismantlBoxPrintingReceive;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.DismantlBoxPrintingReceiveModel;
import com.cyvovan.warehouse.modelToService.DismantlBoxPrintingReceiveModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's callback interface, so load and submit results come back through the
 * two overrides at the end of the class.
 */
public class DismantlBoxPrintingReceiveFragment extends SubFragment implements IDismantlBoxPrintingReceive {

    @BindView(R.id.dismantl_box_printing_receive_id)
    TextView dismantl_box_printing_receive_id;

    @BindView(R.id.dismantl_box_printing_receive_num)
    TextView dismantl_box_printing_receive_num;

    @BindView(R.id.dismantl_box_printing_receive_bt_num)
    TextView dismantl_box_printing_receive_bt_num;

    @BindView(R.id.dismantl_box_printing_receive_edit_num)
    EditText dismantl_box_printing_receive_edit_num;

    @BindView(R.id.dismantl_box_printing_receive_complete)
    Button dismantl_box_printing_receive_complete;

    @BindView(R.id.dismantl_box_printing_receive_list)
    RecyclerView dismantl_box_printing_receive_list;

    /**
     * Starts true, but getData sets it false before the first request goes out; scanBeforePause
     * keeps its value across a pause so onResume can restore it.
     */
    private boolean isScanNow=true;
    private boolean scanBeforePause;

    private DismantlBoxPrintingReceiveAdapter mAdapter;

    /**
     * Each successful load assigns this field the list returned by getHavePacking instead of
     * filling it in place.
     */
    private List<DismantlBoxPrintingReceiveModel.DataDTO.RecordsDTO> listData=new ArrayList<DismantlBoxPrintingReceiveModel.DataDTO.RecordsDTO>();

    /**
     * Assigned only in getData, so onViewClicked depends on initData having run first; every load
     * creates a new presenter.
     */
    private IDismantlBoxPrintingReceivePresenter iReceiveGoodMissionPresenter;

    /**
     * Sent in both the load request and the submit request.
     */
    private String asnDetailId;


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_dismantl_box_printing_receive,null);
        title="拆箱详情";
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
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        isScanNow=true;
        Log.e("reload","DismantlBoxPrintReceivesMissionFragment");
    }

    @Override
    protected void initData() {
        super.initData();
        // A null arguments Bundle would throw here; a missing key gives null, which is passed into
        // the request model.
        asnDetailId=getArguments().getString("asnDetailId");
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107968);
        getData();
    }
    private void getData(){
        // Scanning stays off until the response callback sets the flag back to true, and that
        // callback also closes the dialog opened next.
        isScanNow=false;
        startProgressDialog("加载中...");
        iReceiveGoodMissionPresenter=new DismantlBoxPrintingReceivePresenterImpl(this);
        iReceiveGoodMissionPresenter.getDismantlBoxPrintingReceive("http://wms-service.example:8801/wms-app/",
                new DismantlBoxPrintingReceiveModelTS(asnDetailId,""));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Scanning comes back only if it was on at pause time, so a request still running at pause
        // keeps it off until its callback runs.
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        scanBeforePause = isScanNow;
        isScanNow=false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);

        // Registering here lets onEveMain receive ScanResultInfo posts on the main thread;
        // onDestroy does the unregistering.
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView() {
        dismantl_box_printing_receive_list.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        dismantl_box_printing_receive_list.setItemAnimator(new DefaultItemAnimator());
        dismantl_box_printing_receive_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @OnClick(R.id.dismantl_box_printing_receive_complete)
    public void onViewClicked() {
        // Only an empty field is rejected; any other text goes into the request unchanged as a
        // string.
        if (dismantl_box_printing_receive_edit_num.getText().toString().isEmpty()) {
            showToast("打印数量不能为空");
            return;
        }
        // The dialog is closed by the submit callback on failure, or by the reload that a
        // successful submit starts.
        startProgressDialog("加载中。。");
        iReceiveGoodMissionPresenter.getDismantlBoxPrintingReceiveSubmit("http://wms-service.example:8801/wms-app/",
                new DismantlBoxPrintingReceiveModelTS(asnDetailId,dismantl_box_printing_receive_edit_num.getText().toString()));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        if(event.getEventModel().isEmpty()){
            return;
        }
    }



    @Override
    public void getDismantlBoxPrintingReceive(DismantlBoxPrintingReceiveModel dismantlBoxPrintReceiveMissionModel) {
        // A null model returns before isScanNow and stopProgressDialog are reached, so the dialog
        // stays open and scanning stays off.
        if(dismantlBoxPrintReceiveMissionModel==null){
            return;
        }
        if (dismantlBoxPrintReceiveMissionModel.isSuccess()) {
            listData.clear();
            listData=dismantlBoxPrintReceiveMissionModel.getData().getHavePacking();

            // The first label shows getTotalPackNum and the second shows getExpectNum, each after
            // a fixed text prefix.
            dismantl_box_printing_receive_num.setText("计划数："+dismantlBoxPrintReceiveMissionModel.getData().getTotalPackNum());
            dismantl_box_printing_receive_bt_num.setText("已收数："+dismantlBoxPrintReceiveMissionModel.getData().getExpectNum());

            // A new adapter is set whenever a list came back, including an empty one.
            if (dismantl_box_printing_receive_list != null && listData != null) {
                mAdapter = new DismantlBoxPrintingReceiveAdapter(getActivity(), listData);
                dismantl_box_printing_receive_list.setAdapter(mAdapter);
            }
        } else {
            // On failure the message from the response is shown and the list already displayed
            // stays as it was.
            showToast(dismantlBoxPrintReceiveMissionModel.getMsg());

        }
        // Reached on both the success and the failure path, which ends the in-flight state that
        // getData started.
        isScanNow=true;
        stopProgressDialog();
    }


    @Override
    public void getDismantlBoxPrintingReceiveSubmit(AppBaseResponseModel dismantlBoxPrintReceiveMissionModel) {
        if(dismantlBoxPrintReceiveMissionModel==null){
            return;
        }
        // On success the early return skips the cleanup below, because getData opens a new dialog.
        // For example, submitting "5" succeeds, getData reloads, and the load callback then
        // updates the counts, closes the dialog and re-enables scanning.
        if (dismantlBoxPrintReceiveMissionModel.isSuccess()) {
           getData();
           return;
        } else {
            showToast(dismantlBoxPrintReceiveMissionModel.getMsg());
        }
        isScanNow=true;
        stopProgressDialog();
    }
}
