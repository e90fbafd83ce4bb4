/*
 * Base activity for the warehouse screens. It builds the shared navigation bar and fragment stack,
 * turns barcode input from several scanner sources into ScanResultInfo events on EventBus, and
 * drives a label printer through the DeviceConnFactoryManager slot held in printId. On creation it
 * loads the last stored UserBaseSupport row and checks location and Bluetooth permissions.
 * initData then tries a ScanDevice scanner and falls back to reading a CommonApi serial port on a
 * background thread. onResume registers the broadcast scanner receivers once, guarded by
 * scanReceiversRegistered; onDestroy unregisters them, closes printer ports and stops the thread
 * pool. Print work runs as ThreadPool tasks and reports back to the main thread through mHandler,
 * while receiverBlue, registered from onStart to onStop, turns printer connection broadcasts into
 * BluetoothConnectStatusEvent posts.
 */
package com.cyvovan.warehouse;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanDevice;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvovan.warehouse.LitePalSupport.UserBaseSupport;
import com.cyvovan.warehouse.eventBus.BluetoothConnectStatusEvent;
import com.cyvovan.warehouse.eventBus.BluetoothConnectStatusModel;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SuperFragment;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.PrintSkuDetailModel;
import com.cyvovan.warehouse.utils.DoubieClickUtil;
import com.cyvovan.warehouse.utils.SharedPreferencesUtil;
import com.cyvovan.warehouse.utils.Util;
import com.cyvovan.warehouse.utils.printUtil.BluetoothDeviceConnectActivity;
import com.cyvovan.warehouse.utils.printUtil.BluetoothDeviceList;
import com.cyvovan.warehouse.utils.printUtil.CONSTANT;
import com.cyvovan.warehouse.utils.printUtil.DeviceConnFactoryManager;
import com.cyvovan.warehouse.utils.printUtil.PrintUtils;
import com.cyvovan.warehouse.utils.printUtil.PrinterCommand;
import com.cyvovan.warehouse.utils.printUtil.ThreadPool;
import com.cyvovan.warehouse.utils.printUtil.Utils;
import com.cyvovan.warehouse.view.CustomProgress;
import com.gprinter.command.LabelCommand;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import zyapi.CommonApi;

public class NavigationActivity extends IFragmentActivity {
    public LayoutInflater inFlater;
    public RelativeLayout navigationBar;
    public Button rightBarItem;
    public ImageView leftBarItem;
    public LinearLayout navigationContent;
    public LinearLayout mTitleView;
    public RelativeLayout mMainLayout;
    public ImageView rightBarItemImageView;
    public RelativeLayout rightBarItemBcLayout;
    public Button bottomImageButton;
    public TextView leftBarItemName;
    public LinearLayout leftBarItemLayout;
    public ZhangJianApp mApplication;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; exit() compares
     * against it so that only a second press within 2000 ms closes the app.
     */
    private long exitTime = 0;

    /**
     * These four user fields are copied from the last stored UserBaseSupport row in onCreate and
     * stay empty strings when no row exists.
     */
    public String userId = "";
    public String userName = "";
    public String userPhone = "";
    public String workNo = "";

    /**
     * Stays null unless the ScanDevice path in initData throws, so onKeyDown only drives the
     * trigger pin when this serial fallback is in use.
     */
    private CommonApi commonApi = null;
    /**
     * onKeyDown raises this pin for scan keys, and openDevice sets it low before opening the port.
     */
    private final int GPIO_SCAN_TRIG = 12;
    /**
     * Descriptor returned by CommonApi.openCom; openDevice starts the reader thread only when it
     * is greater than zero.
     */
    private int mComFd = -1;
    private static final int REQUEST_CODE = 4;


    /**
     * Largest number of bytes requested per read in readSerial; the read buffer is one byte longer
     * than this.
     */
    private final int MAX_RECV_BUF_SIZE = 512;
    /**
     * Loop flag for the serial reader thread. It is volatile because onDestroy clears it on the
     * main thread while the reader thread polls it. initData also clears it when both scanner
     * paths fail, which stops onKeyDown from touching the trigger pin.
     */
    private volatile boolean isOpen = true;
    /**
     * Stops onResume from registering the scanner receivers twice, and stops onDestroy from
     * unregistering receivers that were never registered.
     */
    private boolean scanReceiversRegistered = false;
    /**
     * Last chunk read from the serial port; the reader thread replaces it on each successful read.
     */
    private byte[] recv;


    /**
     * Current loading dialog. stopProgressDialog sets it back to null, so the next
     * startProgressDialog builds a fresh one.
     */
    public CustomProgress progressDialog;
    public View barStatusView;

    /**
     * Does nothing in this class; the argument is ignored.
     */
    public void setTabBarHidden(Boolean isHidden) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = new ZhangJianApp();
        // Paired with the unregister in onDestroy, so the activity stops receiving posted events
        // once it is destroyed.
        EventBus.getDefault().register(this);//注册EventBus
        // findLast gives the most recently stored user row, or null when none is saved; in that
        // case the four user fields keep their empty defaults.
        UserBaseSupport support = LitePal.findLast(UserBaseSupport.class);
        if (support != null) {
            userId = support.getUserId();
            userName = support.getUserName();
            userPhone = support.getUserPhone();
            workNo = support.getWorkNo();
        }


        // checkPrintPermission fills deniedPermissions and requestPrintPermission asks only for
        // those, so the order matters. Any exception is shown as a toast instead of ending
        // onCreate.
        try {
            checkPrintPermission();
            requestPrintPermission();
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // One receiver, receiverBlue, listens for USB permission, USB attach and detach, printer
        // state and connection state actions; only detach and connection state lead to work in its
        // switch.
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        //打印机打印状态监听
        filter.addAction("action_query_printer_state");
        //蓝牙打印机连接状态监听
        filter.addAction("action_connect_state");
        //USB设备插入监听
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        // Registered on every onStart and removed in onStop, so connection updates reach the
        // activity only while it is visible.
        registerReceiver(receiverBlue, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiverBlue);
    }


    @Override
    public void setRootView() {
        // Looks up the shared navigation views once the layout is set. The title and bar setters
        // below dereference these fields, so they must not be called before this runs. It ends
        // with the empty setContent hook.
        setContentView(R.layout.activity_navgation);
        setAndroidNativeLightStatusBar(this);
        inFlater = LayoutInflater.from(this);
        navigationContent = (LinearLayout) findViewById(R.id.navigation_content);
        navigationBar = (RelativeLayout) findViewById(R.id.navigation_bar);
        leftBarItem = (ImageView) findViewById(R.id.leftbaritem);
        rightBarItem = (Button) findViewById(R.id.rightbaritem);
        rightBarItemImageView = (ImageView) findViewById(R.id.rightbaritem_image);
        rightBarItemBcLayout = (RelativeLayout) findViewById(R.id.rightbaritem_bc_layout);
        mTitleView = (LinearLayout) findViewById(R.id.titleView);
        mMainLayout = (RelativeLayout) findViewById(R.id.mainLayoutNavgation);
        barStatusView = findViewById(R.id.barStatusView);
        leftBarItemName = (TextView) findViewById(R.id.leftbaritem_name);
        bottomImageButton = (Button) findViewById(R.id.navigation_bottom_image_button);
        leftBarItemLayout = (LinearLayout) findViewById(R.id.leftbaritem_layout);
        // Writes the status bar view's own layout params back unchanged, which only asks for a
        // fresh layout pass.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) barStatusView.getLayoutParams();
        barStatusView.setLayoutParams(params);

        setContent();
    }

    private static void setAndroidNativeLightStatusBar(Activity activity) {
        Log.e("SDK_INT", Build.VERSION.SDK_INT + "");

        // On API 23 and above the layout draws under the status bar with dark status icons. On
        // older versions dark icons are unavailable, so the layout is made full screen and stable
        // instead and the bar is painted with top_status_color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.top_status_color));
        }
    }

    @Override
    public void initWidget() {

    }

    @Override
    public void initData() {
        super.initData();

        // ScanDevice is tried first. If constructing or opening it throws an Exception, the
        // CommonApi serial path is tried; an Error there clears isOpen. Every branch leaves
        // isMobile false, which makes onResume register the broadcast scanner receivers.
        try {
            mScanDevice = new ScanDevice();
            mScanDevice.setOutScanMode(0);
            mScanDevice.openScan();
            AppConfig.isMobile = false;
        } catch (Exception e) {
            try {
                commonApi = new CommonApi();
                openDevice();
                AppConfig.isMobile = false;
            } catch (Error err) {
                isOpen = false;
                AppConfig.isMobile = false;
            }
        }
        //判断是否pad
        if (Util.isPad(this)) {
            AppConfig.isPad = true;
            AppConfig.isMobile = false;
        } else {
            AppConfig.isPad = false;
        }
    }

    @Override
    public void registerBroadcast() {
        super.registerBroadcast();
    }

    @Override
    public void unRegisterBroadcast() {
        super.unRegisterBroadcast();
    }

    public void setActivityTitle(String title) {

        // Replaces whatever is in the title area with a centred text title inflated from
        // text_title_view. Layout params are set by hand because the view is inflated without a
        // parent.
        mTitleView.removeAllViewsInLayout();
        View layout = inFlater.inflate(R.layout.text_title_view, null); // 取得xml中的view
        RadioGroup.LayoutParams viewParam = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(viewParam);

        TextView titleText = (TextView) layout.findViewById(R.id.activity_title_textview);
        titleText.setText(title);
        titleText.setGravity(Gravity.CENTER);
        titleText.setTextColor(getResources().getColor(R.color.color_303133));


        mTitleView.addView(layout);
    }

    //    自定义导航栏标题
    public void setActivityTitle(View view) {
        // Uses a view built by the caller as the title, replacing the previous one.
        mTitleView.removeAllViewsInLayout();
        mTitleView.addView(view);
    }

    //    隐藏左侧文字，并切换左侧图标
    public void setLeftBarItemHidden(Boolean isHidden) {
        // Hiding the text also swaps the icon to the change-warehouse image, while showing it
        // pairs with the back arrow; the icon itself is always made visible.
        leftBarItemName.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        leftBarItem.setVisibility(View.VISIBLE);
        if (isHidden) {
//                左边显示更换仓库图标
            leftBarItem.setImageResource(R.drawable.homepage_change_warehouse_img);
        } else {
            leftBarItem.setImageResource(R.drawable.navi_back_arrow);
        }
    }

    //    左侧显示文字
    public void setLeftBarNameText(String title) {
        leftBarItemName.setVisibility(View.VISIBLE);
        leftBarItemName.setText(title);//标题text
    }

    //    显示返回按钮以及点击事件
    public void showLeftBarItemClick(View.OnClickListener click) {
        // The listener is set on the whole layout, so a tap on either the icon or its text
        // triggers it.
        leftBarItemLayout.setOnClickListener(click);
    }

    public void setRightBarItemHidden(Boolean isHidden) {
        rightBarItem.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    public void setRightBarItemImageHidden(Boolean isHidden) {
        rightBarItemImageView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    //    导航页面的显示和隐藏
    public void setTopNaviBarHidden(Boolean isHidden) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        navigationBar.setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);
    }


    public void setContent() {
    }

    /**
     * Adds toFragment into container id and uses its class name both as the tag and as the back
     * stack entry name; popFragment relies on that name to find fragments by tag again.
     */
    public void pushFragment(int id, SuperFragment fromFragment, SuperFragment toFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // With a fromFragment, that fragment is hidden rather than removed, so its state and views
        // survive; popping the back stack reverses the hide.
        if (fromFragment == null) {
            transaction.add(id, toFragment, toFragment.getClass().getName()).addToBackStack(toFragment.getClass().getName()).commit();
        } else {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.add(id, toFragment, toFragment.getClass().getName()).hide(fromFragment).addToBackStack(toFragment.getClass().getName()).commit();
        }
    }

    /**
     * Returns false only when the back stack is empty, which lets exit() fall through to the
     * double-press exit. With two or more entries, the fragment that will become the top is told
     * to refresh its navigation bar and view before the pop.
     */
    public boolean popFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (manager.getBackStackEntryCount() > 0) {
            if (manager.getBackStackEntryCount() > 1) {
                // Index count - 2 is the entry that is on top after the pop; for example, with 3
                // entries it reads entry 1, whose name is the class name used as the tag in
                // pushFragment.
                SuperFragment fm = (SuperFragment) manager.findFragmentByTag(manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 2).getName());
                fm.setNavigationBar();
                fm.reloadView();
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            manager.popBackStack();
            transaction.commit();

            return true;
        } else {
            return false;
        }
    }


    /**
     * 设置是否显示底部button按钮
     *
     * @param isShow
     */
    public void clickBottomClickButton(boolean isShow, View.OnClickListener click) {

        // The button is shown only on mobile devices. On scanners and pads it is hidden and the
        // listener is not attached.
        if (AppConfig.isMobile) {
            if (isShow) {
                bottomImageButton.setVisibility(View.VISIBLE);
            } else {
                bottomImageButton.setVisibility(View.GONE);
            }
            bottomImageButton.setOnClickListener(click);
        } else {
            bottomImageButton.setVisibility(View.GONE);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // For back, super.onKeyDown is skipped, so back navigation is handled entirely by exit().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();

            return false;
        }
        Log.d("hello", "keycode:" + keyCode);
        if (isOpen) {
            if (commonApi != null) {
                // 扫描按键按下时拉高扫描触发管脚
                if (keyCode == KeyEvent.KEYCODE_F1 || keyCode == KeyEvent.KEYCODE_F2 || keyCode == 280) {
                    commonApi.setGpioOut(GPIO_SCAN_TRIG, 1);
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Pops a fragment when one is on the stack; otherwise it applies the double-press rule below.
     */
    public void exit() {
        if (!popFragment()) {
            // The first press shows a toast and stores the time; a second press within 2000 ms
            // finishes the activity and ends the process. For example, presses at t=0 and t=1500
            // exit, while presses at t=0 and t=2500 show the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
        }
    }

    public void startProgressDialog(String tip) {
        // A new dialog is built only when none is showing; the listener passed to
        // CustomProgress.show pops the current fragment.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = CustomProgress.show(this, tip, false, dialog -> popFragment());

        }
        progressDialog.show();
    }

    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Handles SCAN_ACTION broadcasts that carry the barcode as bytes plus a length; a missing byte
     * extra is ignored.
     */
    private final BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            byte[] barocode = intent.getByteArrayExtra("barocode");
            int barocodelen = intent.getIntExtra("length", 0);
            byte barcodeType = intent.getByteExtra("barcodeType", (byte) 0);
            byte[] aimid = intent.getByteArrayExtra("aimid");
            if (barocode == null) {
                return;
            }
            // The length is clamped to the array size. For example, a length of 20 with a 16-byte
            // array decodes 16 bytes, and a missing length extra gives 0 and an empty string.
            // Decoding uses the platform default charset.
            int len = Math.max(0, Math.min(barocodelen, barocode.length));
            String barcodeStr = new String(barocode, 0, len);
            // Posting is skipped whenever DoubieClickUtil.isFastClick returns true; every scanner
            // path applies the same check before posting ScanResultInfo.
            if (!DoubieClickUtil.isFastClick()) {
                EventBus.getDefault().post(new ScanResultInfo(barcodeStr));
            }
        }
    };

    /**
     * For the scan-value action this only shows the value as a toast and posts no ScanResultInfo.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.endsWith(ISMART_KEY_SCAN_VALUE)) {//ismart.intent.scanvalue
                final String Message = intent.getStringExtra("scanvalue");
                showToast(Message);
            }
        }
    };

    private ScanDevice mScanDevice;

    /**
     * Matches the action named by the activity_intent_filter_action string resource and passes the
     * intent to displayScanResult; any exception there is logged rather than thrown out of
     * onReceive.
     */
    private final BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if (action.equals(getResources().getString(R.string.activity_intent_filter_action))) {
                try {
                    displayScanResult(intent);
                } catch (Exception e) {
                    Log.e("appScan", e.getMessage());
                }
            }
        }

        @Override
        public IBinder peekService(Context myContext, Intent service) {
            return super.peekService(myContext, service);
        }
    };

    /**
     * 扫码枪 接收到信息事件
     */
    private static final String BARCODE_STRING_TAG = "barcode_string";
    private static final String ISMART_KEY_SCAN_VALUE = "ismart.intent.scanvalue";
    private static final String SCAN_ACTION = "scan.rcv.message";
    private static final String ACTION_CAPTURE_IMAGE = "scanner_capture_image_result";
    /**
     * Posts the barcode_string extra for every action except the capture-image result.
     */
    private final BroadcastReceiver mWanNingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ACTION_CAPTURE_IMAGE.equals(intent.getAction())) {
                String barcodeStr = intent.getStringExtra(BARCODE_STRING_TAG);
                if (!DoubieClickUtil.isFastClick()) {
                    EventBus.getDefault().post(new ScanResultInfo(barcodeStr));
                }
            }
        }
    };
    /**
     * Registered in onResume for the upload-barcode-data action and posts the barcode extra as a
     * scan result.
     */
    private final BroadcastReceiver newReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {//内置扫码接收广播
            String barcodeStr = intent.getStringExtra("barcode");
            if (!DoubieClickUtil.isFastClick()) {
                EventBus.getDefault().post(new ScanResultInfo(barcodeStr));
            }
        }
    };

    //霍尼韦尔
    private final BroadcastReceiver barcodeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The constant is on the left side of equals, so a null action is simply ignored.
            if (INTENT_ACTION_SCAN_RESULT.equals(action)) {
                //如果是扫描结果的Action做相应的动作
                String data = intent.getStringExtra("data");
                Log.e("huoniweiwe", String.valueOf(data));
                if (!DoubieClickUtil.isFastClick()) {
                    EventBus.getDefault().post(new ScanResultInfo(data));
                }
            }
        }
    };
    private static final String INTENT_ACTION_SCAN_RESULT = "com.honeywell.scan";

    /**
     * Location and Bluetooth permissions checked at creation; deniedPermissions collects the ones
     * not yet granted.
     */
    private final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH};
    private final ArrayList<String> deniedPermissions = new ArrayList<>();


    /**
     * The extra key comes from a string resource, so it must match the key the scanner puts in its
     * broadcast.
     */
    private void displayScanResult(Intent initiatingIntent) {

        String decodedData = initiatingIntent.getStringExtra(getResources().getString(R.string.datawedge_intent_key_data));

        if (!DoubieClickUtil.isFastClick()) {
            EventBus.getDefault().post(new ScanResultInfo(decodedData));
        }
    }

    //检查权限
    private void checkPrintPermission() {
        // Appends each permission that is not yet granted, in the order of the permissions array.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)   // 记录未被授予的权限
                deniedPermissions.add(permission);
        }
    }
    //请求权限
    private void requestPrintPermission() {
        // The array is sized to the list so toArray fills it in place; an empty list skips the
        // request entirely.
        if (deniedPermissions.size() > 0) {
            String[] permissions = new String[deniedPermissions.size()];
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(permissions), REQUEST_CODE);
        }
    }

//    手持机接口

    private void openDevice() {
        // Sets the trigger pin low and another pin high before opening the serial port at 115200
        // baud with 8 data bits, no parity and 1 stop bit.
        commonApi.setGpioOut(GPIO_SCAN_TRIG, 0);// 二维扫描触发管脚置低
        commonApi.setGpioOut(11, 1);
        mComFd = commonApi.openCom("/dev/ttyMT2", 115200, 8, 'N', 1);
        // A descriptor of 0 counts as failure too, and no reader thread starts in that case.
        if (mComFd > 0) {

            Log.e("zzzzzzzzzzzz", "扫描设备打开成功");
            readSerial();
        } else
            Log.e("zzzzzzzzzzzz", "扫描设备打开失败");

    }

    /**
     * Reader loop on a plain thread. Each read takes up to MAX_RECV_BUF_SIZE bytes; a result of
     * zero or less sleeps 300 ms and retries, and a positive result is copied, decoded as GBK and
     * posted. For example, a 13-byte read becomes a 13-byte array and one posted string. The loop
     * ends once isOpen is false.
     */
    private void readSerial() {
        isOpen = true;
        new Thread() {
            public void run() {
                byte[] buffer = new byte[MAX_RECV_BUF_SIZE + 1];
                while (isOpen) {
                int size = commonApi.readComEx(mComFd, buffer, MAX_RECV_BUF_SIZE, 0, 0);
                if (size <= 0) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                recv = new byte[size];
                System.arraycopy(buffer, 0, recv, 0, size);
                String barcodeStr = null;
                try {
                    // If the charset were unsupported, barcodeStr would stay null and the null
                    // check would skip posting.
                    barcodeStr = new String(recv, "gbk");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (barcodeStr != null) {
                    if (!DoubieClickUtil.isFastClick()) {
                        EventBus.getDefault().post(new ScanResultInfo(barcodeStr));
                    }
                }
                }
            }
        }.start();

    }


    //标签打印相关代码

    private ThreadPool threadPool;
    /**
     * Message codes for mHandler; CONN_MOST_DEVICES is also a request code in onActivityResult.
     */
    private static final int CONN_STATE_DISCONN = 0x007;    //设置断开的蓝牙打印机的状态码
    private static final int PRINTER_COMMAND_ERROR = 0x008; //发送打印机类型错误标志码
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_MOST_DEVICES = 0x11;

    //接受蓝牙连接状态
    private final BroadcastReceiver receiverBlue = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Maps connection states to BluetoothConnectStatusModel codes: connecting 0, failed 1,
            // connected 2 (posted by getConnDeviceInfo together with the MAC) and disconnected 3.
            // A USB detach closes the current port through mHandler.
            switch (action) {
                //USB设备拔出监听
                case "android.hardware.usb.action.USB_DEVICE_DETACHED":
                    mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
                    break;
                //蓝牙设备连接状态监听
                case "action_connect_state":
                    int connState = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (connState) {
                        case DeviceConnFactoryManager.CONN_STATE_DISCONNECT:
                            // A disconnect is reported only for the active slot, so drops on other
                            // slots stay silent.
                            if (printId == deviceId) {
                                EventBus.getDefault().post(new BluetoothConnectStatusEvent(new BluetoothConnectStatusModel(3, null, null)));
                            }
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTING:
                            EventBus.getDefault().post(new BluetoothConnectStatusEvent(new BluetoothConnectStatusModel(0, null, null)));
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_FAILED:
                            EventBus.getDefault().post(new BluetoothConnectStatusEvent(new BluetoothConnectStatusModel(1, null, null)));
                            break;
                        //连接成功
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTED:
                            getConnDeviceInfo();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * Index into DeviceConnFactoryManager's manager array, used by every print, connect and close
     * call. It starts at slot 0 and changes only in onActivityResult for CONN_MOST_DEVICES.
     */
    private int printId = 0;             //正在使用的打印机

    //获取连接打印的信息
    private void getConnDeviceInfo() {
        DeviceConnFactoryManager[] managers = DeviceConnFactoryManager.getDeviceConnFactoryManagers();
        DeviceConnFactoryManager manager = managers[printId];
        // Only a connected Bluetooth printer saves its MAC under mConnectPrintAddress and posts
        // status 2; a connected printer of any other kind posts nothing here.
        if (manager != null && manager.getConnState() && "BLUETOOTH".equals(manager.getConnMethod().toString())) {
            //保存蓝牙打印机最最新的mac地址
            SharedPreferencesUtil.putString(this, "mConnectPrintAddress", manager.getMacAddress());
            EventBus.getDefault().post(new BluetoothConnectStatusEvent(new BluetoothConnectStatusModel(2, manager.getMacAddress(), null)));
        }
    }

    //开始连接打印机
    public void startConnectPrint(String address) {
        Intent intent;
        // A null address opens the device list so a printer can be picked; a known address goes
        // straight to the connect screen. Both results come back to onActivityResult under
        // BLUETOOTH_REQUEST_CODE.
        if (address == null) {
            intent = new Intent(this, BluetoothDeviceList.class);
        } else {
            intent = new Intent(this, BluetoothDeviceConnectActivity.class);
        }
        intent.putExtra("address", address);
        startActivityForResult(intent, CONSTANT.BLUETOOTH_REQUEST_CODE);
    }

    //启动线程打印数据
    public void btnLabelPrint(PrintSkuDetailModel.printData data, int count) {
        // Checks the connection on the main thread first to give an immediate toast, then checks
        // again inside the pool task because the link can drop before the task runs. Failures
        // inside the task go through mHandler so the toast is raised on the main thread.
        if (checkPrintStatus()) {
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(() -> {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].getConnState()) {
                    //打印机未连接
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                //判断打印机指令
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    // printId is read when the task runs, so if the slot changes before then, the
                    // label goes to the new slot. Only TSC-mode printers print here.
                    PrintUtils printUtils = new PrintUtils();
                    printUtils.printSkuDetailLabel(printId, data, count);
                } else {
                    mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    return;
                }
            });
        } else {
            showToast("打印机未连接！请到打印机设置页面连接打印机！");
        }
    }

    /**
     * Builds a label command that sets the size, clears, places the bitmap at the origin and
     * prints count copies. The bitmap width passed is labelWidth * 8; for example, labelWidth 40
     * gives 320. The command is sent on the caller's thread after checking only that the manager
     * exists, not its connection state.
     */
    public void printBitMapLabel(Bitmap bitmap, int count, int labelWidth, int labelHeight) {
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(labelWidth, labelHeight);
        tsc.addCls();
        tsc.addBitmap(0, 0, labelWidth * 8, bitmap);
        tsc.addPrint(count);
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId] == null) {
            //打印机未连接，打印功能无法使用！
            showToast("打印机未连接！请到打印机设置页面连接打印机！");
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].sendDataImmediately(tsc.getCommand());
    }

    //关闭连接打印机
    public void btnDisConn() {
        // Disconnect goes through mHandler's CONN_STATE_DISCONN case, the same path a USB detach
        // takes; when nothing is connected it shows the cannot-connect message instead.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].getConnState()) {
            mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
            return;
        }
        Utils.toast(NavigationActivity.this, getString(R.string.str_cann_printer));
    }

    //修改打印机连接状态
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Created on the main thread when the activity is built, so pool tasks and receivers
            // send messages here to show toasts or open ports.
            switch (msg.what) {
                case CONN_STATE_DISCONN:
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId] != null) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].closePort(printId);
                        Utils.toast(NavigationActivity.this, getString(R.string.str_disconnect_success));
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    Utils.toast(NavigationActivity.this, getString(R.string.str_choice_printer_command));
                    break;
                case CONN_PRINTER:
                    Utils.toast(NavigationActivity.this, getString(R.string.str_cann_printer));
                    break;
                // WiFi parameters arrive as strings in the message data. Port goes through
                // Integer.parseInt, so a non-numeric value throws here before any connection is
                // built; the port is then opened on the pool.
                case CONSTANT.MESSAGE_UPDATE_PARAMETER:
                    String ip = msg.getData().getString("Ip");
                    String port = msg.getData().getString("Port");
                    new DeviceConnFactoryManager.Build()
                            //设置连接方式
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                            //设置IP地址
                            .setIp(ip)
                            .setId(printId)
                            //设置端口号
                            .setPort(Integer.parseInt(port))
                            //设置连接类
                            .build();
                    //开启连接
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].openPort());
                    break;
                default:
                    // Any other message code builds a WiFi manager with a fixed IP and
                    // CONSTANT.WIFI_DEFAULT_PORT, then opens it on the pool.
                    new DeviceConnFactoryManager.Build()
                            //设置连接方式
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                            //设置IP地址
                            .setIp("192.168.2.227")
                            .setId(printId)
                            //设置端口号
                            .setPort(CONSTANT.WIFI_DEFAULT_PORT)
                            //设置连接类
                            .build();
                    //打开端口
                    threadPool.addTask(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].openPort());
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A newly chosen Bluetooth printer replaces the current slot: the old port is
                // closed first, then a Bluetooth manager is built for the returned address and
                // opened on the pool. The outcome arrives later through receiverBlue.
                case CONSTANT.BLUETOOTH_REQUEST_CODE:
                    //点击连接新的打印机，先关闭之前的连接
                    closePort();
                    //蓝牙连接
                    String address = data.getStringExtra("address");
                    //初始化话DeviceConnFactoryManager
                    new DeviceConnFactoryManager.Build()
                            .setId(printId)
                            //设置连接方式
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                            //设置连接的蓝牙mac地址
                            .setMacAddress(address)
                            //设置连接类
                            .build();
                    Log.d("TAG", "onActivityResult: 连接蓝牙" + printId);
                    //开启连接
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].openPort());
                    break;
                // Switches the active slot to the returned id; the getConnState result below is
                // not used.
                case CONN_MOST_DEVICES:
                    printId = data.getIntExtra("id", -1);
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId] != null) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].getConnState();
                    }
                    break;
            }
        }
    }

    //关闭打印机连接
    private void closePort() {
        // Cancels and closes the current port and clears mPort so a later connect starts fresh; a
        // slot without a manager or port is left untouched.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].cancelPort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].mPort = null;
        }
    }

    /**
     * True only when the active slot holds a manager that reports itself connected.
     */
    public boolean checkPrintStatus() {
        return DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printId].getConnState();
    }


    @Override
    protected void onDestroy() {
        // Tear-down order: stop EventBus delivery, clear isOpen so the serial reader leaves its
        // loop, stop the ScanDevice, unregister the receivers onResume registered, close the
        // printer ports, then stop the pool.
        super.onDestroy();
        EventBus.getDefault().unregister(this);//取消注册EventBus
        isOpen = false;
        if (mScanDevice != null) {
            mScanDevice.stopScan();
            mScanDevice.setScanLaserMode(8);
        }
        if (scanReceiversRegistered) {
            unregisterReceiver(myBroadcastReceiver);
        }
        if (scanReceiversRegistered) {
            unregisterReceiver(mScanReceiver);
        }
        if (scanReceiversRegistered) {
            unregisterReceiver(mReceiver);
        }
        if (mWanNingReceiver != null && mWanNingReceiver.isOrderedBroadcast())
            unregisterReceiver(mWanNingReceiver);
        if (scanReceiversRegistered)
            unregisterReceiver(newReceiver);
        if (scanReceiversRegistered)
            unregisterReceiver(barcodeReceiver);
        scanReceiversRegistered = false;
        DeviceConnFactoryManager.closeAllPort();
        // threadPool is assigned only once a print or connect task has been queued, so it can
        // still be null here.
        if (threadPool != null) {
            threadPool.stopThreadPool();
            threadPool = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the scanner receivers only on non-mobile devices and only once, even though
        // onResume runs on every return to the foreground. They stay registered while the activity
        // is in the background, until onDestroy.
        if (!AppConfig.isMobile && !scanReceiversRegistered) {
            //内置扫码枪
            IntentFilter filter = new IntentFilter();
            filter.addAction(SCAN_ACTION);
            registerReceiver(this.mScanReceiver, filter);

            IntentFilter filter1 = new IntentFilter();
            filter1.addAction(ISMART_KEY_SCAN_VALUE);
            registerReceiver(this.mReceiver, filter1);

            //内置扫码枪
            IntentFilter filter2 = new IntentFilter();
            // Broadcasts whose intent carries the default category match only if the filter lists
            // it as well.
            filter2.addCategory(Intent.CATEGORY_DEFAULT);
            filter2.addAction(getResources().getString(R.string.activity_intent_filter_action));

            registerReceiver(myBroadcastReceiver, filter2);

            IntentFilter filter3 = new IntentFilter();
            filter3.addAction("android.scanservice.action.UPLOAD_BARCODE_DATA");
            registerReceiver(newReceiver, filter3);

            //霍尼韦尔扫码枪
            IntentFilter intentFilter = new IntentFilter("com.honeywell.scan");
            registerReceiver(barcodeReceiver, intentFilter);
            scanReceiversRegistered = true;

        }
    }
}
