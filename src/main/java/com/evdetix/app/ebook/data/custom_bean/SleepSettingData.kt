/*
 * Mutable holder pairing an enable flag with a timeout; 45 * 60 gives 2700 seconds.
 */
package com.evdetix.app.ebook.data.custom_bean

class SleepSettingData {
  /**
   * 是否开启，默认关闭
   */
  var isOpen = false

  /**
   * 按照时间关闭 秒
   */
  var time = (45 * 60).toLong()
}
