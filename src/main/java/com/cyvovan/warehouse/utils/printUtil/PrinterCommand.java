/*
 * Names the three printer command languages that btnPrintXml chooses between.
 */
package com.cyvovan.warehouse.utils.printUtil;

/**
 * 打印机指令类型： ESC,TSC,CPCL
 */
public enum PrinterCommand {
    ESC, TSC,CPCL
}
