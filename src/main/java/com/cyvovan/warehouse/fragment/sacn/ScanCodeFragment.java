/*
 * On submit, checks the trimmed text, pops this fragment and then posts the code on the default
 * EventBus. Blank input only shows a toast and posts nothing.
 */
package com.cyvovan.warehouse.fragment.sacn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机扫码：输入（或由手机扫码输入法填入）条码，确认后回到上一界面，
 * 和扫码枪广播一样以ScanResultInfo交给该界面
 */
public class ScanCodeFragment extends SubFragment {
    private EditText scanCodeEdit;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the layout's root are not applied.
        View view = inflater.inflate(R.layout.fragment_scan_code, null);
        title = "扫码";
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
        scanCodeEdit = rootView.findViewById(R.id.scan_code_edit);
        Button submit = rootView.findViewById(R.id.scan_code_submit);
        submit.setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty, and "  A12 " is sent as "A12".
            String code = scanCodeEdit.getText().toString().trim();
            if (code.isEmpty()) {
                showToast("请输入条码");
                return;
            }
            // The pop is requested before the post, so the event goes out after this fragment has
            // asked to leave.
            popFragment();
            EventBus.getDefault().post(new ScanResultInfo(code));
        });
    }
}
