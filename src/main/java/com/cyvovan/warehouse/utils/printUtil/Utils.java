/*
 * Helpers to look up an attached USB device by name and to show short toasts.
 */
package com.cyvovan.warehouse.utils.printUtil;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.widget.Toast;

import java.util.HashMap;

public class Utils {
	/**
	 * One shared Toast reused across calls, so a new message replaces the shown text instead of
	 * queueing.
	 */
	private static Toast toast;

	public static UsbDevice getUsbDeviceFromName(Context context, String usbName) {
		UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
		HashMap<String, UsbDevice> deviceHashMap = usbManager.getDeviceList();
		// Returns null when no attached device has that name.
		return deviceHashMap.get(usbName);
	}

	public static void toast(Context context, String msg) {
		if (toast == null) {
			toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		} else {
			toast.setText(msg);
		}
		toast.show();
	}
}
