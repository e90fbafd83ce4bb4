/*
 * Maps the reply that lists stock-move tasks: a message, a success flag and a list of task rows.
 * Each row has an id, a move type, a display status, a user name and a creation time. The JSON key
 * data is bound to the field dataList, so the Java name and the wire key differ here.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 移库任务列表
public class AddMoveListDataModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts as an empty list, so a reply that omits data can still be iterated without a null
     * check; an explicit null in the JSON replaces it with null.
     */
    @SerializedName("data")
    private List<data> dataList = new ArrayList<>();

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

    public List<data> getDataList() {
        return dataList;
    }

    public void setDataList(List<data> dataList) {
        this.dataList = dataList;
    }

    /**
     * One task row. When operationType is missing from the JSON it keeps 0, which the field
     * comment reads as a move by product, so a partial row counts as product-based.
     */
    public class data {
        @SerializedName("operationId")
        private String operationId;
        // 0=按商品移库，其他=按库位移库
        @SerializedName("operationType")
        private int operationType;
        /**
         * operationStatusFormat and createTime are stored as the text the server sends; nothing
         * here parses or formats them.
         */
        @SerializedName("operationStatusFormat")
        private String operationStatusFormat;
        @SerializedName("userName")
        private String userName;
        @SerializedName("createTime")
        private String createTime;

        public String getOperationId() {
            return operationId;
        }

        public void setOperationId(String operationId) {
            this.operationId = operationId;
        }

        public int getOperationType() {
            return operationType;
        }

        public void setOperationType(int operationType) {
            this.operationType = operationType;
        }

        public String getOperationStatusFormat() {
            return operationStatusFormat;
        }

        public void setOperationStatusFormat(String operationStatusFormat) {
            this.operationStatusFormat = operationStatusFormat;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
