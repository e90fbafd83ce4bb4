/*
 * Holds one reply carrying the print layout for a picked SKU label: msg and success, plus a data
 * object whose only field reuses PrintSkuDetailModel.printData. The label layout is therefore read
 * with the same width, height and element types as the SKU label print data.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 拣货打印标签
public class PrintPickSkuLabelModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private data data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }

    public class data {
        @SerializedName("printData")
        private PrintSkuDetailModel.printData printData;

        public PrintSkuDetailModel.printData getPrintData() {
            return printData;
        }

        public void setPrintData(PrintSkuDetailModel.printData printData) {
            this.printData = printData;
        }
    }
}
