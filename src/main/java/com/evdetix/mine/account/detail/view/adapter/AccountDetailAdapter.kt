/*
 * RecyclerView adapter that shows account history rows by inflating account_detail_item and
 * pushing each Data into its generated binding.
 */
package com.evdetix.mine.account.detail.view.adapter

import androidx.databinding.DataBindingUtil

import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.mine.R
import com.evdetix.mine.account.detail.data.entity.AccountDetailEntity
import com.evdetix.mine.databinding.AccountDetailItemBinding

import kotlin.LazyThreadSafetyMode

class AccountDetailAdapter : BaseRvAdapter<AccountDetailEntity.Data>() {
    override fun layoutId() = R.layout.account_detail_item

    override fun bindData(holder: BaseRvHolder, data: AccountDetailEntity.Data) {
        // The delegate is local, so it runs on each bindData call; a null from bind, when the item
        // has no binding layout, throws here.
        val binding: AccountDetailItemBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.data = data
        binding.executePendingBindings()
    }
}
