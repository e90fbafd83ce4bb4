package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.StagingBoardListModel;

// 声明暂存看板接口
public interface IStagingBoard {
    // 获取暂存板数据
    void getStagingBoardData(StagingBoardListModel model);

    // 获取暂存板展开的数据（一扫）
    void getStagingBoardChildData(StagingBoardListModel model);
}
