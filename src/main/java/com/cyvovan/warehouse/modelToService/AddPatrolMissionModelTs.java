/*
 * Holds one patrol entry: an int dimension, the patrol user's id and name, a scanned value and a
 * remark. It can be created empty and filled with setters, or created with everything except the
 * remark.
 */
package com.cyvovan.warehouse.modelToService;

public class AddPatrolMissionModelTs {
    /**
     * A plain int, so it is 0 whenever no value is assigned.
     */
    private int dimension;
    private String patrolUserId;
    private String patrolUserName;
    private String scanValue;
    private String remark;

    /**
     * Leaves dimension at 0 and every string null so the fields can be filled one by one through
     * the setters.
     */
    public AddPatrolMissionModelTs() {
    }

    /**
     * Does not take a remark. The remark stays null until setRemark is called.
     */
    public AddPatrolMissionModelTs(int dimension, String patrolUserId, String patrolUserName, String scanValue) {
        this.dimension = dimension;
        this.patrolUserId = patrolUserId;
        this.patrolUserName = patrolUserName;
        this.scanValue = scanValue;
    }

    public int getDimension() {
        return dimension;
    }

    public void setDimension(int dimension) {
        this.dimension = dimension;
    }

    public String getPatrolUserId() {
        return patrolUserId;
    }

    public void setPatrolUserId(String patrolUserId) {
        this.patrolUserId = patrolUserId;
    }

    public String getPatrolUserName() {
        return patrolUserName;
    }

    public void setPatrolUserName(String patrolUserName) {
        this.patrolUserName = patrolUserName;
    }

    public String getScanValue() {
        return scanValue;
    }

    public void setScanValue(String scanValue) {
        this.scanValue = scanValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
