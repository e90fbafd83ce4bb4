/*
 * Holds one patrol id string.
 */
package com.cyvovan.warehouse.modelToService;

public class PatrolMissionListModelTS {
    private String patrolId;

    /**
     * The argument, named userId, is stored as patrolId.
     */
    public PatrolMissionListModelTS(String userId){
        this.patrolId=userId;
    }

    public String getPatrolId() {
        return patrolId;
    }

    public void setPatrolId(String patrolId) {
        this.patrolId = patrolId;
    }
}
