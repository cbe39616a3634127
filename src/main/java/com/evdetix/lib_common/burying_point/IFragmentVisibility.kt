package com.evdetix.lib_common.burying_point

/**
 * Visibility callbacks for fragments, all empty by default so implementers override only the ones
 * they need. isVisibleToUser exposes the current state.
 */
interface IFragmentVisibility {
    val isVisibleToUser: Boolean

    /**
     * Fragment可见状态分发，切记不要滥用Fragment间的嵌套、不要滥用viewpager
     */
    fun onVisible() {

    }

    /**
     * 第一次可见
     */
    fun onVisibleFirst() {

    }

    /**
     * 除第一次之外的可见
     */
    fun onVisibleExceptFirst() {

    }

    /**
     * Fragment不可见状态分发，切记不要滥用Fragment间的嵌套、不要滥用viewpager
     */
    fun onInvisible() {

    }
}
