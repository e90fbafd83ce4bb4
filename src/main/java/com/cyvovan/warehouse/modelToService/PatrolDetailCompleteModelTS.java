package com.cyvovan.warehouse.modelToService;

/**
 * Patrol result of one line. The counts travel as text.
 */
public class PatrolDetailCompleteModelTS {
    /**
     * 巡查明细id
     */
    private String id;
    /**
     * 巡查任务id
     */
    private String patrolId;
    /**
     * 不合格数量
     */
    private String unqualifiedNum;
    /**
     * 备注
     */
    private String remark;

    public PatrolDetailCompleteModelTS(String id, String patrolId, String unqualifiedNum, String remark) {
        this.id = id;
        this.patrolId = patrolId;
        this.unqualifiedNum = unqualifiedNum;
        this.remark = remark;
    }
}
