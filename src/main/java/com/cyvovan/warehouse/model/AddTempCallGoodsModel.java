/*
 * Maps the reply to a temporary material call: one object holding a work order code, a finished
 * goods code and a list of detail lines. Each detail line gives a product, quantities as text and
 * a storage area. The line type orderDetails sits beside data rather than inside it, and only
 * data's list refers to it here.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 临时叫料
public class AddTempCallGoodsModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Bound to the JSON key data; stays null when the reply lacks that key.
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

    public class data {
        // 工单号
        @SerializedName("workOrderCode")
        private String workOrderCode;
        // 成品编码
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;
        /**
         * Filled from the JSON key orderDetails and exposed as orderDetailsList.
         */
        @SerializedName("orderDetails")
        private List<orderDetails> orderDetailsList = new ArrayList<>();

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

        public List<orderDetails> getOrderDetailsList() {
            return orderDetailsList;
        }

        public void setOrderDetailsList(List<orderDetails> orderDetailsList) {
            this.orderDetailsList = orderDetailsList;
        }
    }

    /**
     * A non-static member of AddTempCallGoodsModel, so building one by hand needs an outer
     * instance, as in model.new orderDetails().
     */
    public class orderDetails {
        @SerializedName("sku")
        private String sku;
        /**
         * noSignNum, like goodsNum, is text: a JSON number 5 is stored as "5", so parse both
         * before comparing or adding them.
         */
        @SerializedName("noSignNum")
        private String noSignNum;
        // 叫料数量
        @SerializedName("goodsNum")
        private String goodsNum;
        // 仓位
        @SerializedName("areaCode")
        private String areaCode;
        @SerializedName("areaName")
        private String areaName;

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getNoSignNum() {
            return noSignNum;
        }

        public void setNoSignNum(String noSignNum) {
            this.noSignNum = noSignNum;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
