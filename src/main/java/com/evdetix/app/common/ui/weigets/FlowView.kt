/*
 * Shows FlowEntity items in a horizontal RecyclerView styled from FlowView XML attributes. The
 * init block reads text size, paddings, colors and bold mode once. initData hands these to a new
 * FlowAdapter and scrolls toward a checked item. Each click rewrites isChecked so only the tapped
 * entry stays selected.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.FlowEntity
import com.evdetix.app.common.databinding.ViewFlowBinding
import com.evdetix.app.common.ui.adapter.FlowAdapter
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class FlowView @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null,defStyleAttr:Int=0): BaseCustomView<MutableList<FlowEntity>>(context, attrs, defStyleAttr) {
    var onItemClickListener:((FlowEntity,Int)-> Unit)? = null
    private var mTextBold = 0
    private var textSize=0f
    private var paddingVertical=0f
    private var paddingHorizontal=0f
    var textColor=0
    var selectTextColor=0
    var bkgColor=0
    private val binding: ViewFlowBinding by CustomViewDataBindingDelegate(ViewFlowBinding::class.java)
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FlowView)
        // Holds one of the companion TEXT_BOLD_* values and is forwarded to the adapter through
        // setBoldStyle.
        mTextBold = array.getInt(R.styleable.FlowView_fv_textBold, TEXT_BOLD_NONE ) //不传入，默认的值
        // getDimension returns pixels, so the 14f fallback is 14 px, not 14 sp or dp.
        textSize=array.getDimension(R.styleable.FlowView_fv_textSize,14f )
        paddingVertical=array.getDimension(R.styleable.FlowView_fv_select_padding_vertical,14f )
        paddingHorizontal=array.getDimension(R.styleable.FlowView_fv_select_padding_horizontal,14f )
        textColor=array.getColor(R.styleable.FlowView_fv_textColor,0 )
        selectTextColor=array.getColor(R.styleable.FlowView_fv_select_textColor,0 )
        bkgColor=array.getColor(R.styleable.FlowView_fv_select_bkg_color,0 )

        array.recycle() //用完回收
    }
    override fun initData(t: MutableList<FlowEntity>){
        // Each call builds a fresh layout manager and adapter, replacing any earlier list state.
        val manager = LinearLayoutManager(context)
        manager.orientation= LinearLayoutManager.HORIZONTAL
        binding.rcAllCategory.layoutManager=manager
        val flowAdapter = FlowAdapter()
        flowAdapter.setTextSize(textSize)
        flowAdapter.setBkgColor(bkgColor)
        flowAdapter.setTextColor(textColor)
        flowAdapter.setSelectTextColor(selectTextColor)
        flowAdapter.setPaddingVertical(paddingVertical)
        flowAdapter.setPaddingHorizontal(paddingHorizontal)
        flowAdapter.setBoldStyle(mTextBold)
        flowAdapter.setData(t)
        binding.rcAllCategory.adapter=flowAdapter
        t.forEachIndexed { index, flowEntity -> 
            if (flowEntity.isChecked && index>2){
                binding.rcAllCategory.scrollToPosition(index-2)
            }
        }
        flowAdapter.setOnItemClickListener { position,item->
            t.forEachIndexed { index, flowEntity -> 
                flowEntity.isChecked=index==position 
            }
            onItemClickListener?.invoke(item,position)
            // Redraws all rows because both the old and the new selection changed.
            flowAdapter.notifyDataSetChanged()
        }

    }
    companion object{
        const val TEXT_BOLD_NONE = 0

        const val TEXT_BOLD_SELECT = 1

        const val TEXT_BOLD_BOTH = 2
    }

}
