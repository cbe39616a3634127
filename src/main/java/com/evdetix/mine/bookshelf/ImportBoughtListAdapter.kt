/*
 * Binds ImportBoughtEntity items into list rows, showing the checkbox area only when type is 1.
 * Tapping a row flips the item's choose flag, asks for a partial refresh with the "check" payload,
 * and then calls onCheckListener. That payload reaches onBindViewHolder, which only copies choose
 * into the checkbox instead of rebinding the whole row.
 */
package com.evdetix.mine.bookshelf

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ImportBoughtListItemBinding

class ImportBoughtListAdapter(private val type: Int, private val onCheckListener: () -> Unit) :
    BaseRvAdapter<ImportBoughtEntity>() {

  override fun layoutId(): Int {
    return R.layout.import_bought_list_item
  }

  override fun bindData(holder: BaseRvHolder, data: ImportBoughtEntity) {
    val binding: ImportBoughtListItemBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
      DataBindingUtil.bind<ImportBoughtListItemBinding>(holder.itemView)
          ?: throw IllegalArgumentException("cannot find the layout file")
    }
    binding.data = data
    UIUtils.visible(binding.flCheck, type == 1)
    binding.ivBookCover.load(
        data.bookPic, R.mipmap.public_default_vertical,
        R.mipmap.public_default_vertical,
        roundRadius = ConvertUtils.dp2px(3f)
    )
    binding.cbCheck.isChecked = data.choose == "1"
    binding.clRoot.setOnClickListener {
      val check = binding.cbCheck.isChecked
      // The new value comes from the checkbox as currently shown, not from choose. For example, an
      // unchecked box stores "1", and the payload refresh then shows it as checked.
      data.choose = if (!check) "1" else "0"
      notifyItemChanged(holder.mPosition, "check")
      onCheckListener.invoke()
    }
    binding.executePendingBindings()
  }

  override fun onBindViewHolder(
    holder: BaseRvHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      // A null list or a null item skips the update. The checkbox is found by id here because this
      // path bypasses the binding that bindData creates.
      mItems?.get(holder.absoluteAdapterPosition)?.let {
        val cbCheck: AppCompatCheckBox = holder.itemView.findViewById(R.id.cbCheck)
        cbCheck.isChecked = it.choose == "1"
      }
    }
  }
}
