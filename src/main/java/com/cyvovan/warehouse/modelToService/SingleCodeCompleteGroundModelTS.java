/*
 * Describes one grounding step: a list of codes plus asn detail, location, quantity, two time
 * values, batch and inventory status, all kept as strings. The code list is created empty with the
 * object, while every string field is null until its setter runs. Nothing here validates or
 * converts the times or the quantity.
 */
package com.cyvovan.warehouse.modelToService;

import java.util.ArrayList;
import java.util.List;

public class SingleCodeCompleteGroundModelTS {
    /**
     * Starts as an empty ArrayList so getOnlyCodeList can be appended to straight away;
     * setOnlyCodeList can still replace it, including with null.
     */
    private List<onlyCode> onlyCodeList = new ArrayList<>();
    private String asnDetailId;
    private String location;
    /**
     * Quantity is kept as text, so it is neither parsed nor compared with the list size.
     */
    private String num;
    private String produceTime;
    private String loseEfficacyTime;
    private String prodBatch;
    private String invStatus;

    public String getAsnDetailId() {
        return asnDetailId;
    }

    public void setAsnDetailId(String asnDetailId) {
        this.asnDetailId = asnDetailId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProduceTime() {
        return produceTime;
    }

    public void setProduceTime(String produceTime) {
        this.produceTime = produceTime;
    }

    public String getLoseEfficacyTime() {
        return loseEfficacyTime;
    }

    public void setLoseEfficacyTime(String loseEfficacyTime) {
        this.loseEfficacyTime = loseEfficacyTime;
    }

    public String getProdBatch() {
        return prodBatch;
    }

    public void setProdBatch(String prodBatch) {
        this.prodBatch = prodBatch;
    }

    public String getInvStatus() {
        return invStatus;
    }

    public void setInvStatus(String invStatus) {
        this.invStatus = invStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so additions by a caller change this object.
     */
    public List<onlyCode> getOnlyCodeList() {
        return onlyCodeList;
    }

    public void setOnlyCodeList(List<onlyCode> onlyCodeList) {
        this.onlyCodeList = onlyCodeList;
    }

    /**
     * Static nested class, so entries can be created without an outer instance; each one wraps a
     * single code string, null until set.
     */
    public static class onlyCode
    {
        private String onlyCode;

        public String getOnlyCode() {
            return onlyCode;
        }

        public void setOnlyCode(String onlyCode) {
            this.onlyCode = onlyCode;
        }
    }

}
