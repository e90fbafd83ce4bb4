/*
 * Screen for creating a patrol (inspection) task: the user picks what to inspect, scans a code,
 * picks an inspector and submits. On start a dialog asks for the patrol kind and sets the
 * request's dimension to 1 for SKU, 2 for storage position or 3 for area. Scan results and the
 * chosen inspector arrive as EventBus events and are copied into both the widgets and the request
 * model. Submit checks the inputs, sends the model through the presenter and waits for
 * addPatrolMission to report the result.
 */
package com.cyvovan.warehouse.fragment.addPatrol;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.AddPatrolMissionPresenter.AddPatrolMissionPresenterImpl;
import com.cyvovan.warehouse.Warehouse.AddPatrolMissionPresenter.IAddPatrolMissionPresenter;
import com.cyvovan.warehouse.eventBus.AddPatrolUserEvent;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IAddPatrolMission;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AddPatrolMissionModelTs;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddPatrolFragment extends SubFragment implements IAddPatrolMission {
    @BindView(R.id.add_patrol_top_toast_layout)
    LinearLayout addPatrolTopToastLayout;
    @BindView(R.id.add_patrol_choose_user)
    TextView addPatrolChooseUser;
    @BindView(R.id.add_patrol_choose_sku_position)
    EditText addPatrolChooseSkuPosition;
    @BindView(R.id.add_move_detail_move_box_count)
    EditText addMoveDetailMoveBoxCount;
    @BindView(R.id.add_move_detail_move_box_count_layout)
    RelativeLayout addMoveDetailMoveBoxCountLayout;
    @BindView(R.id.add_patrol_remark)
    EditText addPatrolRemark;
    @BindView(R.id.add_move_detail_move_count_layout)
    LinearLayout addMoveDetailMoveCountLayout;
    @BindView(R.id.add_patrol_add_submit)
    Button addPatrolAddSubmit;
    @BindView(R.id.add_patrol_type_text)
    TextView addPatrolTypeText;
    @BindView(R.id.add_patrol_top_toast_text)
    TextView addPatrolTopToastText;
    /**
     * Request body built up across the dialog, the event handlers and submit, then sent as one
     * object.
     */
    private AddPatrolMissionModelTs addPatrolMissionModelTs = new AddPatrolMissionModelTs();
    private IAddPatrolMissionPresenter iAddPatrolMissionPresenter;
    //是否正在扫码
    private boolean isScanNow;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.fragment_add_patrol, null);
        // The title is set during inflation, before setNavigationBar would read it.
        title = "新增巡检任务";
        return parent;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parent) {
        super.initWidget(parent);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised from this screen with a fixed scene number.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(),
            113263);
        iAddPatrolMissionPresenter = new AddPatrolMissionPresenterImpl(this);
        // The dialog opens as soon as data is initialised, and dimension is then set to 1 so a
        // request has the SKU kind even before the user picks one.
        chooseScanTypeDialog();
        addPatrolMissionModelTs.setDimension(1);
    }

    @Override
    public void addPatrolMission(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            showToast("创建成功！");
            popFragment();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scans are accepted again once this screen is visible, including on return from the
        // inspector picker.
        isScanNow = true;
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // reloadView re-enables scanning in the same way as onResume.
        isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy, although registration happens in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registers for ScanResultInfo and AddPatrolUserEvent; both are delivered on the main
        // thread so the handlers can touch views directly.
        EventBus.getDefault().register(this);
        return view;
    }

    public void chooseScanTypeDialog() {
        //创建了一个对话框构造器
        AlertDialog.Builder builders = new AlertDialog.Builder(getActivity());
        AlertDialog dialogs = builders.create();
        LayoutInflater inflaters = LayoutInflater.from(getActivity());
        LinearLayout layouts = (LinearLayout) inflaters
            .inflate(R.layout.dialog_add_patrol_choose_type, null);
        dialogs.setView(layouts);
        // Touching outside will not dismiss it, but cancellation is not disabled, so Back can
        // still close it and leave dimension at 1.
        dialogs.setCanceledOnTouchOutside(false);
        dialogs.show();
        Button mChooseSku = (Button) dialogs.findViewById(R.id.dialog_a_p_c_sku);
        Button mChoosePosition = (Button) dialogs.findViewById(R.id.dialog_a_p_c_position);
        Button mChooseArea = (Button) dialogs.findViewById(R.id.dialog_a_p_c_area);
        // Each button updates the type label and scan prompt, sets the dimension code (SKU 1,
        // position 2, area 3) and closes the dialog.
        mChooseSku.setOnClickListener(v -> {
            addPatrolTypeText.setText("巡检SKU");
            addPatrolTopToastText.setText("请扫描SKU");
            addPatrolMissionModelTs.setDimension(1);
            dialogs.dismiss();
        });
        mChoosePosition.setOnClickListener(v -> {
            addPatrolTypeText.setText("巡检库位");
            addPatrolTopToastText.setText("请扫描库位");
            addPatrolMissionModelTs.setDimension(2);
            dialogs.dismiss();
        });
        mChooseArea.setOnClickListener(v -> {
            addPatrolTopToastText.setText("请扫描库区");
            addPatrolTypeText.setText("巡检库区");
            addPatrolMissionModelTs.setDimension(3);
            dialogs.dismiss();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo scanResultInfo) {
        // Empty scans are skipped, as is any scan made while the inspector picker is on top
        // (isScanNow false).
        if (!scanResultInfo.getEventModel().isEmpty()&&isScanNow) {
            addPatrolChooseSkuPosition.setText(scanResultInfo.getEventModel());
            addPatrolMissionModelTs.setScanValue(scanResultInfo.getEventModel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(AddPatrolUserEvent scanResultInfo) {
        // Stores the picked inspector's ID and name in the request and shows the name; events
        // without a model are ignored.
        if (scanResultInfo.getEventModel() != null) {
            addPatrolMissionModelTs.setPatrolUserId(
                scanResultInfo.getEventModel().getUserId());
            addPatrolMissionModelTs.setPatrolUserName(scanResultInfo.getEventModel().getUserName());
            addPatrolChooseUser.setText(scanResultInfo.getEventModel().getUserName());
        }
    }

    @OnClick({R.id.add_patrol_add_submit, R.id.add_patrol_choose_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_patrol_add_submit:
                // Submit requires a non-empty inspector ID and scanned text; each failed check
                // shows a toast and returns before any request.
                if (addPatrolMissionModelTs.getPatrolUserId() == null || addPatrolMissionModelTs
                    .getPatrolUserId().equals("")) {
                    showToast("请选择指定巡检人！");
                    return;
                }
                if (addPatrolChooseSkuPosition.getText().toString().isEmpty()) {
                    showToast("请扫描待巡检任务！");
                    return;
                }
                // The text field is read again at submit, so a code typed or edited by hand
                // replaces the last scanned value.
                addPatrolMissionModelTs.setScanValue(
                    addPatrolChooseSkuPosition.getText().toString());
                addPatrolMissionModelTs.setRemark(addPatrolRemark.getText().toString());
                // The progress dialog opened here is closed in addPatrolMission once the presenter
                // responds.
                startProgressDialog("加载中...");
                iAddPatrolMissionPresenter
                    .addPatrolMission("http://wms-service.example:8801/wms-app/", addPatrolMissionModelTs);
                break;
            case R.id.add_patrol_choose_user:
                // Scanning stays off while the picker covers this screen; onResume or reloadView
                // turns it back on.
                isScanNow = false;
                pushFragment(this, new AddPatrolUserFragment());
                break;
            default:
                break;
        }
    }
}
