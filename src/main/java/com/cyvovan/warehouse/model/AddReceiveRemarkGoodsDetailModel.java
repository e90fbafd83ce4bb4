/*
 * Maps the reply that carries a remark's details: one object with the remark text and a list of
 * attached image entries, each with an id and a file path. The image entries sit two levels deep,
 * inside data.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 备注详情（备注文字与图片）
public class AddReceiveRemarkGoodsDetailModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Null when the reply has no data key, so check it before reading note or filePathList.
     */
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
        @SerializedName("note")
        private String note;
        @SerializedName("filePathList")
        private List<fileList> filePathList = new ArrayList<>();

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public List<fileList> getFilePathList() {
            return filePathList;
        }

        public void setFilePathList(List<fileList> filePathList) {
            this.filePathList = filePathList;
        }

        /**
         * Nested inside data and non-static, so an instance built by hand needs a data instance
         * first, as in d.new fileList().
         */
        public class fileList {
            @SerializedName("id")
            private String id;
            /**
             * Public and without a getter, so callers read filePath directly. id, by contrast, is
             * private and read through getId.
             */
            @SerializedName("filePath")
            public String filePath;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
