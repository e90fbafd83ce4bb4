/*
 * Holds either an ASN-based query (asnId, car number, compartment temperature) or a customerAsnno
 * query. The two constructors set disjoint fields, so each instance carries one group while the
 * other group stays null unless set through a setter.
 */
package com.cyvovan.warehouse.modelToService;

public class DismantlBoxPrintReceiveDetailModelTS {
    private String asnId;
    private String carNumber;
    /**
     * Temperature is kept as text, with no parsing or unit conversion.
     */
    private String compartmentTemperature;
    private String customerAsnno;

    /**
     * customerAsnno stays null.
     */
    public DismantlBoxPrintReceiveDetailModelTS(String asnId, String carNumber, String compartmentTemperature) {
        this.asnId = asnId;
        this.carNumber = carNumber;
        this.compartmentTemperature = compartmentTemperature;
    }

    /**
     * asnId, carNumber and compartmentTemperature all stay null.
     */
    public DismantlBoxPrintReceiveDetailModelTS(String customerAsnno) {
        this.customerAsnno = customerAsnno;
    }

    public String getAsnId() {
        return asnId;
    }

    public void setAsnId(String asnId) {
        this.asnId = asnId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCompartmentTemperature() {
        return compartmentTemperature;
    }

    public void setCompartmentTemperature(String compartmentTemperature) {
        this.compartmentTemperature = compartmentTemperature;
    }

    public String getCustomerAsnno() {
        return customerAsnno;
    }

    public void setCustomerAsnno(String customerAsnno) {
        this.customerAsnno = customerAsnno;
    }
}
