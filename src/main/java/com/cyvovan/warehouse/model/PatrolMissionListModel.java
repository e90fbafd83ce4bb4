/*
 * Parses the list of patrol tasks. Each entry gives a patrolId, the sku and location totals, the
 * user, the creation time and a remark. Entries are read from the JSON key data into dataList,
 * which starts empty so a missing key gives an empty list.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 巡检任务列表
public class PatrolMissionListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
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

    public class data {
        /**
         * The id of a patrol task. Rows in PatrolDetailListModel carry a field with the same name.
         */
        @SerializedName("patrolId")
        private String patrolId;
        /**
         * Both totals are strings. A JSON number such as 8 arrives as "8", so callers parse it
         * before comparing or summing.
         */
        @SerializedName("totalSkuNum")
        private String totalSkuNum;
        @SerializedName("totalLocationNum")
        private String totalLocationNum;
        @SerializedName("userName")
        private String userName;
        @SerializedName("createTime")
        private String createTime;
        /**
         * The remark may be null when the key is missing, since a String field has no other
         * default.
         */
        @SerializedName("remark")
        private String remark;

        public String getPatrolId() {
            return patrolId;
        }

        public void setPatrolId(String patrolId) {
            this.patrolId = patrolId;
        }

        public String getTotalSkuNum() {
            return totalSkuNum;
        }

        public void setTotalSkuNum(String totalSkuNum) {
            this.totalSkuNum = totalSkuNum;
        }

        public String getTotalLocationNum() {
            return totalLocationNum;
        }

        public void setTotalLocationNum(String totalLocationNum) {
            this.totalLocationNum = totalLocationNum;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
