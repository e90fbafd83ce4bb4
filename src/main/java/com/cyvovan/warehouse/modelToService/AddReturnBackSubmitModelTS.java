/*
 * Builds a return registration as one header plus a list of AddReturnBackModel rows. The outer
 * object is filled only through its two-argument constructor or the setters. The nested
 * registrationHeader holds ten string fields, each tagged with a Gson @SerializedName. Gson
 * therefore writes and reads these JSON keys exactly as given, whatever the Java field names or
 * Gson naming policy. The outer fields carry no such annotation, so their JSON names follow the
 * field names and the policy in use.
 */
package com.cyvovan.warehouse.modelToService;

import com.cyvovan.warehouse.model.AddReturnBackModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddReturnBackSubmitModelTS {
    /**
     * The field shares its name with the nested type. The signatures below write the type as
     * AddReturnBackSubmitModelTS.registrationHeader so it reads clearly apart from the field and
     * parameter of the same name.
     */
    private registrationHeader registrationHeader;

    /**
     * The list reference is stored as passed, not copied, so later changes the caller makes to
     * that list also show up here.
     */
    public AddReturnBackSubmitModelTS(AddReturnBackSubmitModelTS.registrationHeader registrationHeader, List<AddReturnBackModel> registrationList) {
        this.registrationHeader = registrationHeader;
        this.registrationList = registrationList;
    }

    public AddReturnBackSubmitModelTS.registrationHeader getRegistrationHeader() {
        return registrationHeader;
    }

    public void setRegistrationHeader(AddReturnBackSubmitModelTS.registrationHeader registrationHeader) {
        this.registrationHeader = registrationHeader;
    }

    public List<AddReturnBackModel> getRegistrationList() {
        return registrationList;
    }

    public void setRegistrationList(List<AddReturnBackModel> registrationList) {
        this.registrationList = registrationList;
    }

    /**
     * Not annotated, so its JSON key follows the field name, unlike the header fields.
     */
    private List<AddReturnBackModel> registrationList;

    /**
     * Static, so a header can be built without an outer instance, for example new
     * AddReturnBackSubmitModelTS.registrationHeader(...), and then passed into the outer
     * constructor.
     */
    static public class registrationHeader {

        /**
         * Each annotation fixes the JSON key to the string shown. Renaming the Java field
         * therefore leaves the key unchanged, but editing the string changes the key.
         */
        @SerializedName("carrier")
        private String carrier;
        @SerializedName("customer")
        private String customer;
        @SerializedName("trackingNo")
        private String trackingNo;

        /**
         * An amount kept as text. Nothing here parses or validates it, so "12.50" is stored and
         * sent as written.
         */
        @SerializedName("toPayMoney")
        private String toPayMoney;
        @SerializedName("invoiceNo")
        private String invoiceNo;
        @SerializedName("orderId")
        private String orderId;
        /**
         * The key includes the trailing digit exactly as shown. Dropping it would produce a
         * different JSON key.
         */
        @SerializedName("customerAsnno1")
        private String customerAsnno1;
        @SerializedName("consigneePhone")
        private String consigneePhone;
        @SerializedName("consigneeName")
        private String consigneeName;
        @SerializedName("returnType")
        private String returnType;

        /**
         * All ten parameters are Strings in the order carrier through returnType. Passing two of
         * them in the wrong order still compiles and silently lands values in the wrong fields.
         */
        public registrationHeader(String carrier, String customer, String trackingNo, String toPayMoney, String invoiceNo, String orderId, String customerAsnno1, String consigneePhone, String consigneeName, String returnType) {
            this.carrier = carrier;
            this.customer = customer;
            this.trackingNo = trackingNo;
            this.toPayMoney = toPayMoney;
            this.invoiceNo = invoiceNo;
            this.orderId = orderId;
            this.customerAsnno1 = customerAsnno1;
            this.consigneePhone = consigneePhone;
            this.consigneeName = consigneeName;
            this.returnType = returnType;
        }

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getTrackingNo() {
            return trackingNo;
        }

        public void setTrackingNo(String trackingNo) {
            this.trackingNo = trackingNo;
        }

        public String getToPayMoney() {
            return toPayMoney;
        }

        public void setToPayMoney(String toPayMoney) {
            this.toPayMoney = toPayMoney;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCustomerAsnno1() {
            return customerAsnno1;
        }

        public void setCustomerAsnno1(String customerAsnno1) {
            this.customerAsnno1 = customerAsnno1;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getReturnType() {
            return returnType;
        }

        public void setReturnType(String returnType) {
            this.returnType = returnType;
        }
    }
}
