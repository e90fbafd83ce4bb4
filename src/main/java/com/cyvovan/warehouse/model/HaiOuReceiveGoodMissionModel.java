package com.cyvovan.warehouse.model;

// 海鸥收货任务：与拆箱打印收货任务同一结构
public class HaiOuReceiveGoodMissionModel extends DismantlBoxPrintReceiveMissionModel {
}
