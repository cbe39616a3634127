package com.evdetix.app.bean

/**
 * 连载阶段  1 将更新 2更新中 3完结
 * */
class SerialStage {
    /**
     * Stage codes are strings, matching the String type of Serial.stage.
     */
    companion object {
        const val STAGE_PRE = "1"//将更新
        const val STAGE_UPDATE = "2"//更新中
        const val STAGE_FINISH = "3"// 完结
    }
}
