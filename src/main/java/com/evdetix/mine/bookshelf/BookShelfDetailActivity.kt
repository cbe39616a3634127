/*
 * Shows the details of one book on a shelf and lets the user set its read status. preInit reads
 * bookId and shelfId. initListener wires the clicks and both LiveData observers and puts the
 * layout in its loading state. initData asks the view model for the detail. The detail observer
 * fills the views and applies the server's read status without reporting it back. The three status
 * icons call setReadStatus, which reports the change, and the status LiveData's reply is shown as
 * a toast. mReadStatus is shared by both paths so that a status equal to the current one is
 * skipped.
 */
package com.evdetix.mine.bookshelf

import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import com.evdetix.app.common.CommonApp
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.mine.MineKtViewModel
import com.evdetix.mine.R
import com.evdetix.mine.databinding.BookShelfDetailActivityBinding
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.vertical
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class BookShelfDetailActivity : Hilt_BookShelfDetailActivity<BookShelfDetailActivityBinding>() {

    private val viewModel by viewModels<MineKtViewModel>()
    private var bookShelfDetailEntity:BookShelfDetailEntity ?=null
    private var bookId :String ?=null
    private var shelfId :String ?=null
    /**
     * The last status applied by setReadStatus. A call with an equal status returns early, so
     * tapping the already-selected icon sends nothing.
     */
    private var mReadStatus:String ?=null


    override fun getViewBinding(): BookShelfDetailActivityBinding {
        return BookShelfDetailActivityBinding.inflate(layoutInflater)
    }

    private fun getIntentData(){
        // A deep-link URI's query parameters take precedence over extras. Either id may end up
        // null and is passed to the view model as it is.
        if (intent.data!=null){
            bookId = intent.data!!.getQueryParameter("bookId")
            shelfId = intent.data!!.getQueryParameter("shelfId")
        }else{
            bookId = intent.getStringExtra("bookId")
            shelfId = intent.getStringExtra("shelfId")
        }
    }

    override fun preInit() {
        getIntentData()
        // Only changes this activity's entry in CommonApp.lifecycleMap. If there is no entry,
        // nothing happens.
        CommonApp.lifecycleMap[this]?.mIsFloatCanShow = false
    }

    override fun setContentAfter() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setLightMode(this, true)
    }

    override fun initListener() {
        binding.apply {
            ivBookUnread.setOnClickListener {
                setReadStatus(ReadStatusType.UN_READ.type)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivBookReading.setOnClickListener {
                setReadStatus(ReadStatusType.READING.type)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            ivBookReaded.setOnClickListener {
                setReadStatus(ReadStatusType.READ_FINISH.type)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            ivBookPic.setOnClickListener {
                // Before any detail has loaded, jumpTo is unavailable and an empty string is
                // passed to schemeJump.
                IntentManager.schemeJump(this@BookShelfDetailActivity,bookShelfDetailEntity?.jumpTo?:"")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            viewModel.mShelfBookDetailLiveData.observe(this@BookShelfDetailActivity){
                // A null emission is ignored, so the layout stays in its loading state until real
                // data arrives.
                if (it==null) return@observe

                multiStateLayout.viewState = MultiStateLayout.STATE_CONTENT
                bookShelfDetailEntity = it
                ivBookPic.load(it.pic, R.mipmap.public_default_vertical,R.mipmap.public_default_vertical,false,false, UIUtils.getDp(3), ResUtils.getResColor(R.color.public_white),roundRadius = UIUtils.getDp(4))
                tvBookTitle.text = it.bookNme
                tvBookAuthor.text = it.author
                tvBookPublisher.text = it.publisher
                tvBookInfo.text = it.recommendTips
                // isReport is false here, so the server's status only sets the icons and
                // mReadStatus. For example, if the server says READING, a later tap on the reading
                // icon is skipped as a duplicate.
                setReadStatus(it.readStatus,false)
                // The related group is hidden both when the list is null and when it is empty.
                if (it.shelfBooklRelationResList.isNullOrEmpty()){
                    UIUtils.visible(groupRelated,false)
                }else{
                    UIUtils.visible(groupRelated,true)
                    rvRelated.vertical().bindData(
                        it.shelfBooklRelationResList,
                        R.layout.item_book_shelf_detail_related) { holder2, t2, _ ->
                        holder2.getView<AppCompatTextView>(R.id.tvTitle).text = t2.name
                        holder2.getView<AppCompatTextView>(R.id.tvSubTitle).text = t2.subTitle
                        holder2.getView<ImageView>(R.id.ivImg).load(t2.listPic)
                        // Each row jumps to its own jumpTo. A null target becomes an empty string.
                        holder2.itemView.setOnClickListener { view ->
                            IntentManager.schemeJump(view.context,t2.jumpTo?:"")
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    }
                }
            }
            viewModel.mShelfBookStatusLiveData.observe(this@BookShelfDetailActivity){
                ToastUtils.makeShortText(it)
            }

            // Loading stays visible until the first non-null detail reaches the observer above.
            multiStateLayout.viewState = MultiStateLayout.STATE_LOADING
        }
    }
    override fun initData() {
        viewModel.getShelfBookDetail(bookId,shelfId)
    }

    // Highlights the icon of the given status; reports a changed status to the server when isReport is set.
    private fun setReadStatus(readStatus: String?,isReport:Boolean = true){
        binding.apply {
            // A null or empty status resets all three icons but leaves mReadStatus unchanged. A
            // later tap on the previous status is therefore still skipped.
            if (readStatus == null || readStatus.isNullOrEmpty()){
                ivBookUnread.setImageResource(R.mipmap.icon_book_unread)
                ivBookReading.setImageResource(R.mipmap.icon_book_reading)
                ivBookReaded.setImageResource(R.mipmap.icon_book_readed)
                return
            }
            // This check runs before any icon update or report, so repeating the same status costs
            // nothing.
            if (mReadStatus==readStatus) return
            mReadStatus=readStatus
            // A value that matches none of the three types changes no icon. It is still stored in
            // mReadStatus and reported when isReport is true.
            when(readStatus){
                ReadStatusType.UN_READ.type->{
                    ivBookUnread.setImageResource(R.mipmap.icon_book_unread_selected)
                    ivBookReading.setImageResource(R.mipmap.icon_book_reading)
                    ivBookReaded.setImageResource(R.mipmap.icon_book_readed)
                }
                ReadStatusType.READING.type->{
                    ivBookUnread.setImageResource(R.mipmap.icon_book_unread)
                    ivBookReading.setImageResource(R.mipmap.icon_book_reading_selected)
                    ivBookReaded.setImageResource(R.mipmap.icon_book_readed)
                }
                ReadStatusType.READ_FINISH.type->{
                    ivBookUnread.setImageResource(R.mipmap.icon_book_unread)
                    ivBookReading.setImageResource(R.mipmap.icon_book_reading)
                    ivBookReaded.setImageResource(R.mipmap.icon_book_readed_selected)
                }
            }

            if (isReport){
                // The result comes back through mShelfBookStatusLiveData and is shown as a short
                // toast.
                viewModel.getShelfBookStatus(bookId,shelfId,readStatus)
            }

        }
    }
}
