/*
 * Shared constants for printer connection and user data: string keys for stored connection and
 * user settings, default Wi-Fi host and port, request codes that tell the connection types apart,
 * and message and action identifiers.
 */
package com.cyvovan.warehouse.utils.printUtil;

public class CONSTANT {
    public static final String mConnectPrintAuto = "mConnectPrintAuto";
    public static final String mConnectPrintAddress = "mConnectPrintAddress";
    public static final String ConnectPrintInfo = "sp_ConnectPrintInfo";
    public static final String WIFI_DEFAULT_IP = "192.168.123.100";
    public static final String WIFI_CONFIG_IP = "wifi config ip";
    public static final String WIFI_CONFIG_PORT = "wifi config port";
    public static final int WIFI_DEFAULT_PORT = 9100;
    /**
     * The request codes 1, 2, 3 and 6 are distinct so an activity result can be matched to its
     * connection type; the state and message values 7 and 9 also avoid them.
     */
    public static final int BLUETOOTH_REQUEST_CODE = 1;
    public static final int USB_REQUEST_CODE = 2;
    public static final int WIFI_REQUEST_CODE = 3;
    public static final int SERIALPORT_REQUEST_CODE = 6;
    public static final int CONN_STATE_DISCONN = 7;

    public static final int MESSAGE_UPDATE_PARAMETER = 9;
    /**
     * As an action string it only has to be identical where it is sent and where a receiver
     * filters for it.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";


    public static final String SERIALPORTPATH = "SerialPortPath";
    public static final String SERIALPORTBAUDRATE = "SerialPortBaudrate";

    /**
     * The user entry keys below sit beside this store name.
     */
    public static final  String userInfo = "sp_UserInfo";
    public static final  String mUserId = "mUserId";
    public static final  String mUserName = "mUserName";
    public static final  String mUserMobile = "mUserMobile";
    public static final  String mUserAccount = "mUserAccount";
    public static final  String mUserPassword = "mUserPassword";
}
