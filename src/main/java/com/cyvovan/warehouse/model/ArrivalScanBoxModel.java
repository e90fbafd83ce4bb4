/*
 * Maps the reply to scanning a box code: a message, a success flag and one nested object holding
 * the box number.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 扫描箱码结果
public class ArrivalScanBoxModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Bound to the JSON key data; null when the reply has none, so check it before calling
     * getPackingId.
     */
    @SerializedName("data")
    private data dataDetail;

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

    public data getDataDetail() {
        return dataDetail;
    }

    public void setDataDetail(data dataDetail) {
        this.dataDetail = dataDetail;
    }

    /**
     * packingId is text, so a numeric box number such as 1001 arrives as "1001".
     */
    public class data {
        // 箱号
        @SerializedName("packingId")
        private String packingId;

        public String getPackingId() {
            return packingId;
        }

        public void setPackingId(String packingId) {
            this.packingId = packingId;
        }
    }
}
