/*
 * Holds the parsed reply to saving or finishing a stock move: a message, a success flag and one
 * nested object carrying an integer code. Gson matches fields by the annotated keys, so renaming a
 * Java field leaves the JSON mapping unchanged.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 移库保存/完成结果
public class AddMoveDetailResultModel {
    @SerializedName("msg")
    private String msg;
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

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }

    /**
     * If the reply's nested object has no code key, code keeps the int default 0.
     */
    public class data {
        @SerializedName("code")
        private int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
