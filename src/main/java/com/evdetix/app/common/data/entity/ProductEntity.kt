/*
 * Base product class with a read-only subType, which isVideo tests.
 */
package com.evdetix.app.common.data.entity

/**
 * 产品类
 *
 */
open class ProductEntity {
    /**
     * 产品细项类型
     */
    val subType: String?

    /**
     * 是否是视频系列
     * @return true：视频系列，false：音频系列（或者还有别的类型）
     */
    val isVideo: Boolean
        get() = "1" == subType

    /**
     * 产品类
     */
    @JvmOverloads
    constructor(subType: String? = null) {
        // The no-argument overload leaves subType null, so isVideo is false.
        this.subType = subType
    }
}
