/*
 * Carries remark data keyed by asnId or busId. Four constructors each fill a different subset: an
 * image path alone; asnId with a note; file paths, busId and file ids; or that same set plus an
 * int type. Fields a constructor does not touch stay null, or 0 for type.
 */
package com.cyvovan.warehouse.modelToService;

public class AddReceiveGoodsRemarkModelTS {
    private String asnId;

    /**
     * Returns the stored array itself, so changes made to its elements alter this object.
     */
    public String[] getFilePathList() {
        return filePathList;
    }

    public void setFilePathList(String[] filePathList) {
        this.filePathList = filePathList;
    }

    private String[] filePathList;

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    private String busId;


    public String[] getFileIds() {
        return fileIds;
    }

    public void setFileIds(String[] fileIds) {
        this.fileIds = fileIds;
    }

    /**
     * Kept apart from filePathList, and nothing here keeps the two arrays the same length.
     */
    private String[] fileIds;

    public String getImageTrueUrlPath() {
        return imageTrueUrlPath;
    }

    public void setImageTrueUrlPath(String imageTrueUrlPath) {
        this.imageTrueUrlPath = imageTrueUrlPath;
    }

    private String imageTrueUrlPath;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    private String note;

    /**
     * Only imageTrueUrlPath is set. Every other field is null, and type is 0.
     */
    public AddReceiveGoodsRemarkModelTS(String imageTrueUrlPath) {
        this.imageTrueUrlPath = imageTrueUrlPath;
    }

    public AddReceiveGoodsRemarkModelTS(String asnId, String note) {
        this.asnId=asnId;
        this.note = note;
    }

    /**
     * type is left at 0, the same as calling the four-argument form with 0.
     */
    public AddReceiveGoodsRemarkModelTS(String[] filePathList, String busId, String[] fileIds) {
        this.filePathList = filePathList;
        this.busId = busId;
        this.fileIds = fileIds;
    }

    public AddReceiveGoodsRemarkModelTS(String[] filePathList, String busId, String[] fileIds, int type) {
        this.filePathList = filePathList;
        this.busId = busId;
        this.fileIds = fileIds;
        this.type = type;
    }

    public String getAsnId() {
        return asnId;
    }

    public void setAsnId(String asnId) {
        this.asnId = asnId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to 0 unless the four-argument constructor or the setter assigns it.
     */
    private int type;
}
