/*
 * Holds a private list of Bluetooth devices that starts empty; no method here reads or changes it.
 */
package com.cyvovan.warehouse.model;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

public class PrintDeviceListModel {
    private List<BluetoothDevice> bluetoothDevices=new ArrayList<>();
    public PrintDeviceListModel(){}
}
