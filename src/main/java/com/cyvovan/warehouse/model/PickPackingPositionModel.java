/*
 * Turns a picking reply into objects: a success flag, a message and a data block. The data block
 * holds a remark, a list of packages with tracking numbers, and a list of storage locations.
 * Location counts are kept as strings, alongside a 0/1 pick status. The remark and waitNum getters
 * swap null for an empty string. getPackingId hands back only the part of the stored id from the
 * first '#' onward.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PickPackingPositionModel {
    @SerializedName(value = "data")
    private PickPackingPositionModel.data data;
    @SerializedName(value = "msg")
    private String msg;
    @SerializedName(value = "success")
    private boolean success;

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

    public PickPackingPositionModel.data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }

    /**
     * Both lists start empty for a directly built instance. Their setters store the given
     * reference as is.
     */
    public class data{
        @SerializedName(value = "remark")
        private String remark;
        @SerializedName(value = "packList")
        private List<packList> packListList = new ArrayList<>();
        @SerializedName(value = "locationList")
        private List<locationList> locationLists = new ArrayList<>();

        public String getRemark() {
            return remark == null ? "" :remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<packList> getPackListList() {
            return packListList;
        }

        public void setPackListList(List<packList> packListList) {
            this.packListList = packListList;
        }

        public List<locationList> getLocationLists() {
            return locationLists;
        }

        public void setLocationLists(List<locationList> locationLists) {
            this.locationLists = locationLists;
        }

        /**
         * Holds one package entry. Only packingId is reshaped when read; trackingNo is returned as
         * stored.
         */
        public class packList{
            @SerializedName(value = "packingId")
            private String packingId;
            @SerializedName(value = "trackingNo")
            private String trackingNo;

            public String getTrackingNo() {
                return trackingNo;
            }

            public void setTrackingNo(String trackingNo) {
                this.trackingNo = trackingNo;
            }

            public String getPackingId() {
                // Keeps the text from the first '#', inclusive, so "AB#12" becomes "#12". An id
                // with no '#' makes indexOf return -1, and substring then throws
                // StringIndexOutOfBoundsException. A null id throws NullPointerException.
                return packingId.substring(packingId.indexOf("#"));
            }

            public void setPackingId(String packingId) {
                this.packingId = packingId;
            }
        }
        /**
         * Holds one storage location with its SKU-type count, quantity and waiting quantity, all
         * held as strings.
         */
        public class locationList{
            @SerializedName(value = "location")
            private String location;
            @SerializedName(value = "skuTypeNum")
            private String skuTypeNum;
            @SerializedName(value = "num")
            private String num;
            @SerializedName(value = "waitNum")
            private String waitNum;
            //拣货状态 0=未完成,1=已完成
            @SerializedName(value = "pickStatus")
            private int pickStatus;

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getSkuTypeNum() {
                return skuTypeNum;
            }

            public void setSkuTypeNum(String skuTypeNum) {
                this.skuTypeNum = skuTypeNum;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getWaitNum() {
                // Null becomes "", so a location without a waiting count shows blank text.
                return waitNum == null ? "" :waitNum;
            }

            public void setWaitNum(String waitNum) {
                this.waitNum = waitNum;
            }

            /**
             * Returns 0 when the key is absent, the same as the not-finished value noted on the
             * field.
             */
            public int getPickStatus() {
                return pickStatus;
            }

            public void setPickStatus(int pickStatus) {
                this.pickStatus = pickStatus;
            }
        }
    }
}
