/*
 * Maps the detail of a move by location. The reply wraps one object holding the source location,
 * the target location and the list of goods at the target. Its list entries use
 * AddMovePositionSkuModel, the same row type that AddMovePositionSkuListModel returns.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 按库位移库明细
public class AddMovePositionDetailModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * The JSON key data lands in dataDetail and stays null when the key is absent, so check it
     * before reading the locations.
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
     * Non-static, so code that builds one by hand needs an enclosing instance, as in outer.new
     * data().
     */
    public class data {
        @SerializedName("originalLocation")
        private String originalLocation;
        @SerializedName("targetLocation")
        private String targetLocation;
        @SerializedName("targetLocationList")
        private List<AddMovePositionSkuModel> targetLocationList = new ArrayList<>();

        public String getOriginalLocation() {
            return originalLocation;
        }

        public void setOriginalLocation(String originalLocation) {
            this.originalLocation = originalLocation;
        }

        public String getTargetLocation() {
            return targetLocation;
        }

        public void setTargetLocation(String targetLocation) {
            this.targetLocation = targetLocation;
        }

        public List<AddMovePositionSkuModel> getTargetLocationList() {
            return targetLocationList;
        }

        public void setTargetLocationList(List<AddMovePositionSkuModel> targetLocationList) {
            this.targetLocationList = targetLocationList;
        }
    }
}
