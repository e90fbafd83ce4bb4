/*
 * Carries one BluetoothConnectStatusModel, which needs no import because it sits in this package;
 * getEventModel returns the instance given to the constructor.
 */
package com.cyvovan.warehouse.eventBus;

public class BluetoothConnectStatusEvent {
    private BluetoothConnectStatusModel bluetoothConnectStatusModel;

    public BluetoothConnectStatusEvent(BluetoothConnectStatusModel model) {
        this.bluetoothConnectStatusModel = model;
    }

    public BluetoothConnectStatusModel getEventModel() {
        return bluetoothConnectStatusModel;
    }
}
