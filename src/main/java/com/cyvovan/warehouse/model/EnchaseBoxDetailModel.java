/*
 * Maps a JSON reply with a msg/success envelope around one data object that holds two lists:
 * packing records, each with a packingId, trackingNo and int packingStatus, and sku entries, each
 * paired with a waitPackingNum string. Callers reach either list through getData(), which is null
 * when the reply has no data key. Gson maps fields by their annotation keys, so renaming a Java
 * field does not change the mapping.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EnchaseBoxDetailModel {

    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private data data;
    @SerializedName("success")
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

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }

    public class data {
        /**
         * The keys packingIdList and waitPackingList map to fields ending in ListList. Both lists
         * start empty when built through the constructor, and both setters accept null.
         */
        @SerializedName("packingIdList")
        private List<packingIdList> packingIdListList = new ArrayList<>();
        @SerializedName("waitPackingList")
        private List<waitPackingList> waitPackingListList = new ArrayList<>();

        public List<packingIdList> getPackingIdListList() {
            return packingIdListList;
        }

        public void setPackingIdListList(List<packingIdList> packingIdListList) {
            this.packingIdListList = packingIdListList;
        }

        public List<waitPackingList> getWaitPackingListList() {
            return waitPackingListList;
        }

        public void setWaitPackingListList(List<waitPackingList> waitPackingListList) {
            this.waitPackingListList = waitPackingListList;
        }

        public class waitPackingList {
            @SerializedName("sku")
            private String sku;
            /**
             * A string, so callers must parse it before doing arithmetic and handle null when the
             * key is absent.
             */
            @SerializedName("waitPackingNum")
            private String waitPackingNum;

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getWaitPackingNum() {
                return waitPackingNum;
            }

            public void setWaitPackingNum(String waitPackingNum) {
                this.waitPackingNum = waitPackingNum;
            }
        }

        public class packingIdList {
            @SerializedName("packingId")
            private String packingId;

            /**
             * trackingNo is declared below its accessors and stays null if the reply omits it.
             */
            public String getTrackingNo() {
                return trackingNo;
            }

            public void setTrackingNo(String trackingNo) {
                this.trackingNo = trackingNo;
            }

            @SerializedName("trackingNo")
            private String trackingNo;

            public String getPackingId() {
                return packingId;
            }

            public void setPackingId(String packingId) {
                this.packingId = packingId;
            }

            public int getPackingStatus() {
                return packingStatus;
            }

            public void setPackingStatus(int packingStatus) {
                this.packingStatus = packingStatus;
            }

            /**
             * An int, so a missing key reads as 0, the same as an explicit 0 in the reply.
             */
            @SerializedName("packingStatus")
            private int packingStatus;
        }
    }
}
