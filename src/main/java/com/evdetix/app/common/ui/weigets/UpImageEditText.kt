/*
 * Combines a note field capped at 200 characters, with a live counter, and a horizontal list of up
 * to three picked images followed by an upload placeholder tile. Tapping the placeholder asks for
 * storage permission, narrows the picker limit to the free slots and then calls mSelectImage,
 * which the host must set. The host later hands the picker result to adaptImage. adaptImage and
 * the delete callback re-append the placeholder when fewer than the maximum images remain, and
 * getContent and imageList expose what the user entered.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.R
import com.evdetix.app.common.data.gen.ImageSelectorData
import com.evdetix.app.common.databinding.CommonUploadImageInputBinding
import com.evdetix.app.common.ui.adapter.UploadImageAdapter
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.Permission
import com.evdetix.lib_common.bridge.CommonTextWatcher
import com.evdetix.lib_common.manager.PermissionManager
import com.evdetix.lib_common.utils.GlideImageLoader
import com.lzy.com.ImagePicker
import com.lzy.com.bean.ImageItem

class UpImageEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): BaseCustomView<Unit>(context, attrs) {

    companion object {
        private const val DEF_MAX_IMAGE = 3
        private const val DEF_MAX_LENGTH = 200
    }

    private val binding: CommonUploadImageInputBinding by CustomViewDataBindingDelegate(CommonUploadImageInputBinding::class.java)

    private val mAdapter = UploadImageAdapter()

    private val mMaxImage = DEF_MAX_IMAGE
    private val mMaxLength = DEF_MAX_LENGTH

    /**
     * The picker options set in init stay in effect, except selectLimit, which selectorImage
     * overwrites before each selection.
     */
    private val mImagePicker  = ImagePicker.getInstance()

    var mSelectImage: (() -> Unit)? = null

    val imageList: List<ImageSelectorData>
        get() = mAdapter.getImageList()

    fun getContent() = binding.etNote.text.toString()

    init {
        mImagePicker.apply {
            imageLoader = GlideImageLoader()
            isShowCamera = true
            isCrop = false
            isSaveRectangle = true
            selectLimit = mMaxImage

        }

        binding.tvInputMaxNum.text = mMaxLength.toString()

        binding.tvInputNum.text = "0"

        binding.rvImage.run {
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            adapter = mAdapter
        }
        // The list starts with only the placeholder tile, flagged by isUploadImage.
        mAdapter.setData(listOf(ImageSelectorData(ImageItem()).apply { this.isUploadImage = true }))
        // 意见反馈内容
        binding.etNote.addTextChangedListener(object : CommonTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return
                val inputLength = s.length
                // 超出最大长度时截断
                if (inputLength > mMaxLength) {
                    // Replacing the text fires onTextChanged again with exactly 200 characters,
                    // and that second pass only updates the counter. For example, pasting 250
                    // characters keeps the first 200 and shows 200.
                    binding.etNote.setText(s.toString().substring(0, mMaxLength))
                    binding.etNote.setSelection(mMaxLength)
                }
                //限制在mMaxLength以内
                val displayNum = mMaxLength.coerceAtMost(inputLength)
                binding.tvInputNum.text = "$displayNum"
            }
        })
        mAdapter.setOnItemClickListener { i, t ->
            if (t.isUploadImage) {
                selectorImage()
            }else {
                val imageList = imageList
                // The paths of every image are passed along with the tapped adapter position, so
                // the preview can open at that image.
                val ll = arrayListOf<String>()
                imageList.forEach {
                    ll.add(it.getPath())
                }
                if (ll.isNotEmpty()) {
                    Log.d("zdl", "==========UpImageEditText=====127====")
                    ARouter.getInstance().build("/mine/preview_activity").withStringArrayList("imageList",ll).withBoolean("is_feedback_detail",false).withInt("current_position",i).navigation()
                }
            }
        }
        mAdapter.mDelImage = { i, _ ->
            mAdapter.removePosition(i)
            // 没有上传图片 需要添加一张
            if (mAdapter.getImageList().size == mMaxImage - 1) {
                addUploadImage()
            }
        }

    }

    override fun initData(t: Unit) {
        // Content is set up in init, so this entry point always throws.
        throw IllegalStateException("不能调用setData方法")
    }

    /**
     * 处理selectImageActivityResult
     */
    fun adaptImage(result: ActivityResult?){

        if (result?.data != null) {
            val data = result.data?.getSerializableExtra("extra_result_items")
            if (data != null && data is ArrayList<*>) {
                val images = ArrayList<ImageSelectorData>()
                // Each entry is cast to ImageItem, so an entry of any other type throws
                // ClassCastException.
                data.forEach { image -> images.add(ImageSelectorData(image as ImageItem)) }
                val mAdapterData = mAdapter.getData()!!
                // The last adapter item is dropped before the new images are appended, because
                // selection starts from the placeholder tile at the end of the list.
                mAdapter.removePosition(mAdapterData.lastIndex)

                mAdapter.addData(images)
                if (imageList.size < mMaxImage) {
                    addUploadImage()
                }
            }
        }
    }

    private fun addUploadImage(){
        val imageSelectorData = ImageSelectorData(ImageItem()).apply {
            isUploadImage = true
        }
        val imageList = listOf(imageSelectorData)
        mAdapter.addData(imageList)
    }

   private fun selectorImage(){
       PermissionManager(getActivity())
           .setOnPermissionListener {
               mSelectImage?.run {
                   // Example: with one image already shown, the picker may select at most 2 more.
                   mImagePicker.selectLimit = mMaxImage - imageList.size
                   this.invoke()
               } ?: throw RuntimeException("请实现mSelectImage回调")
           }
           .requestPermission(Permission.Group.STORAGE,R.string.public_storage_permissions_file)
   }

    /**
     * The cast throws if the base context is not a FragmentActivity.
     */
    private fun getActivity() = baseContext as FragmentActivity
}
