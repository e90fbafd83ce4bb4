/*
 * Records the unqualified quantity and a remark for one patrol detail line. initData reads id,
 * patrolId, sku, position, batch, waitNum and isPart from the arguments and fills the display
 * fields, prefilling the quantity with waitNum when isPart is 0. The image button pushes
 * AddUnPatrolImageFragment with the same id, while submit sends id, patrolId, quantity and remark
 * through the presenter, whose completePatrolDetail callback pops this screen on success.
 */
package com.cyvovan.warehouse.fragment.addPatrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.PatrolDetailPresenter.IPatrolDetailPresenter;
import com.cyvovan.warehouse.Warehouse.PatrolDetailPresenter.PatrolDetailPresenterImpl;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPatrolDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PatrolDetailListModel;
import com.cyvovan.warehouse.modelToService.PatrolDetailCompleteModelTS;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 不合格录入
 */
public class AddUnRegularFragment extends SubFragment implements IPatrolDetail {
    @BindView(R.id.fragment_add_unRegular_sku)
    TextView fragmentAddUnRegularSku;
    @BindView(R.id.fragment_add_unRegular_position)
    TextView fragmentAddUnRegularPosition;
    @BindView(R.id.fragment_add_unRegular_batch)
    TextView fragmentAddUnRegularBatch;
    @BindView(R.id.fragment_add_unRegular_wait_num)
    TextView fragmentAddUnRegularWaitNum;
    @BindView(R.id.fragment_add_unRegular_input_num)
    EditText fragmentAddUnRegularInputNum;
    @BindView(R.id.fragment_add_unRegular_remark)
    EditText fragmentAddUnRegularRemark;
    @BindView(R.id.fragment_add_unRegular_add_image)
    Button fragmentAddUnRegularAddImage;
    @BindView(R.id.fragment_add_unRegular_add_submit)
    Button fragmentAddUnRegularAddSubmit;
    /**
     * Shared with the image screen, so photos attach to the same record that submit completes.
     */
    private String id;
    private String patrolId;
    /**
     * 0 prefills the quantity with the full waiting amount; Bundle.getInt gives 0 when the key is
     * absent.
     */
    private int isPart;

    private IPatrolDetailPresenter iPatrolDetailPresenter;

    // sku + 库位 + 批次 + 待点检数量
    private String sku = "";
    private String position ="";
    private String batch = "";
    /**
     * Boxed so it can be shown with toString; 0 when the argument is missing.
     */
    private Double waitNum = 0d;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_un_regular, null);
        title = "不合格录入";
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
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 113263);
        iPatrolDetailPresenter = new PatrolDetailPresenterImpl(this);
        isPart = getArguments().getInt("isPart");
        id = getArguments().getString("id");
        patrolId = getArguments().getString("patrolId");
        // getString gives null for a missing key, replacing the "" defaults; setText(null) shows
        // empty text.
        sku = getArguments().getString("sku");
        position = getArguments().getString("position");
        batch = getArguments().getString("batch");
        waitNum = getArguments().getDouble("waitNum", 0d);
        fragmentAddUnRegularSku.setText(sku);
        fragmentAddUnRegularPosition.setText(position);
        fragmentAddUnRegularBatch.setText(batch);
        // Double.toString keeps a decimal, so 12 shows as "12.0".
        fragmentAddUnRegularWaitNum.setText(waitNum.toString());
        if(isPart==0){
            // With isPart 0 and waitNum 5 the box reads "5.0" and can be submitted unchanged.
            fragmentAddUnRegularInputNum.setText(waitNum.toString());
        }
    }

    /**
     * Left empty; this screen only submits and never loads detail data.
     */
    @Override
    public void getPatrolDetail(PatrolDetailListModel patrolDetailListModel) {

    }

    @Override
    public void completePatrolDetail(AppBaseResponseModel baseResponseModel) {
        // A null response is ignored.
        if (baseResponseModel == null) return;
        if(baseResponseModel.isSuccess()){
            showToast("录入完成！");
            // Success returns to the previous screen; failure keeps the form for another try.
            popFragment();
        }else{
            showToast(baseResponseModel.getMsg());
        }
        // Stops the dialog started on submit in both cases.
        stopProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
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

    @OnClick({R.id.fragment_add_unRegular_add_image, R.id.fragment_add_unRegular_add_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_add_unRegular_add_image:
                // Only id is passed; the image screen lists and adds photos for it.
                Bundle bundle =  new Bundle();
                bundle.putString("id", id);
                AddUnPatrolImageFragment addUnPatrolImageFragment = new AddUnPatrolImageFragment();
                addUnPatrolImageFragment.setArguments(bundle);
                pushFragment(this, addUnPatrolImageFragment);
                break;
            case R.id.fragment_add_unRegular_add_submit:
                // Only emptiness is checked; the text goes to the model unparsed, so "5.0" or any
                // other text passes.
                if(fragmentAddUnRegularInputNum.getText().toString().isEmpty()){
                    showToast("请输入不合格数量！");
                    return;
                }
                // Stopped in completePatrolDetail.
                startProgressDialog("加载中...");
                iPatrolDetailPresenter.completePatrolDetailData("http://wms-service.example:8801/wms-app/",new PatrolDetailCompleteModelTS(id,patrolId,fragmentAddUnRegularInputNum.getText().toString(),fragmentAddUnRegularRemark.getText().toString()));
                break;
            default:
                break;
        }
    }
}
