/*
 * Login screen. The user types a phone number and password, picks a warehouse from a dialog filled
 * by the presenter, and then submits. The presenter answers through the ILoginActivity callbacks
 * getWarehouseList and getLoginInfo. A successful login replaces the stored UserBaseSupport row
 * and opens MainActivity. A scanned code of the form "phone&&password" fills both fields and
 * fetches the warehouse list. isScanNow blocks further scans while that request is pending. The
 * selected warehouse is kept in areaCode, and the login click refuses to submit while areaCode is
 * still empty.
 */
package com.cyvovan.warehouse;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvovan.warehouse.LitePalSupport.UserBaseSupport;
import com.cyvovan.warehouse.Warehouse.LoginPresenter.ILoginPresenter;
import com.cyvovan.warehouse.Warehouse.LoginPresenter.LoginPresenterImpl;
import com.cyvovan.warehouse.adapter.LoginWarehouseListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragmnetInterface.ILoginActivity;
import com.cyvovan.warehouse.model.LoginInfoModel;
import com.cyvovan.warehouse.model.LoginWarehouseListModel;
import com.cyvovan.warehouse.modelToService.LoginModeTS;
import com.cyvovan.warehouse.utils.DensityUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * dec : login page ui
 */
public class LoginActivity extends NavigationActivity implements ILoginActivity {

    /**
     * Base address passed to every presenter request made from this screen.
     */
    private static final String BASE_URL = "http://wms.example:8801/wms-app/";

    private ILoginPresenter iLoginPresenter;
    /**
     * Empty until a warehouse is picked in the dialog. The login click treats "" as "no warehouse
     * chosen".
     */
    private String areaCode = "";

    @BindView(R.id.login_user_count_edit)
    EditText loginUserCountEdit;
    @BindView(R.id.login_user_password_edit)
    EditText loginUserPasswordEdit;
    @BindView(R.id.login_user_login_button)
    Button loginUserLoginButton;
    @BindView(R.id.login_user_warehouse_text)
    TextView loginUserWarehouseText;
    @BindView(R.id.login_bottom_app_version)
    TextView loginBottomAppVersion;

    /**
     * Cleared when a scan starts a warehouse request, and set back to true by the getWarehouseList
     * and getLoginInfo callbacks.
     */
    private boolean isScanNow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds the views through the window's decor view and throws on a missing
        // required view, so binding must happen after the layout is attached. onResume and the
        // click handlers depend on these fields.
        ButterKnife.bind(this);
    }

    @Override
    public void setContent() {
        View inflate = inFlater.inflate(R.layout.activity_login, null);
        navigationContent.addView(inflate);
        navigationBar.setVisibility(View.GONE);
        clickBottomClickButton(false,null);
    }

    @Override
    public void initData() {
        super.initData();
         CrashReport.setUserSceneTag(this, 75561);
        // The presenter gets this activity as its callback target. It must exist before any click
        // or scan event reaches iLoginPresenter.
        iLoginPresenter = new LoginPresenterImpl(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void setTabBarHidden(Boolean hide) {
        super.setTabBarHidden(hide);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Prefills the account field with the stored work number. After a login without a work
        // number, this is "" because getLoginInfo stores an empty string.
        UserBaseSupport last = LitePal.findLast(UserBaseSupport.class);
        if (last != null) {
            String workNo = last.getWorkNo();
            loginUserCountEdit.setText(workNo);
        }
        loginBottomAppVersion.setText(DensityUtil.getAppVersionName(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Both views share one handler, which branches on the view id.
     */
    @OnClick({R.id.login_user_login_button, R.id.login_user_warehouse_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_user_login_button:
                // Checks run in this order, and each failure shows a toast and stops: phone empty,
                // password empty, password under 5 characters, no warehouse chosen. For example,
                // "1234" is rejected as too short and "12345" passes.
                if (loginUserCountEdit.getText().toString().isEmpty()) {
                    showToast("手机号不能为空");
                    return;
                }
                if (loginUserPasswordEdit.getText().toString().isEmpty()) {
                    showToast("密码不能为空");
                    return;
                }
                if (loginUserPasswordEdit.getText().toString().length() < 5) {
                    showToast("密码长度过短");
                    return;
                }
                if (areaCode.equals("")) {
                    showToast("请选择仓库");
                    return;
                }
                startProgressDialog("加载中...");
                LoginModeTS loginModeTS = new LoginModeTS();
                loginModeTS.setUserPhone(loginUserCountEdit.getText().toString());
                loginModeTS.setUserPwd(loginUserPasswordEdit.getText().toString());
                loginModeTS.setAreaCode(areaCode);
                // The progress dialog started above is stopped in getLoginInfo.
                iLoginPresenter.getLoginInfo(BASE_URL, loginModeTS);
                break;
            case R.id.login_user_warehouse_text:
                // Only the phone number is needed to ask which warehouses this account belongs to.
                if (loginUserCountEdit.getText().toString().isEmpty()) {
                    showToast("手机号不能为空");
                    return;
                }
                startProgressDialog("加载中...");
                LoginModeTS loginWarehouse = new LoginModeTS();
                loginWarehouse.setUserPhone(loginUserCountEdit.getText().toString());
                iLoginPresenter.getWarehouseList(BASE_URL, loginWarehouse);
                break;
        }
    }

    @Override
    public void getWarehouseList(LoginWarehouseListModel mLoginWarehouseListModel) {
        // A null model returns at once, leaving the progress dialog and isScanNow unchanged.
        if (mLoginWarehouseListModel == null) {
            return;
        }
        if (mLoginWarehouseListModel.isSuccess()) {
            // A successful reply with an empty list shows a toast saying the phone number belongs
            // to no warehouse, instead of opening the dialog.
            if (mLoginWarehouseListModel.getDataList().size() > 0) {
                submitWarehouseDialog(mLoginWarehouseListModel.getDataList());
            } else {
                showToast("当前手机号不属于任何仓库");
            }
        } else {
            showToast(mLoginWarehouseListModel.getMsg());
        }
        // Both the success and failure branches end here, stopping the progress dialog and
        // accepting scans again.
        stopProgressDialog();
        isScanNow = true;
    }

    /**
     * Shows the warehouse choices in a list inside a dialog. A tapped row sets areaCode and the
     * displayed warehouse name. Cancel closes the dialog and keeps the earlier choice.
     */
    public void submitWarehouseDialog(final List<LoginWarehouseListModel.data> datas) {

        final AlertDialog submitCompleteDialog = new AlertDialog.Builder(this).create();
        LinearLayout loginWarehouseLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_login_warehouse_list, null);
        submitCompleteDialog.setView(loginWarehouseLayout);
        // Touching outside does not close the dialog, so the user must pick a row or press cancel.
        submitCompleteDialog.setCanceledOnTouchOutside(false);
        submitCompleteDialog.show();
        // The dialog's views are looked up only after show(), once the view passed to setView has
        // been installed.
        RecyclerView warehouseListView = submitCompleteDialog.findViewById(R.id.dialog_l_w_l_listView);
        GridItemDividerDecoration divider = new GridItemDividerDecoration(this, R.dimen.divider_height_0, R.color.divider_color);
        warehouseListView.addItemDecoration(divider);
        warehouseListView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // add linearLayoutManager
        warehouseListView.setLayoutManager(linearLayoutManager);


        Button warehouseListCancel = submitCompleteDialog.findViewById(R.id.dialog_l_w_l_cancel);
        LoginWarehouseListAdapter loginWarehouseListAdapter = new LoginWarehouseListAdapter(this, datas);
        warehouseListView.setAdapter(loginWarehouseListAdapter);

        warehouseListCancel.setOnClickListener(v -> submitCompleteDialog.dismiss());

        loginWarehouseListAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes the same list the adapter was built from.
                areaCode = datas.get(position).getAreaCode();
                loginUserWarehouseText.setText(datas.get(position).getAreaName());
                submitCompleteDialog.dismiss();
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    @Override
    public void getLoginInfo(LoginInfoModel loginInfoModel) {
        // A null model returns early without stopping the progress dialog.
        if (loginInfoModel == null) {
            return;
        }
        if (loginInfoModel.isSuccess()) {
            UserBaseSupport mUserBaseSupport = new UserBaseSupport();
            // Every stored user row is deleted before this one is saved. This keeps a single row,
            // which is what LitePal.findLast reads in InitActivity and in this activity's
            // onResume.
            LitePal.deleteAll(UserBaseSupport.class);
            mUserBaseSupport.setUserId(loginInfoModel.getResult().getUserId());
            mUserBaseSupport.setUserName(loginInfoModel.getResult().getUserName());
            mUserBaseSupport.setUserPhone(loginInfoModel.getResult().getUserPhone());
            if (loginInfoModel.getResult().getWorkNo() != null) {
                mUserBaseSupport.setWorkNo(loginInfoModel.getResult().getWorkNo());
            } else {
                // A null work number is stored as "", so onResume never writes null into the
                // account field.
                mUserBaseSupport.setWorkNo("");
            }
            mUserBaseSupport.setUserPwd(loginInfoModel.getResult().getUserPwd());
            mUserBaseSupport.setWmsToken(loginInfoModel.getResult().getWmsToken());
            mUserBaseSupport.setAreaCode(areaCode);
            // The warehouse name is taken from the text set by the dialog selection.
            mUserBaseSupport.setAreaName(loginUserWarehouseText.getText().toString());
            // Role names are joined with a trailing slash, so roles "A" and "B" give "A/B/". With
            // no roles, roleList is left unset.
            if (loginInfoModel.getResult().getRoleList().size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < loginInfoModel.getResult().getRoleList().size(); i++) {
                    stringBuilder.append(loginInfoModel.getResult().getRoleList().get(i).getRoleName());
                    stringBuilder.append("/");
                }
                mUserBaseSupport.setRoleList(stringBuilder.toString());
            }
            mUserBaseSupport.save();
            stopProgressDialog();
            // The progress dialog is stopped before leaving for the main page.
            skipActivity(this, MainActivity.class);
        } else {
            stopProgressDialog();
            showToast(loginInfoModel.getMsg());
        }
        // Reached after both success and failure, so scanning is enabled again.
        isScanNow = true;
    }


    /**
     * Receives scan results on the main thread. They are ignored while isScanNow is false or when
     * the text is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        if (!event.getEventModel().isEmpty() && isScanNow) {
            if (!event.getEventModel().contains("&&")) {
                showToast("当前二维码不识别！");
                return;
            }
            String scanned = event.getEventModel();
            // Only exactly two parts are accepted. "13800000000&&pw" gives phone and password.
            // "a&&b&&c" gives 3 parts and "a&&" gives ["a"] because trailing empty strings are
            // dropped, so both are ignored without a message.
            String[] split = scanned.split("&&");
            if (split.length == 2) {

                // Further scans are blocked until getWarehouseList reports back.
                isScanNow = false;
                loginUserCountEdit.setText(split[0]);
                loginUserPasswordEdit.setText(split[1]);
                // get all areaCode

                startProgressDialog("加载中...");
                // The scan fills in the credentials, but the user still has to pick a warehouse
                // from the dialog that this request opens.
                LoginModeTS loginWarehouse = new LoginModeTS();
                loginWarehouse.setUserPhone(loginUserCountEdit.getText().toString());
                iLoginPresenter.getWarehouseList(BASE_URL, loginWarehouse);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
