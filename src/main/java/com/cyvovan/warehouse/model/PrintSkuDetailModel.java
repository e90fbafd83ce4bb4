/*
 * Describes label print data returned as a list. Each data element pairs a sku block (code, name,
 * customer) with a printData block that gives the label width and height and a list of
 * printElements. Each element has a title, a field value and an options block with its kind, a
 * hide-title flag, its own title, font size, left and top offsets and height. The shapes nest data
 * to printData to printElements to options, and printData is also used by PrintPickSkuLabelModel,
 * so edits here change both JSON shapes.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// SKU标签打印数据
public class PrintSkuDetailModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Empty list on construction, so a new instance returns an empty list until setData replaces
     * it.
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

    public class data {
        @SerializedName("sku")
        private sku sku;
        @SerializedName("printData")
        private printData printData;

        public sku getSku() {
            return sku;
        }

        public void setSku(sku sku) {
            this.sku = sku;
        }

        public printData getPrintData() {
            return printData;
        }

        public void setPrintData(printData printData) {
            this.printData = printData;
        }
    }

    public class sku {
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;
        @SerializedName("customer")
        private String customer;

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }
    }

    /**
     * Shared with PrintPickSkuLabelModel; renaming or reshaping it changes that model's JSON
     * mapping too.
     */
    public class printData {
        /**
         * width and height are doubles with no unit fixed here; an absent key leaves them at 0.0.
         */
        @SerializedName("width")
        private double width;
        @SerializedName("height")
        private double height;
        /**
         * The JSON key printElements maps to the field printElementsList; renaming the field
         * leaves the mapping intact, but changing the annotation string breaks it.
         */
        @SerializedName("printElements")
        private List<printElements> printElementsList = new ArrayList<>();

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

        /**
         * Returns the live list, so callers that add or remove elements change this printData
         * itself.
         */
        public List<printElements> getPrintElementsList() {
            return printElementsList;
        }

        public void setPrintElementsList(List<printElements> printElementsList) {
            this.printElementsList = printElementsList;
        }
    }

    /**
     * One positioned item of a label: fieldValue holds the content and options holds its placement
     * and style.
     */
    public class printElements {
        @SerializedName("title")
        private String title;
        /**
         * Both this element and its options carry a title key, so an element has two title strings
         * that are stored independently.
         */
        @SerializedName("fieldValue")
        private String fieldValue;
        @SerializedName("options")
        private options options;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public void setFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
        }

        public options getOptions() {
            return options;
        }

        public void setOptions(options options) {
            this.options = options;
        }
    }

    /**
     * Non-static inner class like the others here, so it is created from a PrintSkuDetailModel
     * instance.
     */
    public class options {
        // text / barcode / qrcode
        @SerializedName("textType")
        private String textType;
        /**
         * false when the key is absent.
         */
        @SerializedName("hideTitle")
        private boolean hideTitle;
        @SerializedName("title")
        private String title;
        /**
         * fontSize, left, top and height are doubles with no unit fixed here; each reads 0.0 when
         * its key is absent.
         */
        @SerializedName("fontSize")
        private double fontSize;
        @SerializedName("left")
        private double left;
        @SerializedName("top")
        private double top;
        /**
         * This height belongs to one element and is separate from printData.height; both keys are
         * named height but sit at different nesting levels.
         */
        @SerializedName("height")
        private double height;

        public String getTextType() {
            return textType;
        }

        public void setTextType(String textType) {
            this.textType = textType;
        }

        public boolean isHideTitle() {
            return hideTitle;
        }

        public void setHideTitle(boolean hideTitle) {
            this.hideTitle = hideTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getFontSize() {
            return fontSize;
        }

        public void setFontSize(double fontSize) {
            this.fontSize = fontSize;
        }

        public double getLeft() {
            return left;
        }

        public void setLeft(double left) {
            this.left = left;
        }

        public double getTop() {
            return top;
        }

        public void setTop(double top) {
            this.top = top;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }
    }
}
