/*
 * Gson shape of a response listing per-channel entries, each with a carton unit, waiting and
 * actual picking counts and a weight-difference range. Every value, numeric ones included, is kept
 * as a String. Callers must parse them and handle null, empty or non-numeric text.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 越库分拣渠道列表
public class AcrossWarehouseCustomerModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts empty, so a response without a data key yields an empty list. An explicit "data":
     * null in the JSON still sets it to null.
     */
    @SerializedName("data")
    private List<data> data = new ArrayList<>();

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

    public List<data> getData() {
        return data;
    }

    public void setData(List<data> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing
     * AcrossWarehouseCustomerModel instance.
     */
    public class data {
        @SerializedName("id")
        private String id;
        // 销售渠道
        @SerializedName("salesCustomer")
        private String salesCustomer;
        // 销售渠道名称
        @SerializedName("salesCustomerName")
        private String salesCustomerName;
        @SerializedName("standard")
        private String standard;
        // 箱单位
        @SerializedName("cartonUnit")
        private String cartonUnit;
        // 待拣数量
        @SerializedName("waitPickingNum")
        private String waitPickingNum;
        // 实拣数量
        @SerializedName("truePickingNum")
        private String truePickingNum;
        /**
         * weightDiffMin and weightDiffMax arrive as raw strings, so any range comparison must
         * parse both first and handle null.
         */
        @SerializedName("weightDiffMin")
        private String weightDiffMin;
        @SerializedName("weightDiffMax")
        private String weightDiffMax;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Keys here are salesCustomer and salesCustomerName, not the saleCustomer keys of
         * AcrossWarehouseCompleteModel, so the two entry types do not read the same JSON.
         */
        public String getSalesCustomer() {
            return salesCustomer;
        }

        public void setSalesCustomer(String salesCustomer) {
            this.salesCustomer = salesCustomer;
        }

        public String getSalesCustomerName() {
            return salesCustomerName;
        }

        public void setSalesCustomerName(String salesCustomerName) {
            this.salesCustomerName = salesCustomerName;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getCartonUnit() {
            return cartonUnit;
        }

        public void setCartonUnit(String cartonUnit) {
            this.cartonUnit = cartonUnit;
        }

        public String getWaitPickingNum() {
            return waitPickingNum;
        }

        public void setWaitPickingNum(String waitPickingNum) {
            this.waitPickingNum = waitPickingNum;
        }

        /**
         * truePickingNum and waitPickingNum are separate strings, so a shortfall between them must
         * be computed after parsing both.
         */
        public String getTruePickingNum() {
            return truePickingNum;
        }

        public void setTruePickingNum(String truePickingNum) {
            this.truePickingNum = truePickingNum;
        }

        public String getWeightDiffMin() {
            return weightDiffMin;
        }

        public void setWeightDiffMin(String weightDiffMin) {
            this.weightDiffMin = weightDiffMin;
        }

        public String getWeightDiffMax() {
            return weightDiffMax;
        }

        public void setWeightDiffMax(String weightDiffMax) {
            this.weightDiffMax = weightDiffMax;
        }
    }
}
