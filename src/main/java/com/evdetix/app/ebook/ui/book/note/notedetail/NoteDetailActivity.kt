/*
 * Shows the notes of one product in a list and, when a search word is given, stacks a
 * search-result list over it in the same container. The title bar switches between normal and
 * export (select and copy) modes as the shared NoteViewModel's texts change. The top shown
 * fragment decides what the right title button does. Note clicks from the fragments come back
 * through OnNoteClickListener. They lead to idea detail, the reader, a reading-materials page, a
 * scheme jump or a pay dialog, depending on note type, lock and purchase state.
 */
package com.evdetix.app.ebook.ui.book.note.notedetail

import android.animation.ValueAnimator
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FragmentUtils
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.lifecycle.CommonLifecycle
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.data.entities.search.NoteType
import com.evdetix.app.ebook.databinding.ActivityNoteDetailBinding
import com.evdetix.app.ebook.ext.getAnimator
import com.evdetix.app.ebook.state.BoughtViewModelKt
import com.evdetix.app.ebook.ui.book.note.NoteViewModel
import com.evdetix.app.ebook.ui.book.note.OnNoteClickListener
import com.evdetix.app.ebook.ui.view.IdeaDetailActivityNew
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.bean.ReaderInfo
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.PurchaseDetails
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixleria.android.kooreader.view.SearchEditText
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.SoftReference

@AndroidEntryPoint
class NoteDetailActivity :
    Hilt_NoteDetailActivity<ActivityNoteDetailBinding>(), OnNoteClickListener {

    /**
     * Filled from the "productId" extra by inject; initData stops with a toast when it is null or
     * empty, and the `!!` uses there depend on that check.
     */
    @JvmField
    var productId: String? = null

    @JvmField
    var searchWord: String? = null

    /**
     * Replaced by setReaderInfo and marked bought by a matching pay_success event; note clicks on
     * non-idea notes do nothing while it is null.
     */
    @JvmField
    var readerInfo: ReaderInfo? = null

    var productType: String? = null

    private val viewModel: NoteViewModel by viewModels()
    private val viewModelKt: BoughtViewModelKt by viewModels()
    var isExpand = true
    /**
     * Lazy so the binding exists before the animator is built; hideAppBar starts it and
     * expandAppBar reverses it.
     */
    private val hideAnimator: ValueAnimator by lazy {
        binding.itemNoteTitle.rlContainer.getAnimator()
    }
    val imm by lazy { getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager }

    override fun getViewBinding(): ActivityNoteDetailBinding {
        return ActivityNoteDetailBinding.inflate(layoutInflater)
    }

    /**
     * inject copies the intent extras into productId, searchWord and readerInfo, which initData
     * and initListener read; the float flag is only turned off when this activity already has an
     * entry in lifecycleMap.
     */
    override fun preInit() {
        sourcePage = getString(R.string.public_note_detail_code)
        ARouter.getInstance().inject(this)
        CommonApp.lifecycleMap[this]?.mIsFloatCanShow =
            false
    }

    /**
     * Both branches add the list fragment; in the search case the search fragment is added after
     * it, so it sits on top and is what getTopShow returns. The search bar stays hidden until
     * hideAppBar shows it.
     */
    override fun initData() {
        if (productId.isNullOrEmpty()) {
            ToastUtils.makeShortText("商品信息有误")
            return
        }
        binding.outItemNoteSearchBar.container.visibility = View.GONE
        if (searchWord.isNullOrEmpty()) {
            addNoteDetailListFragment(productId!!)
        } else {
            addNoteDetailListFragment(productId!!)
            addNoteDetailSearchListFragment(productId!!, searchWord!!, productType)
        }
        // In export mode the left slot shows the select-all text and the copy button; otherwise it
        // shows only the back icon.
        viewModel.leftText.observe(this) {
            if (viewModel.isExport.get()) {
                binding.itemNoteTitle.tvLeft.visibility = View.VISIBLE
                binding.itemNoteTitle.tvLeft.text = it
                binding.itemNoteTitle.ivLeft.visibility = View.GONE
                binding.tvCopy.visibility = View.VISIBLE
            } else {
                binding.itemNoteTitle.tvLeft.visibility = View.GONE
                binding.itemNoteTitle.ivLeft.visibility = View.VISIBLE
                binding.tvCopy.visibility = View.GONE
            }
        }
        // The export icon is hidden only in export mode; the right text is updated in both modes.
        viewModel.rightText.observe(this) {
            if (viewModel.isExport.get()) {
                binding.itemNoteTitle.ivExport.visibility = View.GONE
            } else {
                binding.itemNoteTitle.ivExport.visibility = View.VISIBLE
            }
            binding.itemNoteTitle.tvRight.text = it
        }
        // Replaces the left text with one of two fixed labels whenever the all-selected state
        // changes, after leftText may have set it.
        viewModel.isAllSelected.observe(this) {
            if (it) {
                binding.itemNoteTitle.tvLeft.text = "取消全选"
            } else {
                binding.itemNoteTitle.tvLeft.text = "全选"
            }
        }

        // Only an event whose id equals productId marks readerInfo bought, so the next locked-note
        // click opens the reader instead of the pay dialog.
        LiveEventBus.get("pay_success", PaySuccessEvent::class.java)
            .observe(this) {
                if (it?.id == productId) {
                    readerInfo?.bought = "1"
                }
            }
    }

    override fun initListener() {
        viewModelKt.readerUpdateData.observe(this) {
            it?.let { it1 -> showAppUpdateDialog("ebook", it1, "", "", "") }
        }

        // With the note list on top this toggles export mode on it; with any other fragment on
        // top, that fragment is removed instead.
        binding.itemNoteTitle.tvRight.setOnClickListener {
            val topShow = FragmentUtils.getTopShow(supportFragmentManager)
            if (topShow is NoteDetailListFragment) {
                exportNote(topShow)
            } else {
                FragmentUtils.remove(topShow)
            }
        }
        binding.itemNoteTitle.tvLeft.setOnClickListener {
            if (viewModel.isExport.get()) {
                viewModel.selectAll()
            }
        }
        binding.itemNoteTitle.ivLeft.setOnClickListener {
            finish()
        }
        binding.tvCopy.setOnClickListener {
            viewModel.copy()
        }
        // Removes every search list fragment, not just the top one, because each search from
        // onSearchClick stacks a new one; nothing is removed while the note list is on top.
        binding.outItemNoteSearchBar.tvCancel.setOnClickListener {
            expandAppBar()
            FragmentUtils.getTopShow(supportFragmentManager)?.let {
                if (it !is NoteDetailListFragment) {
                    if (it is NoteDetailSearchListFragment) {
                        supportFragmentManager.fragments
                            .filterIsInstance<NoteDetailSearchListFragment>()
                            .forEach { f -> FragmentUtils.remove(f) }
                    }
                }
            }
        }
        // Each non-empty search adds another search fragment above the earlier ones rather than
        // replacing them.
        binding.outItemNoteSearchBar.etSearch.setOnSearchClickListener(object :
            SearchEditText.OnSearchClickListener() {
            override fun onSearchClick(view: View) {
                if (binding.outItemNoteSearchBar.etSearch.text.isNullOrEmpty()) {
                    ToastUtils.makeShortText("请输入关键词！")
                } else {
                    productId?.let { id ->
                        addNoteDetailSearchListFragment(
                            id,
                            binding.outItemNoteSearchBar.etSearch.text.toString(),
                            productType
                        )
                    }
                }
            }
        })
        binding.outItemNoteSearchBar.etSearch.setText(searchWord ?: "")
    }

    private fun exportNote(topShowFragment: NoteDetailListFragment) {
        topShowFragment.setExportStatus()
    }

    /**
     * Shows the search bar with the keyboard; the collapse animation is skipped while the title
     * container's measured height is 0.
     */
    private fun hideAppBar() {
        binding.outItemNoteSearchBar.container.visibility = View.VISIBLE
        binding.outItemNoteSearchBar.tvCancel.visibility = View.VISIBLE
        binding.outItemNoteSearchBar.etSearch.requestFocus()
        imm.showSoftInput(binding.outItemNoteSearchBar.etSearch, InputMethodManager.SHOW_IMPLICIT)
        if (binding.itemNoteTitle.rlContainer.measuredHeight != 0) {
            hideAnimator.start()
        }
    }

    /**
     * reverse is called even when hideAppBar skipped start.
     */
    private fun expandAppBar() {
        binding.outItemNoteSearchBar.container.visibility = View.GONE
        binding.outItemNoteSearchBar.tvCancel.visibility = View.GONE
        hideAnimator.reverse()
    }

    private fun addNoteDetailListFragment(productId: String) {
        FragmentUtils.add(
            supportFragmentManager,
            NoteDetailListFragment.newInstance(productId),
            R.id.fragmentContainerView
        )
    }

    fun addNoteDetailSearchListFragment(
        productId: String,
        searchWord: String,
        productType: String?
    ) {
        // Posted so hideAppBar runs later on the UI thread, after the pending layout work, so the
        // title container can have a measured height by then.
        binding.fragmentContainerView.post {
            hideAppBar()
        }
        FragmentUtils.add(
            supportFragmentManager,
            NoteDetailSearchListFragment.newInstance(productId, searchWord, productType),
            R.id.fragmentContainerView
        )
    }

    /**
     * Keeps only the entry for productId; a missing key sets readerInfo to null.
     */
    override fun setReaderInfo(readerInfoMap: HashMap<String, ReaderInfo>) {
        readerInfo =
            readerInfoMap[productId]
    }

    /**
     * Idea notes open by distinctId with no purchase check. When isEbookNote is null or true, a
     * locked note of a book that is neither free nor bought opens the pay dialog; otherwise the
     * reader opens at the note's chapter and location. When it is false, purchase state comes from
     * the note's own bought and free flags.
     */
    override fun onNoteClick(content: Content, isEbookNote: Boolean?) {
        if (content.noteType == NoteType.NOTE_TYPE_IDEA) {
            val intent = Intent(this, IdeaDetailActivityNew::class.java)
            intent.putExtra("idea_id", content.distinctId)
            startActivity(intent)
        } else {
            if (isEbookNote != false) {
                // Inside apply, `this` is the ReaderInfo, passed to openReadBookActivity next to
                // the activity.
                readerInfo?.apply {
                    val checkFreeOrBought =
                        ProductManager.newInstance().checkFreeOrBought(bought, free)
                    if (StringUtils.isTrue(content.lock) && !checkFreeOrBought) {
                        showPayDialog(content.productId)
                    } else {
                        viewModelKt.openReadBookActivity(
                            this@NoteDetailActivity,
                            content.productId, checkFreeOrBought,
                            this, content.chapter, content.location
                        )
                    }
                }
            } else {
                readerInfo?.let {
                    val checkFreeOrBought =
                        ProductManager.newInstance().checkFreeOrBought(content.bought, content.free)
                    if (checkFreeOrBought) {
                        // Blank notes use the note's jumpTo, falling back to readerInfo's jumpTo
                        // when it is empty; unbought notes use the same fallback.
                        if (!TextUtils.isEmpty(content.isBlank) && content.isBlank == "1") {
                            // 空白字符串的点击事件
                            if (content.jumpTo.isNullOrEmpty()) {
                                IntentManager.schemeJump(this, it.jumpTo)
                            } else {
                                IntentManager.schemeJump(this, content.jumpTo ?: "")
                            }
                        } else {
                            ARouter.getInstance()
                                .build("/app/reading_materials_activity")
                                .withString("audio_id", content.chapter)
                                .withString("special_id", content.productId)
                                .withString("readingmaterial_line_id", content.distinctId)
                                .withString("product_type", content.productType)
                                .navigation()
                        }
                    } else {
                        if (content.jumpTo.isNullOrEmpty()) {
                            IntentManager.schemeJump(this, it.jumpTo)
                        } else {
                            IntentManager.schemeJump(this, content.jumpTo ?: "")
                        }
                    }
                }

            }
        }
    }

    /**
     * Positive and neutral buttons both pay with type 0; negative uses type 1 when salesMethods is
     * "2", else type 2.
     */
    private fun showPayDialog(productId: String) {

        val manager = CommonDialogManager()
        manager.apply {
            setOnPositiveListener {
                jumpPay(productId, 0)
            }
            val purchaseDetailsBean = PurchaseDetails.purchaseDetailsBean
            setOnNegativeListener {
                if (purchaseDetailsBean?.salesMethods == "2") {
                    jumpPay(productId, 1)
                } else {
                    jumpPay(productId, 2)
                }
            }
            setOnNeutralListener {
                jumpPay(productId, 0)
            }
            createEbookPayDialog(SoftReference(this@NoteDetailActivity))
        }

    }

    /**
     * Type 1 follows the purchase details' free VIP link and does nothing when details are null.
     * Any other type opens the pay page with productId and sourcePage. The purchase-pop click is
     * then reported whenever details exist, with the type passed to getClickType.
     */
    private fun jumpPay(productId: String, type: Int) {
        val purchaseDetailsBean = PurchaseDetails.purchaseDetailsBean
        if (type == 1) {
            purchaseDetailsBean?.let {
                IntentManager.schemeJump(
                    this,
                    it.vipPrdouctFreeJumpTo
                )
            }
        } else {
            ARouter.getInstance()
                .build("/app/pay_activity")
                .withString("kid", productId)
                .withString("sourcePage", sourcePage)
                .navigation(this)
        }
        purchaseDetailsBean?.apply {
            SensorsManager.newInstance().PurchasePopClick(
                serialId,
                name,
                PurchaseDetails.getProductType(),
                productType,
                PurchaseDetails.getBizName(),
                "电子书阅读器页",
                isVip, PurchaseDetails.getClickType(type)
            )
        }
    }

    override fun headClick() {
        hideAppBar()
    }

    /**
     * Popup info is fetched only when the cached purchase details belong to another product or are
     * absent; the return leaves onResume after super has run.
     */
    override fun onResume() {
        super.onResume()
        PurchaseDetails.purchaseDetailsBean?.apply {
            if (serialId == this@NoteDetailActivity.productId) {
                return
            }
        }
        productId?.let {
            viewModel.getSerialPopInfo(it)
        }
    }
}
