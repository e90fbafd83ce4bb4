/*
 * Dialog-style screen that shows the device address passed in the launching intent and either
 * returns it as the result or closes without one. onCreate sets up the window feature and layout,
 * then ButterKnife binds the three text views and routes clicks on cancel and OK to onClick. OK
 * passes the stored address back through connectDevice; cancel just finishes.
 */
package com.cyvovan.warehouse.utils.printUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;

public class BluetoothDeviceConnectActivity extends Activity {

    /**
     * The same key is read from the launching intent and written into the result intent.
     */
    public static final String EXTRA_DEVICE_ADDRESS = "address";

    // Member fields
    private String address;

    @BindView(R.id.dialog_b_c_a_position)
    TextView dialogBCAPosition;

    @BindView(R.id.dialog_b_c_a_cancel)
    TextView dialogBCACancel;

    @BindView(R.id.dialog_b_c_a_ok)
    TextView dialogBCAOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because the framework rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        setContentView(R.layout.dialog_bluetooth_activity);

        // Binding looks up views in the window, so it has to follow setContentView.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        address = intent.getStringExtra(EXTRA_DEVICE_ADDRESS);

        dialogBCAPosition.setText(address);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Cancel closes the dialog, OK returns the device address to the caller
    @OnClick({R.id.dialog_b_c_a_cancel,R.id.dialog_b_c_a_ok})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_b_c_a_cancel:
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.dialog_b_c_a_ok:
                connectDevice();
                break;
            default:
                break;
        }
    }

    /**
     * Only returns the address to the calling activity; the caller finds it under
     * EXTRA_DEVICE_ADDRESS in the result intent.
     */
    public void connectDevice() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DEVICE_ADDRESS, address);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
