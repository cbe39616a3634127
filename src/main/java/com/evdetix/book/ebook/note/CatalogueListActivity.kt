/*
 * Shows an ebook's table of contents, taking the book detail from the launching intent. When that
 * detail carries nested epub chapters, they are flattened into bookChapter and shown in an
 * expandable list. Otherwise the flat catalogue strings go to a RecyclerView. initListener and
 * initData both branch on catalogueChapterList, which getIntentData sets from preInit. In the
 * nested mode, tapping a chapter needs a login: locked chapters open a purchase dialog, open ones
 * launch the reader, and a pay-success event unlocks every flattened chapter.
 */
package com.evdetix.book.ebook.note

import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.CommonApp
import com.evdetix.app.ebook.data.entities.BookChapter
import com.evdetix.app.ebook.state.BoughtViewModelKt
import com.evdetix.app.ebook.vm.EbookDetailResp
import com.evdetix.app.ebook.vm.EpubChapter
import com.evdetix.book.R
import com.evdetix.book.databinding.ActivityCatalogueListBinding
import com.evdetix.book.ebook.adapter.CatalogueAdapter
import com.evdetix.book.ebook.adapter.CatalogueExpandableAdapter
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.bean.VersionResp
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.PurchaseDetails
import com.evdetix.lib_common.utils.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.lxj.androidktx.core.toJson
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.SoftReference

/**
 * Describe: 目录页
 */

@AndroidEntryPoint
class CatalogueListActivity : Hilt_CatalogueListActivity<ActivityCatalogueListBinding>() {
	// ViewModel
	private val viewModel: BoughtViewModelKt by viewModels()

	// 目录Adapter
	private var catalogueAdapter: CatalogueAdapter? = null
	// 有级别结构的目录Adapter
	private var catalogueExpandableAdapter: CatalogueExpandableAdapter? = null

	// 电子书详情
	private var ebookDetail: EbookDetailResp? = null
	// 电子书Id
	private var bookId: String? = null
	// 无级别结构的目录
	private var catalogueStringList: ArrayList<String>? = null
	// 有级别结构的目录
	private var catalogueChapterList: List<EpubChapter>? = null

	// 按层级展开后的章节列表
	private val bookChapter = ArrayList<BookChapter>()

	override fun getViewBinding(): ActivityCatalogueListBinding = ActivityCatalogueListBinding.inflate(layoutInflater)

	override fun preInit() {
		super.preInit()
		// Only changes this activity's entry in CommonApp.lifecycleMap; nothing happens when there
		// is no entry.
		CommonApp.lifecycleMap[this]?.mIsFloatCanShow = false
		binding.headerBar.mTvTitle?.text = getString(R.string.public_catalogue)

		getIntentData()
	}

	/** 获取初始化页面传递的值 */
	private fun getIntentData() {
		// The cast uses as?, so a missing or differently typed extra leaves ebookDetail null, and
		// bookId and both catalogue lists stay null.
		ebookDetail = intent.getSerializableExtra("ebook_detail") as? EbookDetailResp
		sourcePage = intent.getStringExtra("sourcePage")
		ebookDetail?.let {
			bookId = it.serialId
			// At most one list is set: nested chapters win when non-empty, otherwise catalogList
			// is used even if it is null or empty.
			if (!it.epubChapterResList.isNullOrEmpty()) {
				catalogueChapterList = it.epubChapterResList
			} else {
				catalogueStringList = it.catalogList
			}
		}
	}

	override fun initListener() {
		super.initListener()
		// Both observers are registered only in nested-chapter mode, the same condition initData
		// uses to choose the expandable list.
		if (!catalogueChapterList.isNullOrEmpty()) {
			// 监听：支付状态
			val observable: Observable<PaySuccessEvent> = LiveEventBus.get("pay_success", PaySuccessEvent::class.java)
			// The event payload is not read; any pay_success event unlocks every flattened
			// chapter, marks the book bought as "1" and redraws the expandable list.
			observable.observe(this) { chapter: PaySuccessEvent? ->
				for (epubChapter in bookChapter) {
					epubChapter.isLock = 0
				}
				ebookDetail?.bought = "1"
				catalogueExpandableAdapter?.notifyDataSetChanged()
			}

			//阅读器跳转内购页面/升级页面
			viewModel.readerUpdateData.observe(this) { versionResp: VersionResp? ->
				if (versionResp != null) {
					showAppUpdateDialog(
						"ebook", versionResp, "", "", ""
					)
				}
			}
		}
	}

	override fun initData() {
		if (catalogueChapterList.isNullOrEmpty()) {
			UIUtils.visible(binding.recyclerView, true)
			UIUtils.visible(binding.listview, false)

			catalogueAdapter = CatalogueAdapter()

			binding.recyclerView.apply {
				val linearLayoutManager = LinearLayoutManager(context)
				layoutManager = linearLayoutManager
				setHasFixedSize(true)
				adapter = catalogueAdapter
			}
			catalogueAdapter?.addData(catalogueStringList)
		} else {
			UIUtils.visible(binding.recyclerView, false)
			UIUtils.visible(binding.listview, true)

			catalogueExpandableAdapter = CatalogueExpandableAdapter(binding.listview).apply {
				onItemClickCallBack = {
					if(UserManager.newInstance().isLogin){
						// A nonzero isLock means locked; the value comes from formatDate
						// converting the chapter's lock value with toInt.
						if (it.isLock != 0) {
							val purchaseDetailsBean = PurchaseDetails.purchaseDetailsBean
							CommonDialogManager().apply {
								setOnNegativeListener {
									// An isVip of "0" sends the user to the VIP product link, and
									// any other value opens the pay page for this book.
									if (purchaseDetailsBean!!.isVip == "0") { //vip弹窗点击左边，跳到vip商品页。
										var vipJumpTo = purchaseDetailsBean.vipPrdouctFreeJumpTo
										// Appends sourcePage only when the link lacks it, choosing
										// the separator from whether a query exists, so "a?b=1"
										// becomes "a?b=1&sourcePage=…" and "a" becomes
										// "a?sourcePage=…".
										if(!purchaseDetailsBean.vipPrdouctFreeJumpTo.contains("sourcePage")){
											vipJumpTo = "${purchaseDetailsBean.vipPrdouctFreeJumpTo}${if (vipJumpTo.contains("?")) "&" else "?"}sourcePage=${sourcePage}"
										}
										IntentManager.schemeJump(
											this@CatalogueListActivity,
											vipJumpTo
										)
									} else { //弹窗左边点击，跳转商品页。
										ARouter.getInstance().build("/app/pay_activity")
											.withString("kid", bookId ?: "")
											.withString("sourcePage",sourcePage)
											.withString(
												"salesMethods",
												purchaseDetailsBean.salesMethods ?: "0"
											)
											.navigation(this@CatalogueListActivity)
									}
									// The click type passed is 2 when isVip is "1" and 1
									// otherwise.
									SensorsManager.newInstance().PurchasePopClick(
										purchaseDetailsBean.serialId,
										purchaseDetailsBean.name,
										PurchaseDetails.getProductType(),
										purchaseDetailsBean.productType,
										PurchaseDetails.getBizName(),
										"电子书阅读器页",
										purchaseDetailsBean.isVip,
										PurchaseDetails.getClickType(
											if (purchaseDetailsBean.isVip == "1") 2 else 1
										)
									)
								}
								// The neutral button always opens the pay page, with salesMethods
								// defaulting to "0"; tracking with click type 0 is sent only when
								// purchase details exist.
								setOnNeutralListener {
									ARouter.getInstance().build("/app/pay_activity")
										.withString("kid", bookId ?: "")
										.withString("sourcePage",sourcePage)
										.withString(
											"salesMethods",
											purchaseDetailsBean?.salesMethods ?: "0"
										)
										.navigation(this@CatalogueListActivity)

									purchaseDetailsBean?.let {
										SensorsManager.newInstance().PurchasePopClick(
											it.serialId,
											it.name,
											PurchaseDetails.getProductType(),
											it.productType,
											PurchaseDetails.getBizName(),
											"电子书阅读器页",
											it.isVip,
											PurchaseDetails.getClickType(0)
										)
									}
								}
								// The dialog gets the activity through a SoftReference, not a
								// direct reference.
								createEbookPayDialog(SoftReference(this@CatalogueListActivity))
							}
						} else {
							Log.d("章节跳转","====CatalogueListActivity=====184==========it.pageIndex=${it.toJson()}")
							// Opens the reader at the tapped chapterId, passing the free-or-bought
							// result that ProductManager computes from the detail's bought and
							// free fields.
							ebookDetail?.let { it1 ->
								viewModel.openReadBookActivity(this@CatalogueListActivity as AppCompatActivity, it1.serialId,
									ProductManager.newInstance().checkFreeOrBought(it1.bought,it1.free),it1,it.chapterId)
							}
						}
					}else{
						JumpToLogin.jumpToLogin()
					}
				}
			}

			// Top-level chapters start at level 1, and deeper ones add one per nesting step.
			formatDate(bookChapter, catalogueChapterList, 1)
				for (bookChapter2 in bookChapter) {
					Log.d("目录","===CatalogueListActivity===========${bookChapter2.toJson()}")
				}
			catalogueExpandableAdapter?.setAllChapters(bookChapter)

			// If expanding a group throws, the stack trace is printed and later groups stay
			// collapsed.
			try {
				val groupCount = catalogueExpandableAdapter?.mGroupData?.size ?: 0
				for (i in 0 until groupCount) {
					binding.listview.expandGroup(i)
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * 将嵌套的目录递归展开为带层级的章节列表
	 */
	private fun formatDate(
		bookChapter: ArrayList<BookChapter>, chapterInfoResList: List<EpubChapter>?, level: Int,
	) {
		// A null list adds nothing. The traversal is depth-first in pre-order: chapters A
		// (children A1, A2) and B yield A(1), A1(2), A2(2), B(1). Each chapter is appended before
		// its children.
		chapterInfoResList?.let {
			for (chapterInfoRes in it) {
				val bk = BookChapter().apply {
					chapterId = chapterInfoRes.chapterId
					title = chapterInfoRes.chapterName
					isLock = chapterInfoRes.isLock.toInt()
					this.level = level
					// Every entry starts expanded, so the whole tree is visible.
					isExpanded = true
				}
				bookChapter.add(bk)
				chapterInfoRes.childChapters?.let {
					formatDate(bookChapter, chapterInfoRes.childChapters, level + 1)
				}
			}
		}
	}
}
