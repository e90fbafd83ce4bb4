package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")

public class StoreHouseDataModel {


    @SerializedName("msg")
    private String msg;
    /**
     * Primitive, so an absent "success" key reads as false.
     */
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

    public StoreHouseDataModel.data getData() {
        return data;
    }

    public void setData(StoreHouseDataModel.data data) {
        this.data = data;
    }

    /**
     * Four counters from the "orderStatistics" object. A pair such as asnCount and
     * asnCompleteCount arrives as two separate strings, so a ratio like "3" of "10" needs both
     * parsed first.
     */
    public class OrderStatistics {

        @SerializedName("asnCount")
        private String asnCount;
        @SerializedName("asnCompleteCount")
        private String asnCompleteCount;
        @SerializedName("orderCount")
        private String orderCount;
        @SerializedName("orderCompleteCount")
        private String orderCompleteCount;

        public String getAsnCount() {
            return asnCount;
        }

        public void setAsnCount(String asnCount) {
            this.asnCount = asnCount;
        }

        public String getAsnCompleteCount() {
            return asnCompleteCount;
        }

        public void setAsnCompleteCount(String asnCompleteCount) {
            this.asnCompleteCount = asnCompleteCount;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getOrderCompleteCount() {
            return orderCompleteCount;
        }

        public void setOrderCompleteCount(String orderCompleteCount) {
            this.orderCompleteCount = orderCompleteCount;
        }
    }

    public class ToDoList {
        @SerializedName("todoAsnCount")
        private String todoAsnCount;
        @SerializedName("todoReturnAsnCount")
        private String todoReturnAsnCount;
        @SerializedName("todoOrderCount")
        private String todoOrderCount;
        @SerializedName("todoPickingCount")
        private String todoPickingCount;
        @SerializedName("todoForwardCount")
        private String todoForwardCount;

        public String getTodoAsnCount() {
            return todoAsnCount;
        }

        public void setTodoAsnCount(String todoAsnCount) {
            this.todoAsnCount = todoAsnCount;
        }

        public String getTodoReturnAsnCount() {
            return todoReturnAsnCount;
        }

        public void setTodoReturnAsnCount(String todoReturnAsnCount) {
            this.todoReturnAsnCount = todoReturnAsnCount;
        }

        public String getTodoOrderCount() {
            return todoOrderCount;
        }

        public void setTodoOrderCount(String todoOrderCount) {
            this.todoOrderCount = todoOrderCount;
        }

        public String getTodoPickingCount() {
            return todoPickingCount;
        }

        public void setTodoPickingCount(String todoPickingCount) {
            this.todoPickingCount = todoPickingCount;
        }

        public String getTodoForwardCount() {
            return todoForwardCount;
        }

        public void setTodoForwardCount(String todoForwardCount) {
            this.todoForwardCount = todoForwardCount;
        }
    }

    /**
     * Stock figures from the "invData" object, kept as strings like the other sections.
     */
    public class InvData {
        @SerializedName("invTypeNum")
        private String invTypeNum;
        @SerializedName("invTotalNum")
        private String invTotalNum;
        @SerializedName("effectiveDayNum")
        private String effectiveDayNum;

        public String getInvTypeNum() {
            return invTypeNum;
        }

        public void setInvTypeNum(String invTypeNum) {
            this.invTypeNum = invTypeNum;
        }

        public String getInvTotalNum() {
            return invTotalNum;
        }

        public void setInvTotalNum(String invTotalNum) {
            this.invTotalNum = invTotalNum;
        }

        public String getEffectiveDayNum() {
            return effectiveDayNum;
        }

        public void setEffectiveDayNum(String effectiveDayNum) {
            this.effectiveDayNum = effectiveDayNum;
        }
    }

    /**
     * The nested object that the outer data field points to; its three fields are separate
     * sections, and any of them may be null.
     */
    public class data {
        @SerializedName("orderStatistics")
        private OrderStatistics orderStatistics;
        @SerializedName("toDoList")
        private ToDoList toDoList;
        @SerializedName("invData")
        private InvData invData;

        /**
         * Returns null when the reply has no "orderStatistics" key, so check before calling
         * getAsnCount on the result.
         */
        public OrderStatistics getOrderStatistics() {
            return orderStatistics;
        }

        public void setOrderStatistics(OrderStatistics orderStatistics) {
            this.orderStatistics = orderStatistics;
        }

        public ToDoList getToDoList() {
            return toDoList;
        }

        public void setToDoList(ToDoList toDoList) {
            this.toDoList = toDoList;
        }

        public InvData getInvData() {
            return invData;
        }

        public void setInvData(InvData invData) {
            this.invData = invData;
        }

    }
}
