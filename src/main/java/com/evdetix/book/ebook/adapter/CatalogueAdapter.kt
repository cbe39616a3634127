/*
 * Shows a list of plain strings, binding each one into a catalogue_item row through data binding
 * on the base adapter's holder.
 */
package com.evdetix.book.ebook.adapter

import androidx.databinding.DataBindingUtil
import com.evdetix.book.R
import com.evdetix.book.databinding.CatalogueItemBinding
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder

@Suppress("UNCHECKED_CAST")
class CatalogueAdapter : BaseRvAdapter<String>() {
    override fun layoutId(): Int {
        return R.layout.catalogue_item
    }

    override fun bindData(holder: BaseRvHolder, data: String) {
        // Throws if the row view has no data binding, so the row layout must be a data-binding
        // layout.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            val binding = DataBindingUtil.bind<CatalogueItemBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
            binding
        }
        // Flushes pending bindings before the text is set directly.
        binding.executePendingBindings()
        binding.tocTreeItemText.text = data
    }
}
