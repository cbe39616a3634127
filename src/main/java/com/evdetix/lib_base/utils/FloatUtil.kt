/*
 * Returns a random float from begin up to but below end, floored to two decimals; with begin 1 and
 * end 3, a draw of 0.5 gives 2.00.
 */
package com.evdetix.lib_base.utils

import java.math.BigDecimal

class FloatUtil {

    companion object {
        /**
         * 生成begin到end之间的一个在data范围内的随机数
         */
        fun mockFloatBetween(begin: Float, end: Float): Float {
            val range = BigDecimal(java.lang.Float.toString(end - begin))
            val value = (BigDecimal(Math.random()).multiply(range)).add(BigDecimal(java.lang.Float.toString(begin)))
                .setScale(2, BigDecimal.ROUND_FLOOR)
            return value.toFloat()
        }
    }

}
