/*
 * Shows the current user's profile from inherited fields, checks a new password locally before
 * sending it through IChangePasswordPresenter, and handles the reply in the IChangePassword
 * callback. The presenter is created in initData, which runs right after initWidget sets the click
 * listeners, so it exists before any tap. Logout clears stored user data and moves to
 * LoginActivity.
 */
package com.cyvovan.warehouse.fragment.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvovan.warehouse.LoginActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.ChangePasswordPresenter.ChangePasswordPresenterImpl;
import com.cyvovan.warehouse.Warehouse.ChangePasswordPresenter.IChangePasswordPresenter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IChangePassword;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.ChangePasswordModelTS;

/**
 * 个人设置：当前用户信息、修改密码、退出登录
 */
public class PersonalSettingFragment extends SubFragment implements IChangePassword {
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;
    private IChangePasswordPresenter iChangePasswordPresenter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the layout's root are not applied.
        View view = inflater.inflate(R.layout.fragment_personal_setting, null);
        title = "个人设置";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
        clickBottomClickButton(false);
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        ((TextView) rootView.findViewById(R.id.personal_setting_name)).setText(userName);
        ((TextView) rootView.findViewById(R.id.personal_setting_phone)).setText(userMobile);
        ((TextView) rootView.findViewById(R.id.personal_setting_work_no)).setText(userWork);
        ((TextView) rootView.findViewById(R.id.personal_setting_area)).setText(userAreaName);
        ((TextView) rootView.findViewById(R.id.personal_setting_role)).setText(userRoleList);
        newPasswordEdit = rootView.findViewById(R.id.personal_setting_new_password);
        confirmPasswordEdit = rootView.findViewById(R.id.personal_setting_confirm_password);
        rootView.findViewById(R.id.personal_setting_change_password).setOnClickListener(v -> changePassword());
        rootView.findViewById(R.id.personal_setting_logout).setOnClickListener(v -> logout());
    }

    @Override
    protected void initData() {
        super.initData();
        iChangePasswordPresenter = new ChangePasswordPresenterImpl(this);
    }

    private void changePassword() {
        String password = newPasswordEdit.getText().toString();
        // Checks run in order. Empty text shows only the empty message, and "abcd" fails the
        // length check. "abcde" passes it but must then equal the confirm box exactly, with no
        // trimming.
        if (password.isEmpty()) {
            showToast("密码不能为空");
            return;
        }
        if (password.length() < 5) {
            showToast("密码长度过短");
            return;
        }
        if (!password.equals(confirmPasswordEdit.getText().toString())) {
            showToast("两次输入的密码不一致");
            return;
        }
        // Closed in changePassword(AppBaseResponseModel) whatever the outcome.
        startProgressDialog("加载中...");
        iChangePasswordPresenter.changePassword("http://wms-service.example:8801/wms-app/", new ChangePasswordModelTS(userId, password));
    }

    @Override
    public void changePassword(AppBaseResponseModel data) {
        stopProgressDialog();
        if (data.isSuccess()) {
            // The boxes are cleared only on success, so input that failed stays for another try.
            newPasswordEdit.setText("");
            confirmPasswordEdit.setText("");
            showToast("密码修改成功");
        } else {
            showToast(data.getMsg());
        }
    }

    private void logout() {
        cleanUserAllDataFromDB();
        // skipActivity also finishes the host activity, so this screen is not kept behind the
        // login screen.
        skipActivity(getActivity(), LoginActivity.class);
    }
}
