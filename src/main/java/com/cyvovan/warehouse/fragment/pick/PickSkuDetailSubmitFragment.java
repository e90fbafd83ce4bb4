/*
 * Loads the picking details of one SKU at one location and lets the user submit the quantity
 * picked. initData reads the "sku", "id" and "position" arguments and asks the presenter for the
 * details. The presenter answers through getPickSkuDetailSubmit, which fills the text views,
 * stores the excess-picking flag and allowance, and locks or unlocks entry by picking status.
 * onClick checks the entered number against the waiting quantity, which it reads back from its
 * text view, so details must load before a submit makes sense. It then sends a
 * PickSkuDetailModelTS through completeSkuDetail. completePickSkuDetail reports the outcome and
 * closes the screen on success.
 */
package com.cyvovan.warehouse.fragment.pick;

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
import com.cyvovan.warehouse.Warehouse.PickSkuDetailPresenter.IPickSkuDetailPresenter;
import com.cyvovan.warehouse.Warehouse.PickSkuDetailPresenter.PickSkuDetailPresenterImpl;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPickSkuDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickSkuDetailModel;
import com.cyvovan.warehouse.model.PickSkuDetailSubmitModel;
import com.cyvovan.warehouse.modelToService.PickSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.PickSkuDetailSubmitModelTS;
import com.tencent.bugly.crashreport.CrashReport;

public class PickSkuDetailSubmitFragment extends SubFragment implements IPickSkuDetail {


    @BindView(R.id.pick_sku_detail_submit_sku)
    TextView pickSkuDetailSubmitSku;
    @BindView(R.id.pick_sku_detail_submit_name)
    TextView pickSkuDetailSubmitName;
    @BindView(R.id.pick_sku_detail_submit_count)
    TextView pickSkuDetailSubmitCount;
    @BindView(R.id.pick_sku_detail_submit_wait_num)
    TextView pickSkuDetailSubmitWaitNum;
    @BindView(R.id.pick_sku_detail_submit_edit_count)
    EditText pickSkuDetailSubmitEditCount;
    @BindView(R.id.pick_sku_detail_submit_submit_button)
    Button pickSkuDetailSubmitSubmitButton;
    private IPickSkuDetailPresenter iPickSkuDetailPresenter;
    private String sku, id, position;
    /**
     * Excess picking stays off until a server response sets this to 1; any other value rejects
     * quantities above the waiting number.
     */
    private int excessIs = 0;
    /**
     * Starts as "0" so that the parseDouble in onClick still works if the details response never
     * arrived.
     */
    private String excessNum = "0";

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_sku_detail_submit, null);
        title = "SKU拣货中";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    //初始化控件的方法
    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107958);
        iPickSkuDetailPresenter = new PickSkuDetailPresenterImpl(this);
        // The caller must set an arguments Bundle holding these three strings, because they are
        // sent back in every request this screen makes.
        sku = getArguments().getString("sku");
        id = getArguments().getString("id");
        position = getArguments().getString("position");
        // Once a non-null model arrives, the details callback closes this dialog.
        startProgressDialog("加载中...");
        iPickSkuDetailPresenter.getPickSkuDetailSubmit("http://warehouse-api.example:8801/wms-app/", new PickSkuDetailSubmitModelTS(id, position, sku));
    }

    @Override
    public void getPickSkuDetailSubmit(PickSkuDetailSubmitModel model) {
        // A null model leaves the views empty and returns before the progress dialog is stopped.
        if (model == null) {
            return;
        }
        if (model.isSuccess()) {
            pickSkuDetailSubmitSku.setText(model.getData().getSku());
            pickSkuDetailSubmitName.setText(model.getData().getSkuName());
            pickSkuDetailSubmitCount.setText(model.getData().getNum());
            pickSkuDetailSubmitWaitNum.setText(model.getData().getWaitNum());
            excessIs = model.getData().getExcessIs();
            excessNum = model.getData().getExcessNum();
            // Status 1 locks both the quantity field and the submit button; any other status
            // unlocks them for entry.
            if (model.getData().getPickingStatus() == 1) {
                setEditAble(pickSkuDetailSubmitEditCount, false);//false 为不输入
                pickSkuDetailSubmitSubmitButton.setClickable(false);
            } else {
                setEditAble(pickSkuDetailSubmitEditCount, true);//false 为不输入
                pickSkuDetailSubmitSubmitButton.setClickable(true);
            }
        } else {
            showToast(model.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void getPickSkuDetail(PickSkuDetailModel model) {

    }

    @Override
    public void savePickSkuDetail(AppBaseResponseModel model) {

    }

    @Override
    public void completePickSkuDetail(AppBaseResponseModel model) {
        if (model == null) {
            return;
        }
        // On success it plays sound type 2, shows a toast and pops back to the previous screen. On
        // failure it plays type 3, shows the server message and stays open so the user can retry.
        if (model.isSuccess()) {
            StartMusicType(2);
            showToast("已完成拣货");
            popFragment();
        } else {
            StartMusicType(3);
            showToast(model.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.pick_sku_detail_submit_submit_button})
    public void onClick() {
        // An empty field is rejected here before any parseDouble call runs.
        if (pickSkuDetailSubmitEditCount.getText().toString().isEmpty()) {
            showToast("请输入拣货数量！");
        } else {
            // The waiting quantity is parsed from the text view. An entry equal to it goes
            // straight to the direct-submit branch; only a strictly larger entry reaches the
            // excess checks.
            if (Double.parseDouble(pickSkuDetailSubmitEditCount.getText().toString())
                    > Double.parseDouble(pickSkuDetailSubmitWaitNum.getText().toString())
            ) {

                // Example with waiting 10 and excessNum 2: when excessIs is 1, an entry of 12 asks
                // for confirmation and 13 is refused. When excessIs is anything else, an entry of
                // 11 is refused.
                if (excessIs == 1) {//可以超量发货
                    if (Double.parseDouble(pickSkuDetailSubmitEditCount.getText().toString())
                            > Double.parseDouble(pickSkuDetailSubmitWaitNum.getText().toString())
                            + Double.parseDouble(excessNum)) {
                        showToast("拣货数量不能大于上限数量");
                    } else {
                        // The confirm action builds the same request as the direct branch below,
                        // with userId taken from the base class. Cancel only closes the dialog, so
                        // no request is sent.
                        showSubmitDialog(
                                "拣货数量大于待拣货数量，是否超量发货？",
                                "确定",
                                "取消",
                                v -> {
                                    dialogDismiss();
                                    startProgressDialog("加载中...");
                                    PickSkuDetailModelTS model = new PickSkuDetailModelTS();
                                    model.setId(id);
                                    model.setLocation(position);
                                    model.setSku(sku);
                                    model.setPickingNum(pickSkuDetailSubmitEditCount.getText().toString());
                                    model.setUserId(userId);
                                    iPickSkuDetailPresenter.completeSkuDetail("http://warehouse-api.example:8801/wms-app/", model);
                                },
                                v -> dialogDismiss()
                        );
                    }
                } else {
                    showToast("拣货数量不能大于待拣货数量！");
                }


            } else {
                // Within the waiting quantity, the request is sent without asking.
                // completePickSkuDetail handles the result.
                startProgressDialog("加载中...");
                PickSkuDetailModelTS model = new PickSkuDetailModelTS();
                model.setId(id);
                model.setLocation(position);
                model.setSku(sku);
                model.setPickingNum(pickSkuDetailSubmitEditCount.getText().toString());
                model.setUserId(userId);
                iPickSkuDetailPresenter.completeSkuDetail("http://warehouse-api.example:8801/wms-app/", model);
            }
        }
    }
}
