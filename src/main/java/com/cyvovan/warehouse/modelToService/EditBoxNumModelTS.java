/*
 * Holds an id and a list of EditBoxNumModel.data entries; the list is kept as the caller's
 * reference, so changes the caller makes afterwards show through getData.
 */
package com.cyvovan.warehouse.modelToService;

import com.cyvovan.warehouse.model.EditBoxNumModel;

import java.util.ArrayList;
import java.util.List;

public class EditBoxNumModelTS {
    private String id;
    private List<EditBoxNumModel.data> data=new ArrayList<>();

    public EditBoxNumModelTS(String id, List<EditBoxNumModel.data> data) {
        this.id = id;
        this.data = data;
    }

    /**
     * Leaves id null and replaces the initial empty list with the argument, which may be null.
     */
    public EditBoxNumModelTS(List<EditBoxNumModel.data> data){
        this.data=data;
    }

    public List<EditBoxNumModel.data> getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setData(List<EditBoxNumModel.data> data) {
        this.data = data;
    }
}
