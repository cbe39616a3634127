/*
 * Holds two string constants, "1" and "0", used as a yes/no flag.
 */
package com.evdetix.app.bean

class HomeWorkCanMake {
    companion object {
        const val CAN_MAKE = "1"   //可做作业
        const val CAN_NOT_MAKE = "0"   //不可做作业
    }
}
