/*
 * Holds one offline work-order detail reply as Gson reads it from JSON: a success flag, a message
 * and a single data object. The data object carries order and goods identifiers, process and print
 * counts, and a list of print log entries. Each print log entry is tied to a work order id and a
 * production line. All counts are kept as the text the reply sent, so any arithmetic or comparison
 * needs a parse first.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderOffLineDetailModel {

    /**
     * Bound to the JSON key "data". It stays null when the reply lacks that key or sends null, so
     * getData can return null.
     */
    @SerializedName("data")
    private data data;
    @SerializedName("msg")
    private String msg;
    /**
     * A missing "success" key leaves this false, the default for a boolean field.
     */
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

    public com.cyvovan.warehouse.model.OrderOffLineDetailModel.data getData() {
        return data;
    }

    public void setData(com.cyvovan.warehouse.model.OrderOffLineDetailModel.data data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing model. Code
     * outside must write model.new data() to build one by hand.
     */
    public class data {
        @SerializedName("customerBrandName")
        private String customerBrandName;
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;
        @SerializedName("finishedGoodsCodeDesc")
        private String finishedGoodsCodeDesc;

        /**
         * Print and process counts are strings, so "7" and "07" are stored as different values. A
         * missing key leaves null, which Integer.parseInt rejects with NumberFormatException.
         */
        @SerializedName("finishedPrintNum")
        private String finishedPrintNum;
        @SerializedName("finishedProcessNum")
        private String finishedProcessNum;
        @SerializedName("id")
        private String id;
        /**
         * Gson fills this field from the JSON key processNum even though the field is named num.
         * getProcessNum and setProcessNum are its only accessors, so renaming the field must keep
         * this annotation.
         */
        @SerializedName("processNum")
        private String num;
        @SerializedName("remainNum")
        private String remainNum;

        @SerializedName("remainPrintNum")
        private String remainPrintNum;
        @SerializedName("workOrderCode")
        private String workOrderCode;

        @SerializedName("workOfflinePrintLogList")
        private List<OrderOffLineDetailModel.data.workOfflinePrintLogList> workOfflinePrintLogLists = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWorkOrderCode() {
            return workOrderCode;
        }

        public void setWorkOrderCode(String workOrderCode) {
            this.workOrderCode = workOrderCode;
        }

        public String getFinishedGoodsCode() {
            return finishedGoodsCode;
        }

        public void setFinishedGoodsCode(String finishedGoodsCode) {
            this.finishedGoodsCode = finishedGoodsCode;
        }

        public String getProcessNum() {
            return num;
        }

        public void setProcessNum(String num) {
            this.num = num;
        }

        public String getCustomerBrandName() {
            return customerBrandName;
        }

        public void setCustomerBrandName(String customerBrandName) {
            this.customerBrandName = customerBrandName;
        }

        public String getFinishedGoodsCodeDesc() {
            return finishedGoodsCodeDesc;
        }

        public void setFinishedGoodsCodeDesc(String finishedGoodsCodeDesc) {
            this.finishedGoodsCodeDesc = finishedGoodsCodeDesc;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * model.
         */
        public List<OrderOffLineDetailModel.data.workOfflinePrintLogList> getWorkOfflinePrintLogLists() {
            return workOfflinePrintLogLists;
        }

        /**
         * Keeps the passed list as given, so later changes to that list show through this model.
         */
        public void setWorkOfflinePrintLogLists(List<OrderOffLineDetailModel.data.workOfflinePrintLogList> workOfflinePrintLogLists) {
            this.workOfflinePrintLogLists = workOfflinePrintLogLists;
        }

        public String getFinishedProcessNum() {
            return finishedProcessNum;
        }

        public void setFinishedProcessNum(String finishedProcessNum) {
            this.finishedProcessNum = finishedProcessNum;
        }

        public String getRemainNum() {
            return remainNum;
        }

        public void setRemainNum(String remainNum) {
            this.remainNum = remainNum;
        }

        public String getFinishedPrintNum() {
            return finishedPrintNum;
        }

        public void setFinishedPrintNum(String finishedPrintNum) {
            this.finishedPrintNum = finishedPrintNum;
        }

        public String getRemainPrintNum() {
            return remainPrintNum;
        }

        public void setRemainPrintNum(String remainPrintNum) {
            this.remainPrintNum = remainPrintNum;
        }

        /**
         * One print log entry. workOrderId links it to an order, printNum is a count held as text,
         * and createTime is kept unparsed.
         */
        public class workOfflinePrintLogList {
            @SerializedName("id")
            private String id;
            @SerializedName("printNum")
            private String printNum;

            @SerializedName("workOrderId")
            private String workOrderId;
            @SerializedName("prodLineCode")
            private String prodLineCode;

            @SerializedName("createTime")
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPrintNum() {
                return printNum;
            }

            public void setPrintNum(String printNum) {
                this.printNum = printNum;
            }

            public String getWorkOrderId() {
                return workOrderId;
            }

            public void setWorkOrderId(String workOrderId) {
                this.workOrderId = workOrderId;
            }

            public String getProdLineCode() {
                return prodLineCode;
            }

            public void setProdLineCode(String prodLineCode) {
                this.prodLineCode = prodLineCode;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

    }
}
