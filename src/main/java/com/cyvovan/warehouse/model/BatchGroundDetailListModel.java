/*
 * Gson target for a putaway summary: data holds location rows plus waiting and completed putaway
 * counts and a status code. Each location row carries a SKU type count, a quantity string and a
 * defective-goods flag. getData() is null when the data key is absent, so check it before reading
 * the list.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BatchGroundDetailListModel {

    @SerializedName("msg")
    private String msg;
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

    public BatchGroundDetailListModel.data getData() {
        return data;
    }

    public void setData(BatchGroundDetailListModel.data data) {
        this.data = data;
    }

    /**
     * Declared after its accessors; placement does not affect Gson mapping.
     */
    @SerializedName("data")
    private data data;

    public class data{

        @SerializedName("list")
        private List<list> list = new ArrayList<>();

        public List<list> getList() {
            return list;
        }

        public void setList(List<list> list) {
            this.list = list;
        }

        public class list{
            @SerializedName("location")
            private String location;
            /**
             * int fields such as skuTypeNum, enableGood and asnStatus read as 0 when their key is
             * absent, so a missing enableGood looks the same as 0, no defective goods.
             */
            @SerializedName("skuTypeNum")
            private int skuTypeNum;
            /**
             * num is a String while skuTypeNum is an int; adding two rows' num values "5" and "3"
             * gives 8 only after parsing, as plain + yields "53".
             */
            @SerializedName("num")
            private String num;
            @SerializedName("enableGood")
            private int enableGood;//是否有不良品(0:无 1:有)

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public int getSkuTypeNum() {
                return skuTypeNum;
            }

            public void setSkuTypeNum(int skuTypeNum) {
                this.skuTypeNum = skuTypeNum;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public int getEnableGood() {
                return enableGood;
            }

            public void setEnableGood(int enableGood) {
                this.enableGood = enableGood;
            }
        }

        @SerializedName("waitPutawayNum")
        private String waitPutawayNum;
        @SerializedName("alreadyPutawayNum")
        private String alreadyPutawayNum;

        /**
         * Status kept as a raw int; its codes are not defined in this class.
         */
        @SerializedName("asnStatus")
        private int asnStatus;

        public String getWaitPutawayNum() {
            return waitPutawayNum;
        }

        public void setWaitPutawayNum(String waitPutawayNum) {
            this.waitPutawayNum = waitPutawayNum;
        }

        public String getAlreadyPutawayNum() {
            return alreadyPutawayNum;
        }

        public void setAlreadyPutawayNum(String alreadyPutawayNum) {
            this.alreadyPutawayNum = alreadyPutawayNum;
        }

        public int getAsnStatus() {
            return asnStatus;
        }

        public void setAsnStatus(int asnStatus) {
            this.asnStatus = asnStatus;
        }
    }

}
