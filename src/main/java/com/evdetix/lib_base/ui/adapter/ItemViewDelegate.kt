package com.evdetix.lib_base.ui.adapter

/**
 * Each delegate supplies the layout, the match test and the binding for one view type.
 */
interface ItemViewDelegate<T> {

    /**
     * @return item 位置对应的布局文件id
     */
    val itemViewLayoutId :Int

    /**
     * 判断条件，用于区分不同 item
     */
    fun isForViewType(item:T, position:Int):Boolean

    /**
     * 绑定数据，楔入自定义 holder
     */
    fun convert(holder: BaseRvHolder, t: T, position: Int)
}
