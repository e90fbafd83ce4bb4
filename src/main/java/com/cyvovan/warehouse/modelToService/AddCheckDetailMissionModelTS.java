package com.cyvovan.warehouse.modelToService;

/**
 * Body of invCheck/create. No screen builds it yet, so it carries no fields.
 */
public class AddCheckDetailMissionModelTS {
}
