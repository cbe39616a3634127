/*
 * Binds each ReadingServiceBean row of a RecyclerView. The base adapter supplies the holder for
 * the item_reading_service layout. This method pushes the bean into the data-binding variable and
 * loads its pic as a circular image.
 */
package com.evdetix.book.adapter

import androidx.databinding.DataBindingUtil
import com.evdetix.book.R
import com.evdetix.book.databinding.ItemReadingServiceBinding
import com.evdetix.book.details.ReadingServiceBean
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import kotlin.LazyThreadSafetyMode

class ReadingServiceAdapter :BaseRvAdapter<ReadingServiceBean>() {
    override fun layoutId(): Int = R.layout.item_reading_service

    override fun bindData(holder: BaseRvHolder, data: ReadingServiceBean) {

        // Binds the holder's existing item view on every call; requireNotNull throws
        // IllegalArgumentException if that view has no data binding.
        val binding: ItemReadingServiceBinding by lazy(LazyThreadSafetyMode.NONE) {
            requireNotNull(DataBindingUtil.bind<ItemReadingServiceBinding>(holder.itemView)) { "cannot find the layout file" }
        }
        binding.data = data
        binding.executePendingBindings()
        ImageLoaderManager.getInstance().loadHttpCircle(data.pic,binding.itemBookIvHead,R.mipmap.public_icon_defult_circle,R.mipmap.public_icon_defult_circle)
    }
}
