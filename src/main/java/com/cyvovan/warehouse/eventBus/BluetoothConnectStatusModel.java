/*
 * Event value whose fields are set only in the constructor: a printer connection status code plus
 * the device address and name. Only status and address have getters.
 */
package com.cyvovan.warehouse.eventBus;

/**
 * 打印机连接状态：status 0 连接中，1 连接失败，2 连接成功（address 为打印机 mac），3 已断开
 */
public class BluetoothConnectStatusModel {
    private int status;
    private String address;
    private String name;

    public BluetoothConnectStatusModel(int status, String address, String name) {
        this.status = status;
        this.address = address;
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }
}
