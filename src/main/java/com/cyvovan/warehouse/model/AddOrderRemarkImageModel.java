/*
 * Maps the reply to adding remark images: a message, a success flag and a list of entries, each
 * pairing an image id with its file path.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 备注图片添加结果
public class AddOrderRemarkImageModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * The field has the same name as the nested type data. The list starts empty and stays empty
     * when the reply omits data.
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
     * One stored image. id and filePath are copied as text from the reply, so a numeric id such as
     * 7 becomes "7".
     */
    public class data {
        @SerializedName("id")
        private String id;
        @SerializedName("filePath")
        private String filePath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
