/*
 * Binds each row of a RecyclerView list to a DetailInfoResp.ProductList item by overriding
 * BaseRvAdapter's layoutId and bindData, using the row's generated data-binding class.
 */
package com.evdetix.book.intensive.intro

import androidx.databinding.DataBindingUtil
import com.evdetix.book.R
import com.evdetix.book.bean.DetailInfoResp
import com.evdetix.book.databinding.BookItemCourseRecommendBinding
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder

class CourseRecommendAdapter : BaseRvAdapter<DetailInfoResp.ProductList>() {
    override fun layoutId(): Int {
        return R.layout.book_item_course_recommend
    }

    override fun bindData(holder: BaseRvHolder, data: DetailInfoResp.ProductList) {
        // The lazy delegate is local to each call, so the binding is looked up on every bindData;
        // requireNotNull throws IllegalArgumentException if the item view has no data-binding
        // layout.
        val mBinding: BookItemCourseRecommendBinding by lazy(LazyThreadSafetyMode.NONE) {
            requireNotNull(DataBindingUtil.bind<BookItemCourseRecommendBinding>(holder.itemView)) {
                "cannot find the layout file"
            }
        }
        mBinding.data = data
        mBinding.executePendingBindings()
    }
}
