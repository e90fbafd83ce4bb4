/*
 * Maps the print-template size response: a msg/success envelope whose data is a single object with
 * width and height as doubles. The data field is not a list and stays null when no data object is
 * parsed.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 打印模板尺寸
public class TemplateSizeModel {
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

    public class data {
        /**
         * If the width or height key is missing, the primitive stays 0.0, so callers see zero
         * rather than null.
         */
        @SerializedName("width")
        private double width;
        @SerializedName("height")
        private double height;

        public double getWidth() {
            return width;
        }

        public void setWidth(double width) {
            this.width = width;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }
    }
}
