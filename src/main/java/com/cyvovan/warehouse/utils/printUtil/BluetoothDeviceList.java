package com.cyvovan.warehouse.utils.printUtil;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cyvovan.warehouse.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙设备列表：先列出已配对的，再把搜索到的追加进来；点选后把 mac 地址（address）返回给调用方
 */
public class BluetoothDeviceList extends Activity {

    public static final String EXTRA_DEVICE_ADDRESS = "address";
    private static final int REQUEST_ENABLE_BT = 2;

    private BluetoothAdapter mBluetoothAdapter;
    private ArrayAdapter<String> devicesAdapter;
    // 与列表行一一对应
    private final List<String> addressList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_device_list);

        ListView listView = findViewById(R.id.bluetooth_device_list_view);
        devicesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(devicesAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> returnAddress(addressList.get(position)));

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Utils.toast(this, "本机不支持蓝牙");
            finish();
            return;
        }
        registerReceiver(mFindBlueToothReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        if (mBluetoothAdapter.isEnabled()) {
            loadDevices();
        } else {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                loadDevices();
            } else {
                Utils.toast(this, "蓝牙未打开");
            }
        }
    }

    // 已配对的设备，然后开始搜索附近的设备
    private void loadDevices() {
        for (BluetoothDevice device : mBluetoothAdapter.getBondedDevices()) {
            addDevice(device);
        }
        mBluetoothAdapter.startDiscovery();
    }

    private void addDevice(BluetoothDevice device) {
        String address = device.getAddress();
        if (addressList.contains(address)) {
            return;
        }
        addressList.add(address);
        String name = device.getName();
        devicesAdapter.add(name == null ? address : name + "\n" + address);
    }

    private void returnAddress(String address) {
        mBluetoothAdapter.cancelDiscovery();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DEVICE_ADDRESS, address);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                addDevice(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 不支持蓝牙时没有注册广播
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
            unregisterReceiver(mFindBlueToothReceiver);
        }
    }
}
