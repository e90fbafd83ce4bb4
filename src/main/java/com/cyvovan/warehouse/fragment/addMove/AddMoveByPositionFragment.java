/*
 * Edits a stock-move task between an original and a target location, using server data and scanned
 * codes. initData reads the operationId argument and, when it is not the empty string, loads the
 * existing task. Scans arrive as ScanResultInfo events; a dialog lets the user use the code as the
 * original location, which fetches that location's items, or as the target location. The isScanNow
 * flag blocks new scans while a dialog or lookup is open. The cancel and target choices set it
 * back, as does the item-list response. The save and complete buttons send both locations and the
 * operationId to the presenter, whose callbacks close the screen on success or show the server
 * message.
 */
package com.cyvovan.warehouse.fragment.addMove;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.AddMovePositionPresenter.AddMovePositionPresenterImpl;
import com.cyvovan.warehouse.Warehouse.AddMovePositionPresenter.IAddMovePositionPresenter;
import com.cyvovan.warehouse.adapter.AddMovePositionSkuAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IAddMovePosition;
import com.cyvovan.warehouse.model.AddMovePositionDetailModel;
import com.cyvovan.warehouse.model.AddMovePositionSkuListModel;
import com.cyvovan.warehouse.model.AddMovePositionSkuModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AddMoveDataTS;
import com.cyvovan.warehouse.modelToService.AddMoveDetailSaveModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMoveByPositionFragment extends SubFragment implements IAddMovePosition {

    //    view
    @BindView(R.id.add_move_position_toast_layout)
    LinearLayout addMovePositionToastLayout;
    @BindView(R.id.add_move_position_old_position)
    TextView addMovePositionOldPosition;
    @BindView(R.id.add_move_position_target_position)
    TextView addMovePositionTargetPosition;
    @BindView(R.id.add_move_position_sku_list)
    RecyclerView addMovePositionSkuList;
    @BindView(R.id.add_move_position_scroll_layout)
    ScrollView addMovePositionScrollLayout;
    @BindView(R.id.add_move_position_save_button)
    Button addMovePositionSaveButton;
    @BindView(R.id.add_move_position_complete_button)
    Button addMovePositionCompleteButton;
    @BindView(R.id.add_move_position_bottom_layout)
    LinearLayout addMovePositionBottomLayout;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private AddMovePositionSkuAdapter mAdapter;
    /**
     * Replaced by either the task detail response or the item list for a scanned location; the
     * adapter is rebuilt around whichever arrived last.
     */
    private List<AddMovePositionSkuModel> dataList = new ArrayList<>();
    private IAddMovePositionPresenter iAddMovePositionPresenter;
    /**
     * Taken from the fragment arguments and sent with every save and complete request; the empty
     * string means there is no existing task to load.
     */
    private String operationId;
    /**
     * Gate for incoming scans: true accepts the next scan, false drops scans until the current
     * dialog or lookup finishes.
     */
    private boolean isScanNow = true;
    /**
     * The scan accepted last; it is shown as the original location once its item list loads.
     */
    private String isScanString;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
//        定制标题
        View selfView = inflater.inflate(R.layout.fragment_add_move_position, null);
        title = "新增移库任务";
        return selfView;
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
    protected void initData() {
        super.initData();
//        crash采点
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 113263);
//        获取传递参数
        operationId = getArguments().getString("operationId");
//        设定presenter对象
        iAddMovePositionPresenter = new AddMovePositionPresenterImpl(AddMoveByPositionFragment.this);
        // With an empty operationId the form starts blank: no progress dialog is shown and no
        // detail request is made.
        if (!operationId.equals("")) {
//            显示加载进度弹出框
            startProgressDialog("加载中...");
            AddMoveDetailSaveModelTS addMoveDetailSaveModelTS = new AddMoveDetailSaveModelTS();
            addMoveDetailSaveModelTS.setOperationId(operationId);
//        获取明细数据
            iAddMovePositionPresenter.getAddMovePositionDetail("http://wms-service.example:8801/wms-app/", addMoveDetailSaveModelTS);
        }
    }

    /**
     * 明细返回数据
     *
     * @param addMovePositionDetailModel 返回数据实体
     */
    @Override
    public void getMovePositionDetail(AddMovePositionDetailModel addMovePositionDetailModel) {
        if (addMovePositionDetailModel == null) {
            return;
        }
        if (addMovePositionDetailModel.isSuccess()) {
            dataList.clear();
            // The detail's target location list fills the item list, and both location fields are
            // set from the same detail.
            dataList = addMovePositionDetailModel.getDataDetail().getTargetLocationList();
            mAdapter = new AddMovePositionSkuAdapter(getActivity(), dataList);
            addMovePositionSkuList.setAdapter(mAdapter);
//        设置库位
            addMovePositionOldPosition.setText(addMovePositionDetailModel.getDataDetail().getOriginalLocation());
            addMovePositionTargetPosition.setText(addMovePositionDetailModel.getDataDetail().getTargetLocation());
        } else {
            showToast(addMovePositionDetailModel.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * 获取库位商品数据
     *
     * @param addMovePositionSkuListModel 返回数据实体
     */
    @Override
    public void getSkuList(AddMovePositionSkuListModel addMovePositionSkuListModel) {
        if (addMovePositionSkuListModel == null) {
            return;
        }
        if (addMovePositionSkuListModel.isSuccess()) {
            // Uses the stored scan rather than the dialog's copy; new scans are blocked until this
            // response, so they are the same value. For example, scanning A and choosing original
            // shows A here only if the lookup succeeds.
            addMovePositionOldPosition.setText(isScanString);
            dataList.clear();
            dataList = addMovePositionSkuListModel.getListData();
            mAdapter = new AddMovePositionSkuAdapter(getActivity(), dataList);
            addMovePositionSkuList.setAdapter(mAdapter);
        } else {
            showToast(addMovePositionSkuListModel.getMsg());
        }
        // Scanning reopens after both success and failure, so the next scan can be tried.
        isScanNow = true;
        stopProgressDialog();
    }

    /**
     * 保存数据
     *
     * @param appBaseResponseModel 返回数据实体
     */
    @Override
    public void saveMovePosition(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            // The screen is closed first, and the confirmation toast follows.
            popFragment();
            showToast("保存成功");
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * 完成移库
     *
     * @param appBaseResponseModel 返回数据实体
     */
    @Override
    public void completeMovePosition(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            // Completion closes the screen just as a successful save does.
            popFragment();
            showToast("移库任务已完成");
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();

    }

    /**
     * 设置RecycleView
     */
    private void setRecycleView() {
        // Set up once from initWidget, because each addItemDecoration call would add another
        // divider.
        addMovePositionSkuList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        addMovePositionSkuList.setItemAnimator(new DefaultItemAnimator());
        addMovePositionSkuList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
//                   绑定BUtterKnife
        unbinder = ButterKnife.bind(AddMoveByPositionFragment.this, view);
//        注入EventBus
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields before the fragment stops receiving events.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.add_move_position_save_button, R.id.add_move_position_complete_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_move_position_save_button:
                // Save is sent only when both location fields hold text; otherwise a toast names
                // the missing one and no request is made.
                if (addMovePositionOldPosition.getText().toString().isEmpty()) {
                    showToast("原始库位不能为空");
                    return;
                }
                if (addMovePositionTargetPosition.getText().toString().isEmpty()) {
                    showToast("目标库位不能为空");
                    return;
                }
//            显示加载进度弹出框
                startProgressDialog("加载中...");
                AddMoveDetailSaveModelTS addMoveDetailSaveModelTS = new AddMoveDetailSaveModelTS();
                addMoveDetailSaveModelTS.setOriginalLocation(addMovePositionOldPosition.getText().toString());
                addMoveDetailSaveModelTS.setTargetLocation(addMovePositionTargetPosition.getText().toString());
                // operationId may be the empty string when the task was opened without an existing
                // one.
                addMoveDetailSaveModelTS.setOperationId(operationId);
//        保存并返回数据
                iAddMovePositionPresenter.saveAddMovePositionData("http://wms-service.example:8801/wms-app/", addMoveDetailSaveModelTS);
                break;
            case R.id.add_move_position_complete_button:
//            显示加载进度弹出框
                startProgressDialog("加载中...");
                AddMoveDetailSaveModelTS addMoveDetailSaveModel = new AddMoveDetailSaveModelTS();
                // Sends the current text of both location fields together with operationId.
                addMoveDetailSaveModel.setOriginalLocation(addMovePositionOldPosition.getText().toString());
                addMoveDetailSaveModel.setTargetLocation(addMovePositionTargetPosition.getText().toString());
                addMoveDetailSaveModel.setOperationId(operationId);
//        完成移库
                iAddMovePositionPresenter.completeAddMovePositionData("http://wms-service.example:8801/wms-app/", addMoveDetailSaveModel);
                break;
        }
    }

    /**
     * Delivered on the main thread, so the handler can open a dialog and update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scans are ignored, and scans that arrive while isScanNow is false are dropped, not
        // queued.
        if (!event.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            isScanString = event.getEventModel();
//            弹出选择框
            chooseScanTypeDialog(event.getEventModel());
        }
    }


    /**
     * 选择扫描类型弹出框
     *
     * @param scanString 扫描数据
     */
    public void chooseScanTypeDialog(String scanString) {
        AlertDialog chooseScanTypeDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_move_position_type, null);
        chooseScanTypeDialog.setView(dialogLayout);
        // Touching outside does not close the dialog, but the back key still cancels it, and the
        // listener below then reopens scanning.
        chooseScanTypeDialog.setCanceledOnTouchOutside(false);
        chooseScanTypeDialog.setOnCancelListener(d -> isScanNow = true);
        // show() comes before the lookups below, because the dialog's views exist only once it has
        // been created.
        chooseScanTypeDialog.show();
//        显示扫描内容
        TextView dialogScanString = chooseScanTypeDialog.findViewById(R.id.dialog_a_m_p_t_scan_text);
        Button oldPosition = chooseScanTypeDialog.findViewById(R.id.dialog_a_m_p_t_old_position);
        Button targetPosition = chooseScanTypeDialog.findViewById(R.id.dialog_a_m_p_t_target_position);
        Button cancel = chooseScanTypeDialog.findViewById(R.id.dialog_a_m_p_t_cancel);
        dialogScanString.setText(scanString);
        oldPosition.setOnClickListener(v -> {
//            弹出框消失
            chooseScanTypeDialog.dismiss();
//            获取库位商品数据
            startProgressDialog("加载中...");
            AddMoveDataTS addMoveDataTS = new AddMoveDataTS();
            addMoveDataTS.setLocation(scanString);
            iAddMovePositionPresenter.getAddMovePositionData("http://wms-service.example:8801/wms-app/", addMoveDataTS);
        });
        targetPosition.setOnClickListener(v -> {
            // Choosing target only fills the field locally; no request is made, so scanning
            // reopens at once.
            isScanNow = true;
//            弹出框消失
            chooseScanTypeDialog.dismiss();
//            设置库位
            addMovePositionTargetPosition.setText(scanString);
        });
        cancel.setOnClickListener(v -> {
            isScanNow = true;
//            弹出框消失
            chooseScanTypeDialog.dismiss();
        });

    }


}
