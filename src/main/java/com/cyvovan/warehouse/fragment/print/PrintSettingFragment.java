/*
 * Lists Bluetooth printers and connects one for printing. initData registers a discovery receiver
 * and then checks the adapter. If Bluetooth is off, it asks the user to turn it on and fills the
 * list from onActivityResult; otherwise it fills the list at once from paired devices.
 * getConnDeviceInfo reads the first DeviceConnFactoryManager slot to show which printer is
 * connected, and each rebuilt list adapter gets its tap handler from setOnClick. A list tap or a
 * scanned address arriving through EventBus calls connectAllPrint, and BluetoothConnectStatusEvent
 * posts rewrite the status label and the list. The status label also acts as shared state: the tap
 * and scan handlers compare it with a device address to tell whether that printer is already
 * connected.
 */
package com.cyvovan.warehouse.fragment.print;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.PrintSettingListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.BluetoothConnectStatusEvent;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.utils.printUtil.DeviceConnFactoryManager;
import com.cyvovan.warehouse.utils.printUtil.Utils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintSettingFragment extends SubFragment {

    @BindView(R.id.print_setting_connect_position)
    TextView printSettingConnectPosition;
    @BindView(R.id.print_setting_list)
    RecyclerView printSettingList;
    private PrintSettingListAdapter printSettingListAdapter;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Holds the paired devices first, then any non-bonded devices found by discovery. setOnClick
     * reads entries back by position, so this order must match the rows the adapter shows.
     */
    private final List<BluetoothDevice> dataList = new ArrayList<>();

    // Intent request codes
    public static final int REQUEST_ENABLE_BT = 2;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_print_setting, null);
        title = "打印机设置";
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
        setRecycleView_0(printSettingList);
        // A long press on the connected printer disconnects it; nothing else started btnDisConn.
        printSettingConnectPosition.setOnLongClickListener(v -> {
            activity.btnDisConn();
            return true;
        });
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107961);

        // 注册用于发现蓝牙设备的广播
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        getActivity().registerReceiver(mFindBlueToothReceiver, intentFilter);

        // 注册蓝牙搜索结束时的广播接收器
        intentFilter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // The same receiver object is registered for both actions, and onDestroy removes both with
        // one unregisterReceiver call.
        getActivity().registerReceiver(mFindBlueToothReceiver, intentFilter);
        initBluetooth();
    }

    /**
     * If the device has no adapter, this only shows a toast, leaving the list empty and the status
     * label unchanged.
     */
    private void initBluetooth() {
        // 获取本地蓝牙适配器,即蓝牙设备
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 判断是否支持蓝牙
        if (mBluetoothAdapter == null) {
            Utils.toast(getActivity(), "Bluetooth is not supported by the device");
            return;
        }

        // The list is filled later only if the user accepts the request.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent serverIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // With Bluetooth off, the list is not filled here. getDeviceList runs from
            // onActivityResult once the user enables the adapter.
            startActivityForResult(serverIntent, REQUEST_ENABLE_BT);
        } else {
            getDeviceList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the enable request coming back with RESULT_OK fills the list; a cancelled request
        // leaves it empty.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            getDeviceList();
        }
    }

    /**
     * Appends every bonded device. With none, getConnDeviceInfo is not called, so the label and
     * list stay as they were.
     */
    protected void getDeviceList() {//获取已经配对过的
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        // If there are paired devices
        if (pairedDevices.size() > 0) {
            dataList.addAll(pairedDevices);
            getConnDeviceInfo();
        }
    }

    private void getConnDeviceInfo(){
        DeviceConnFactoryManager [] deviceConnFactoryManagers = DeviceConnFactoryManager.getDeviceConnFactoryManagers();
        // Only slot 0 is checked for the current connection.
        DeviceConnFactoryManager deviceConnFactoryManager =deviceConnFactoryManagers[0];
        // A null slot or an unconnected manager counts as no printer. In that case the list is
        // built with an empty highlight address, and the label shows the no-printer text.
        if(deviceConnFactoryManager == null || !deviceConnFactoryManager.getConnState()){
            if(dataList.size()>0){
                printSettingListAdapter = new PrintSettingListAdapter(getActivity(), dataList,"");
                printSettingList.setAdapter(printSettingListAdapter);
                setOnClick();
            }
            printSettingConnectPosition.setText("无连接打印机");
            return;
        }
        // When connected over Bluetooth, the label becomes the manager's MAC address and the
        // adapter receives the same address to mark that row. With any other connection method,
        // nothing here sets the label or the list.
        if("BLUETOOTH".equals(deviceConnFactoryManager.getConnMethod().toString())){
            printSettingConnectPosition.setText(deviceConnFactoryManager.getMacAddress());
            if(dataList.size()>0){
                printSettingListAdapter = new PrintSettingListAdapter(getActivity(), dataList,deviceConnFactoryManager.getMacAddress());
                printSettingList.setAdapter(printSettingListAdapter);
                setOnClick();
            }
        }
    }

    /**
     * Must be called after each new PrintSettingListAdapter is created, because the listener lives
     * on that adapter instance and a replacement adapter starts with no tap handler.
     */
    private void setOnClick(){
        printSettingListAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // After getConnDeviceInfo or a status 2 event, the label holds the connected
                // address, so a match means this row is already connected. The other label texts
                // (connecting, failed, none) never equal an address, so a tap then starts a
                // connection.
                if(printSettingConnectPosition.getText().toString().equals(dataList.get(position).getAddress())){
                    showToast("当前打印机已连接！");
                }else{
                    connectAllPrint(dataList.get(position).getAddress());
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * The BroadcastReceiver that listens for discovered devices and logs
     * when discovery is finished
     */
    private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
        // Adds only non-bonded devices on ACTION_FOUND, because getDeviceList already added the
        // bonded ones.
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // If it's already paired, skip it, because it's been listed
                // already
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    dataList.add(device);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // The end of discovery is only logged.
                Log.i("tag", "finish discovery");
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // The event carries the scanned text, and an empty scan is ignored.
        if(!event.getEventModel().isEmpty()) {
            // With no devices listed there is nothing to match the scan against, so the user is
            // asked to pair one.
            if(dataList.size()==0){
                showToast("当前pda无已配对打印机，请到设置中蓝牙配对此设备！");
            }else{
                // This is the same check a list tap makes: scanning the address already shown in
                // the label only shows a toast.
                if(printSettingConnectPosition.getText().toString().equals(event.getEventModel())){
                    showToast("当前打印机已连接！");
                    return;
                }
                boolean isConnected=false;
                // Searches the listed addresses for the scanned text without stopping at a match,
                // so isConnected means "listed", not connected. For example, a paired printer's
                // address connects, while any other text, including an unpaired printer's address,
                // shows the unpaired toast.
                for (BluetoothDevice connectAllPrint:dataList){
                    if(connectAllPrint.getAddress().equals(event.getEventModel())){
                        isConnected = true;
                    }
                }

                if(isConnected){
                    connectAllPrint(event.getEventModel());
                }else{
                    showToast("扫描到了未配对的打印机！请到设置中蓝牙配对此设备！");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(BluetoothConnectStatusEvent event) {
        // Events without a model are dropped before the status is read.
        if(event.getEventModel() == null){
            return;
        }
        // Each case rebuilds the adapter so the highlighted address follows the status: 0 shows
        // "connecting", 1 shows failure, 2 marks the new address, and 3 (disconnected) clears the
        // mark and shows that no printer is connected. Any other status just dismisses the dialog.
        switch (event.getEventModel().getStatus()){
            // Writing default first does not change matching: it still runs only for statuses
            // other than 0 to 3.
            default:
                stopProgressDialog();
                break;
            case 0:
                startProgressDialog("连接中...");
                printSettingConnectPosition.setText("正在连接...");
                if(dataList.size()>0){
                    printSettingListAdapter = new PrintSettingListAdapter(getActivity(), dataList,"");
                    printSettingList.setAdapter(printSettingListAdapter);
                    setOnClick();
                }
                break;
            case 1:
                stopProgressDialog();
                showToast("连接失败");
                printSettingConnectPosition.setText("打印机连接失败");
                if(dataList.size()>0){
                    printSettingListAdapter = new PrintSettingListAdapter(getActivity(), dataList,"");
                    printSettingList.setAdapter(printSettingListAdapter);
                    setOnClick();
                }
                break;
            case 2:
                stopProgressDialog();
                showToast("连接成功");
                printSettingConnectPosition.setText(event.getEventModel().getAddress());

                if(dataList.size()>0){
                    printSettingListAdapter = new PrintSettingListAdapter(getActivity(), dataList,event.getEventModel().getAddress());
                    printSettingList.setAdapter(printSettingListAdapter);
                    setOnClick();
                }
                break;
            case 3:
                printSettingConnectPosition.setText("无连接打印机");
                if(dataList.size()>0){
                    printSettingListAdapter = new PrintSettingListAdapter(getActivity(), dataList,"");
                    printSettingList.setAdapter(printSettingListAdapter);
                    setOnClick();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View _view = super.onCreateView(inflater, container, savedInstanceState);
        // The fragment is registered once its view exists, so both onEveMain handlers receive
        // events on the main thread. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        return _view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The activity is needed for unregistering, so this runs before super.onDestroy; the one
        // call removes the receiver for both actions registered in initData.
        getActivity().unregisterReceiver(mFindBlueToothReceiver);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
