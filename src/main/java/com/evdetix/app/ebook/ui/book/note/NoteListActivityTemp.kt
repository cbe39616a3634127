/*
 * Shows a note list screen with a search mode and sends each tapped note to the right destination.
 * On start it adds the list fragment, hides the search bar and listens for payment events. A map
 * of reader info keyed by product id comes in through setReaderInfo, and click handling and detail
 * navigation read that map. Until the map arrives, every tap on a non-idea note does nothing. A
 * header click collapses the header and shows the search bar, each search stacks a results
 * fragment, and cancel removes the results and restores the header.
 */
package com.evdetix.app.ebook.ui.book.note

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.viewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FragmentUtils
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.data.entities.search.NoteType
import com.evdetix.app.ebook.databinding.ActivityNoteListTempBinding
import com.evdetix.app.ebook.ext.getAnimator
import com.evdetix.app.ebook.state.BoughtViewModelKt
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
class NoteListActivityTemp: Hilt_NoteListActivityTemp<ActivityNoteListTempBinding>(),OnNoteClickListener {

    /**
     * Null until setReaderInfo runs. The pay_success observer edits its entries in place, so later
     * clicks read the updated bought flag.
     */
    private var readerInfoMap: HashMap<String, ReaderInfo>? = null
    private val viewModelKt: BoughtViewModelKt by viewModels()
    /**
     * Lazy because binding is not ready at construction. hideAppBar starts it to collapse the
     * header, and expandAppBar reverses it.
     */
    private val hideAnimator by lazy {
        binding.headerBar.getAnimator()
    }
    /**
     * 需要打开阅读器的产品id
     */
    private var productId: String? =null
    override fun getViewBinding(): ActivityNoteListTempBinding =
        ActivityNoteListTempBinding.inflate(layoutInflater)


    override fun initData() {
        sourcePage = getString(R.string.public_note_detail_code)
        addNoteListFragment()
        binding.outItemNoteSearchBar.container.visibility = View.GONE
        // Acts only when the event id equals the productId stored by the last ebook click. Setting
        // bought to "1" lets the next checkFreeOrBought pass without reloading the map.
        LiveEventBus.get("pay_success", PaySuccessEvent::class.java).observe(this){
            if(it?.id == productId){
                val readerInfo = readerInfoMap?.get(productId)
                readerInfo?.bought="1"
            }

        }
    }


    override fun initListener() {
        // Any non-null update data opens the update dialog with "ebook" and three empty strings.
        viewModelKt.readerUpdateData.observe(this) {
            it?.let{
                showAppUpdateDialog("ebook", it, "", "", "")
            }
        }
        binding.outItemNoteSearchBar.tvCancel.setOnClickListener {
            expandAppBar()
            val currentFragment = FragmentUtils.getTopShow(supportFragmentManager)
            // Only a search fragment on top is removed, which reveals the list again. When the
            // list itself is on top, cancel only restores the header and bar.
            if(currentFragment !is NoteListFragment && currentFragment is NoteListSearchFragment){
                binding.outItemNoteSearchBar.etSearch.setText("")
                FragmentUtils.remove(currentFragment)
            }
        }
        val etSearch = binding.outItemNoteSearchBar.etSearch
        etSearch.setOnSearchClickListener(object : SearchEditText.OnSearchClickListener(){
            override fun onSearchClick(v: View?) {
                // An empty keyword only shows a toast. Each non-empty search adds another results
                // fragment over the current one.
                if(etSearch.text.isNullOrEmpty()){
                    ToastUtils.makeShortText("请输入关键词！")
                }else{
                    addNoteSearchFragment(etSearch.text.toString())
                }
            }
        })
    }
    private fun hideAppBar() {
        with(binding.outItemNoteSearchBar) {
            container.visibility = View.VISIBLE
            tvCancel.visibility = View.VISIBLE
            etSearch.requestFocus()
            imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
        }
        // When the header already measures zero height, the collapse animation is not replayed.
        if (binding.headerBar.measuredHeight != 0) {
            hideAnimator.start()
        }
    }
    /**
     * Fetched on first use, when hideAppBar opens the soft keyboard for the search field.
     */
    val imm: InputMethodManager by lazy {
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private fun expandAppBar() {
        binding.outItemNoteSearchBar.container.visibility = View.GONE
        binding.outItemNoteSearchBar.tvCancel.visibility = View.GONE
        // Reverses the animation only when the header is currently collapsed, that is, its
        // measured height is zero or less.
        if (binding.headerBar.measuredHeight <= 0) {
            hideAnimator.reverse()
        }
    }


    private fun addNoteListFragment(){
        FragmentUtils.add(
            supportFragmentManager,
            NoteListFragment.newInstance(),
            R.id.fragmentContainerView
        )
    }

    /**
     * Called by the search listener with the non-empty keyword typed in the bar.
     */
    fun addNoteSearchFragment(searchWord:String){
        FragmentUtils.add(
            supportFragmentManager,
            NoteListSearchFragment.newInstance(searchWord),
            R.id.fragmentContainerView
        )
    }
    /**
     * 跳转笔记详情
     */
    override fun goNoteDetail(productId: String) {
        // Same route as the search variant, but searchWord is null. readerInfo is null when the
        // map or its entry is missing.
        ARouter.getInstance().build("/ebook/note/detail")
            .withString("productId",productId)
            .withString("searchWord",null)
            .withSerializable("readerInfo", readerInfoMap?.get(productId))
            .navigation(this)
    }
    /**
     * 跳转笔记详情(搜索)
     */
    override fun goNoteDetailSearchList(productId: String, searchWord: String) {
        ARouter.getInstance().build("/ebook/note/detail")
            .withString("productId",productId)
            .withString("searchWord",searchWord)
            .withSerializable("readerInfo", readerInfoMap?.get(productId))
            .navigation(this)
    }

    /**
     * Replaces the whole map reference. No copy or merge with earlier maps is made.
     */
    override fun setReaderInfo(readerInfoMap: HashMap<String, ReaderInfo>) {
       this.readerInfoMap=readerInfoMap
    }
    override fun onNoteClick(content: Content, isEbookNote: Boolean?) {

        // Idea notes open their detail by distinctId and skip every reader info check.
        if (content.noteType.equals(NoteType.NOTE_TYPE_IDEA)){
            val intent = Intent(this, IdeaDetailActivityNew::class.java)
            intent.putExtra("idea_id", content.distinctId)
            startActivity(intent)
        }else{
            var checkFreeOrBought = false
            // A null isEbookNote is treated as true. Only an explicit false takes the
            // reading-materials branch.
            if (isEbookNote != false){
                // A missing map or missing entry for this product ends the click silently.
                if (readerInfoMap == null || readerInfoMap?.get(content.productId) == null){
                    return
                }
                val readerInfo = readerInfoMap!![content.productId]
                // Stored so a later pay_success event for this product can mark its cached reader
                // info as bought.
                productId = content.productId
                checkFreeOrBought =  ProductManager.newInstance().checkFreeOrBought(readerInfo!!.bought, readerInfo.free)
                // 点击进入详情，校验锁状态及购买状态
                if (StringUtils.isTrue(content.lock)&&!checkFreeOrBought){
                    showPayDialog(content.productId)
                }else{
                    viewModelKt.openReadBookActivity(
                        this,
                        content.productId,
                        checkFreeOrBought,
                        readerInfo,
                        content.chapter,
                        content.location)
                }
            }else{
                // This branch still requires a map entry, but the free or bought check uses the
                // flags on content instead of the reader info.
                if (readerInfoMap == null){return}
                if(readerInfoMap!![content.productId] == null){
                    return
                }
                if (ProductManager.newInstance().checkFreeOrBought(content.bought,content.free)
                ){
                    // isBlank equal to "1" follows jumpTo. Otherwise the reading-materials screen
                    // opens with chapter as audio_id and distinctId as the line id.
                    if (!TextUtils.isEmpty(content.isBlank) && content.isBlank.equals("1")){
                        content.jumpTo?.let {
                            IntentManager.schemeJump(this,it)
                        }
                    }else{
                        ARouter.getInstance()
                            .build("/app/reading_materials_activity")
                            .withString("audio_id", content.chapter)
                            .withString("special_id",content.productId)
                            .withString("readingmaterial_line_id",content.distinctId)
                            .withString("product_type", content.productType)
                            .navigation()
                    }
                }else{
                    // Content that is not free or bought follows jumpTo when present. Without
                    // jumpTo the tap does nothing.
                    content.jumpTo?.let {
                        IntentManager.schemeJump(this,it)
                    }
                }
            }
        }

    }
    /**
     * 弹出电子书购买弹窗
     */
    private fun showPayDialog(productId: String) {
        val commonDialogManager =
            CommonDialogManager()
        // The positive and neutral buttons both buy with type 0.
        commonDialogManager.setOnPositiveListener {
            jumpPay(productId,0)
        }
        commonDialogManager.setOnNegativeListener {
            val purchaseDetailsBean = PurchaseDetails.purchaseDetailsBean
            //是否有限时vip  马上加入和免费体验
            if(purchaseDetailsBean!!.isVip=="0"){
                jumpPay(productId,1)
            }else{
                jumpPay(productId,2)
            }
        }
        commonDialogManager.setOnNeutralListener {
            //中间，马上购买
            jumpPay(productId,0)
        }
        commonDialogManager.createEbookPayDialog(SoftReference(this))
    }

    /**
     * 马上购买；马上加入，免费体验
     */
    private fun jumpPay(productId: String,_buyType: Int) {
        val purchaseDetailsBean = PurchaseDetails.purchaseDetailsBean
        // Type 1 follows the VIP free jumpTo. Types 0 and 2 open the pay page, with salesMethods
        // defaulting to "0" when details are absent.
        if (_buyType == 1) {
            //马上加入
            purchaseDetailsBean?.vipPrdouctFreeJumpTo?.let {
                IntentManager.schemeJump(this, it)
            }
        } else {
            /*
             * 马上购买，免费体验
             */
            val method = purchaseDetailsBean?.salesMethods ?: "0"
            ARouter.getInstance().build("/app/pay_activity")
                .withString("kid", productId)
                .withString("sourcePage",sourcePage)
                .withString("salesMethods", method)
                .navigation(this)
        }
        // The click is tracked after navigating, for every buy type, whenever purchase details
        // exist. The page name is fixed, and the click type is derived from _buyType.
        purchaseDetailsBean?.let {
            SensorsManager.newInstance().PurchasePopClick(
                it.serialId,
                it.name,
                PurchaseDetails.getProductType(),
                it.productType,
                PurchaseDetails.getBizName(),
                "电子书阅读器页",
                it.isVip,
                PurchaseDetails.getClickType(_buyType)
            )
        }
    }

    /**
     * A header click switches the screen into search mode.
     */
    override fun headClick() {
        hideAppBar()
    }
}
