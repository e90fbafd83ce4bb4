/*
 * Holds a scanned value and two int arrays of status codes; the arrays are stored by reference, so
 * later changes by the caller show through the getters.
 */
package com.cyvovan.warehouse.modelToService;

public class PackageBoardModelTS {
    private String scanValue;
    private int[] processStatus;
    private int[] crossSuiteStatus;

    public String getScanValue() {
        return scanValue;
    }

    public void setScanValue(String scanValue) {
        this.scanValue = scanValue;
    }

    public int[] getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(int[] processStatus) {
        this.processStatus = processStatus;
    }

    public int[] getCrossSuiteStatus() {
        return crossSuiteStatus;
    }

    public void setCrossSuiteStatus(int[] crossSuiteStatus) {
        this.crossSuiteStatus = crossSuiteStatus;
    }

    /**
     * The array passed as crossAcceptStatus is stored in processStatus; crossSuiteStatus stays
     * null.
     */
    public PackageBoardModelTS(String scanValue, int[] crossAcceptStatus) {
        this.scanValue = scanValue;
        this.processStatus = crossAcceptStatus;
    }

    /**
     * The second argument goes to processStatus, the third to crossSuiteStatus.
     */
    public PackageBoardModelTS(String scanValue, int[] crossAcceptStatus, int[] crossSuiteStatus) {
        this.scanValue = scanValue;
        this.processStatus = crossAcceptStatus;
        this.crossSuiteStatus = crossSuiteStatus;
    }
}
