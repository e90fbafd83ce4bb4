/*
 * Pairs a list of AddTempCallGoodsModel.orderDetails entries with an optional workOrderCode and an
 * int callType. Three constructors each add one value to the previous set: details only, then the
 * work order code, then the call type. Unset values stay null, or 0 for callType.
 */
package com.cyvovan.warehouse.modelToService;

import com.cyvovan.warehouse.model.AddTempCallGoodsModel;

import java.util.List;

public class AddTempCallGoodsCompleteModelTS {
    /**
     * Its elements are the orderDetails type nested in AddTempCallGoodsModel. The list is kept by
     * reference, not copied.
     */
    private List<AddTempCallGoodsModel.orderDetails> orderDetails;

    public String getWorkOrderCode() {
        return workOrderCode;
    }

    public void setWorkOrderCode(String workOrderCode) {
        this.workOrderCode = workOrderCode;
    }

    private String workOrderCode;

    /**
     * workOrderCode stays null and callType stays 0.
     */
    public AddTempCallGoodsCompleteModelTS(List<AddTempCallGoodsModel.orderDetails> orderDetails) {
        this.orderDetails = orderDetails;

    }

    /**
     * callType stays 0, the same as passing 0 to the three-argument form.
     */
    public AddTempCallGoodsCompleteModelTS(String workOrderCode, List<AddTempCallGoodsModel.orderDetails> orderDetails) {
        this.workOrderCode = workOrderCode;
        this.orderDetails = orderDetails;

    }

    public AddTempCallGoodsCompleteModelTS(String workOrderCode, List<AddTempCallGoodsModel.orderDetails> orderDetails, int callType) {
        this.workOrderCode = workOrderCode;
        this.orderDetails = orderDetails;
        this.callType = callType;
    }

    public List<AddTempCallGoodsModel.orderDetails> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<AddTempCallGoodsModel.orderDetails> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    /**
     * Defaults to 0 unless the three-argument constructor or the setter assigns it.
     */
    private int callType;

}
