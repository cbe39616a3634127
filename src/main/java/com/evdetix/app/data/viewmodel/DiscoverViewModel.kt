/*
 * Fetches discover, book shop, classroom, live, product and home feed data through
 * DiscoverRepository, handing each repository flow to launchFlowBase together with a FlowCallback
 * whose success and error methods write into a matching LiveData. Views call a loader and then
 * observe its LiveData. Some loaders also return what launchFlowBase returns. The paged loaders
 * all share the single curPage counter: each one moves it before requesting and steps it back if a
 * load-more fails, so calling two of them in turn moves one page number between them.
 * getDiscoverRecommend chains two requests and merges the second result into the first before
 * publishing.
 */
package com.evdetix.app.data.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.evdetix.app.bean.ExclusiveBean
import com.evdetix.app.bean.GoodCourseBean
import com.evdetix.app.bean.HeavyBean
import com.evdetix.app.bean.HeavyGoodsBean
import com.evdetix.app.bean.HomeResp
import com.evdetix.app.bean.RequestRecommendBean
import com.evdetix.app.bean.SpecialBean
import com.evdetix.app.bean.TreasureBean
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.data.repository.DiscoverRepository
import com.evdetix.app.live.bean.LiveDetailsBean
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * Loads discover, book shop, classroom, live and home page data from DiscoverRepository and
 * publishes each result to its own LiveData. On failure most loaders publish null, while the paged
 * ones report through errorLiveData instead; the home, book shop and classroom loaders do both.
 */
class DiscoverViewModel @Inject constructor(private val repository: DiscoverRepository) :
    BaseViewModel() {

    /**
     * Page number used by every paged loader in this class, starting at INIT_PAGE (1). It changes
     * before the request goes out, so two load-more calls made before the first answer returns ask
     * for consecutive pages, for example 2 and then 3.
     */
    private var curPage: Int = INIT_PAGE

    /**
     * True while curPage is 1. That holds after a refresh, before any load-more, or after a failed
     * load-more from page 2 was stepped back to 1. Because curPage is shared, the answer reflects
     * whichever paged loader last changed it.
     */
    fun isRefresh(): Boolean {
        return curPage == INIT_PAGE
    }


    /**
     * Full discover page template, set only by getHomeShow.
     */
    val mDiscoverTemplateLiveData = MutableLiveData<DiscoverTemplateEntity?>()
    /**
     * Receives the first recommendation template with the second request's entries appended, as
     * built in getDiscoverRecommend.
     */
    val mDiscoverTemplateRecommendLiveData = MutableLiveData<DiscoverTemplateEntity?>()

    /**
     * One replacement section rather than a whole template, set by getDiscoverRecommendChange.
     */
    val mDiscoverTemplateChangeLiveData = MutableLiveData<DiscoverTemplateEntity.Content?>()

    /**
     * Returns the result of launchFlowBase so a caller can hold on to the running load.
     */
    fun getHomeShow() = launchFlowBase(
        repository.getHomeShow(),
        object : FlowCallback<DiscoverTemplateEntity> {
            override fun success(obj: DiscoverTemplateEntity?, msg: String?) {
                mDiscoverTemplateLiveData.value = obj
            }

            override fun error(errorModel: ApiErrorModel) {
                // Null tells observers the load ended without data. A successful response with no
                // body also arrives as null; errorLiveData tells a failure apart.
                mDiscoverTemplateLiveData.value = null
                errorLiveData.value = errorModel.message
            }
        })

    /**
     * Loads the recommendation template, then appends the entries of the second
     * recommendation request to it before publishing.
     */
    fun getDiscoverRecommend(): Job {
        // Held outside both callbacks so the nested success handler can still reach the first
        // response when the second one arrives.
        var firstRecommend: DiscoverTemplateEntity? = null
        val job = launchFlowBase(
            repository.getDiscoverRecommend(),
            object : FlowCallback<DiscoverTemplateEntity> {
                override fun success(obj: DiscoverTemplateEntity?, msg: String?) {
                    firstRecommend = obj
                    // The second request starts only after the first one succeeds, so the merge
                    // always sees the first result. If the first request fails, null is
                    // published.
                    launchFlowBase(repository.getDiscoverRecommend2(), object :
                        FlowCallback<DiscoverTemplateEntity> {
                        override fun success(obj: DiscoverTemplateEntity?, msg: String?) {
                            // If the second response or its homeShowPubResList is null, nothing is
                            // published and observers keep whatever value they had before.
                            obj?.let { other ->
                                other.homeShowPubResList?.let {
                                    // The first template is changed in place, with its
                                    // homeShowPubResList growing by the second list's entries. If
                                    // that list is null, addAll is skipped and the template is
                                    // published without the extra entries. If the first result
                                    // itself was null, null is published.
                                    firstRecommend?.apply {
                                        homeShowPubResList?.addAll(it)
                                    }
                                    mDiscoverTemplateRecommendLiveData.value = firstRecommend
                                }
                            }
                        }

                        // A failing second request throws away the first result as well, because
                        // observers only ever get null here.
                        override fun error(errorModel: ApiErrorModel) {
                            mDiscoverTemplateRecommendLiveData.value = null
                        }
                    })
                }

                override fun error(errorModel: ApiErrorModel) {
                    mDiscoverTemplateRecommendLiveData.value = null
                }
            })
        // Only the first request's Job is returned. The second request is started by its own
        // launchFlowBase call inside the success callback and is not part of this handle.
        return job
    }


    /**
     * tid and type go to the repository unchanged, and the returned section replaces the value in
     * mDiscoverTemplateChangeLiveData.
     */
    fun getDiscoverRecommendChange(
        tid: String?,
        type: String
    ) {
        launchFlowBase(
            repository.getDiscoverRecommendChange(
                tid, type
            ),
            object : FlowCallback<DiscoverTemplateEntity.Content> {
                override fun success(obj: DiscoverTemplateEntity.Content?, msg: String?) {
                    mDiscoverTemplateChangeLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    // FlowCallback's default error handling runs first, and only then is null
                    // published.
                    super.error(errorModel)
                    mDiscoverTemplateChangeLiveData.value = null
                }
            })
    }


    /**
     * Book shop, classroom and live detail outputs. The Change LiveData objects each carry a
     * single section, not a whole template.
     */
    val mBookShopLiveData = MutableLiveData<DiscoverTemplateEntity?>()
    val mBookShopRecommendLiveData = MutableLiveData<DiscoverTemplateEntity?>()
    val mBookShopChangeLiveData = MutableLiveData<DiscoverTemplateEntity.Content?>()
    val mClassRoomChangeLiveData = MutableLiveData<DiscoverTemplateEntity.Content?>()
    val mLiveDetailsLiveData = MutableLiveData<LiveDetailsBean?>()

    fun getBookShop() = launchFlowBase(
        repository.getBookShop(),
        object : FlowCallback<DiscoverTemplateEntity> {
            override fun success(obj: DiscoverTemplateEntity?, msg: String?) {
                mBookShopLiveData.value = obj
            }

            override fun error(errorModel: ApiErrorModel) {
                mBookShopLiveData.value = null
                errorLiveData.value = errorModel.message
            }
        })

    fun getBookShopRecommend(bean: RequestRecommendBean) = launchFlowBase(
        repository.getBookShopRecommend(bean),
        object : FlowCallback<DiscoverTemplateEntity> {
            override fun success(obj: DiscoverTemplateEntity?, msg: String?) {
                mBookShopRecommendLiveData.value = obj
            }

            override fun error(errorModel: ApiErrorModel) {
                mBookShopRecommendLiveData.value = null
            }
        })

    /**
     * Publishes the live detail for id. On failure the default error handling runs and null is
     * published.
     */
    fun getLiveDetails(
        id: String
    ) {
        launchFlowBase(
            repository.getLiveDetails(
                id
            ),
            object : FlowCallback<LiveDetailsBean> {
                override fun success(obj: LiveDetailsBean?, msg: String?) {
                    mLiveDetailsLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                    mLiveDetailsLiveData.value = null
                }
            })
    }

    val mClassroomLiveData = MutableLiveData<DiscoverTemplateEntity?>()
    val mClassroomRecommendLiveData = MutableLiveData<DiscoverTemplateEntity?>()

    fun getClassroom() = launchFlowBase(
        repository.getClassroom(),
        object : FlowCallback<DiscoverTemplateEntity> {
            override fun success(obj: DiscoverTemplateEntity?, msg: String?) {
                mClassroomLiveData.value = obj
            }

            override fun error(errorModel: ApiErrorModel) {
                mClassroomLiveData.value = null
                errorLiveData.value = errorModel.message
            }
        })

    fun getClassroomRecommend(bean: RequestRecommendBean) = launchFlowBase(
        repository.getClassroomRecommend(bean),
        object : FlowCallback<DiscoverTemplateEntity> {
            override fun success(obj: DiscoverTemplateEntity?, msg: String?) {
                mClassroomRecommendLiveData.value = obj
            }

            override fun error(errorModel: ApiErrorModel) {
                mClassroomRecommendLiveData.value = null
            }
        })

    /**
     * Product outputs: mOnlineLiveData is filled by getOnlineList and mProductReserveLiveData by
     * getProductReserve.
     */
    val mOnlineLiveData = MutableLiveData<DiscoverTemplateEntity.Product?>()
    val mProductReserveLiveData = MutableLiveData<DiscoverTemplateEntity.Product?>()

    fun getOnlineList(
        productType: String,
    ) {
        launchFlowBase(
            repository.getOnlineList(
                productType
            ),
            object : FlowCallback<DiscoverTemplateEntity.Product> {
                override fun success(obj: DiscoverTemplateEntity.Product?, msg: String?) {
                    mOnlineLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                    // Writes the error message to the debug log under the tag devlog before the
                    // LiveData is cleared.
                    Log.d("devlog", "========217========="+errorModel.message)
                    mOnlineLiveData.value = null
                }
            })
    }

    fun getProductReserve(
        id: String,
        type: String
    ) {
        launchFlowBase(
            repository.getProductReserve(
                id, type
            ),
            object : FlowCallback<DiscoverTemplateEntity.Product> {
                override fun success(obj: DiscoverTemplateEntity.Product?, msg: String?) {
                    mProductReserveLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                    Log.d("devlog", "========237========="+errorModel.message)
                    mProductReserveLiveData.value = null
                }
            })
    }

    /**
     * id may be null and is passed to the repository as it is. The returned section goes to
     * mBookShopChangeLiveData.
     */
    fun getBookShopChange(
        id: String?
    ) {
        launchFlowBase(
            repository.getBookShopChange(
                id
            ),
            object : FlowCallback<DiscoverTemplateEntity.Content> {
                override fun success(obj: DiscoverTemplateEntity.Content?, msg: String?) {
                    mBookShopChangeLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                    mBookShopChangeLiveData.value = null
                }
            })
    }

    /**
     * Same flow as getBookShopChange, but for the classroom section, publishing to
     * mClassRoomChangeLiveData.
     */
    fun getClassroomChange(
        id: String?
    ) {
        launchFlowBase(
            repository.getClassroomChange(
                id
            ),
            object : FlowCallback<DiscoverTemplateEntity.Content> {
                override fun success(obj: DiscoverTemplateEntity.Content?, msg: String?) {
                    mClassRoomChangeLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                    mClassRoomChangeLiveData.value = null
                }
            })
    }


    /**
     * The successful response is ignored, and error is not overridden, so only FlowCallback's
     * default error handling applies on failure.
     */
    fun liveReservation(id: String) {
        launchFlowBase(
            repository.liveReservation(id),
            object : FlowCallback<Any> {
                override fun success(obj: Any?, msg: String?) {
                }
            })
    }


    /**
     * Latest page of the home list. Each result replaces the previous one, so appending pages is
     * left to observers.
     */
    val mHomeListEntity = MutableLiveData<ListRespWarp<HomeResp>>()

    /**
     * 得到首页列表数据
     * 第一次进入刷新不累加页码 、之后累加页码
     *
     */
    fun getHomeList(isRefresh: Boolean = false) {
        // Worked example: with curPage at 3, getHomeList() asks for page 4, while
        // getHomeList(true) asks for page 1 whatever came before.
        curPage = if (isRefresh) INIT_PAGE else curPage.plus(1)
        launchFlowBase(repository.getHomeList(curPage), object : FlowCallback<ListRespWarp<HomeResp>> {
            override fun success(obj: ListRespWarp<HomeResp>?, msg: String?) {
                mHomeListEntity.value = obj
            }

            override fun error(e: ApiErrorModel) {
                errorLiveData.value = e.message
                // A failed load-more steps back so the next call asks for the same page again:
                // page 4 fails, curPage returns to 3, and the next call requests 4. A failed
                // refresh leaves curPage at 1.
                if (!isRefresh) curPage--
            }
        })
    }

    /**
     * Outputs of the home feed section loaders below. mLeadReadLiveData is filled by the only
     * loader here that is not paged.
     */
    val mHeavyFirst = MutableLiveData<HeavyBean>()
    val mHeavyNew = MutableLiveData<HeavyBean>()
    val mLeadReadLiveData = MutableLiveData<List<HeavyGoodsBean>>()
    val mExclusiveLiveData = MutableLiveData<ExclusiveBean>()
    val mTreasureLiveData = MutableLiveData<TreasureBean>()
    val mGoodCourseLiveData = MutableLiveData<GoodCourseBean>()
    val mSpecialLiveData = MutableLiveData<ListRespWarp<SpecialBean>>()

    /**
     * Follows the same page rule as getHomeList and moves the same curPage.
     */
    fun getHeavyFirstList(isRefresh: Boolean = false) {
        curPage = if (isRefresh) INIT_PAGE else curPage.plus(1)
        launchFlowBase(repository.getHeavyFirstList(curPage), object : FlowCallback<HeavyBean> {
            override fun success(obj: HeavyBean?, msg: String?) {
                mHeavyFirst.value = obj
            }

            override fun error(e: ApiErrorModel) {
                errorLiveData.value = e.message
                if (!isRefresh) curPage--
            }
        })
    }

    /**
     * Because curPage is shared, calling this after two load-mores of getHeavyFirstList requests
     * page 4, not page 2, unless isRefresh is true.
     */
    fun getHeavyNewList(isRefresh: Boolean = false) {
        curPage = if (isRefresh) INIT_PAGE else curPage.plus(1)
        launchFlowBase(repository.getHeavyNewList(curPage), object : FlowCallback<HeavyBean> {
            override fun success(obj: HeavyBean?, msg: String?) {
                mHeavyNew.value = obj
            }

            override fun error(e: ApiErrorModel) {
                errorLiveData.value = e.message
                if (!isRefresh) curPage--
            }
        })
    }


    /**
     * The page rule and the rollback on failure match getHomeList. The result replaces
     * mExclusiveLiveData.
     */
    fun getExclusiveList(isRefresh: Boolean = false) {
        curPage = if (isRefresh) INIT_PAGE else curPage.plus(1)
        launchFlowBase(repository.getExclusiveList(curPage), object : FlowCallback<ExclusiveBean> {
            override fun success(obj: ExclusiveBean?, msg: String?) {
                mExclusiveLiveData.value = obj
            }

            override fun error(e: ApiErrorModel) {
                errorLiveData.value = e.message
                if (!isRefresh) curPage--
            }
        })
    }

    /**
     * Same page rule. A failed load-more steps curPage back, but a failed refresh leaves it at 1.
     */
    fun getTreasureList(isRefresh: Boolean = false) {
        curPage = if (isRefresh) INIT_PAGE else curPage.plus(1)
        launchFlowBase(repository.getTreasureList(curPage), object : FlowCallback<TreasureBean> {
            override fun success(obj: TreasureBean?, msg: String?) {
                mTreasureLiveData.value = obj
            }

            override fun error(e: ApiErrorModel) {
                errorLiveData.value = e.message
                if (!isRefresh) curPage--
            }
        })
    }


    /**
     * Same page rule as the loaders above, publishing to mGoodCourseLiveData.
     */
    fun getGoodCourseList(isRefresh: Boolean = false) {
        curPage = if (isRefresh) INIT_PAGE else curPage.plus(1)
        launchFlowBase(repository.getGoodCourseList(curPage), object : FlowCallback<GoodCourseBean> {
            override fun success(obj: GoodCourseBean?, msg: String?) {
                mGoodCourseLiveData.value = obj
            }

            override fun error(e: ApiErrorModel) {
                errorLiveData.value = e.message
                if (!isRefresh) curPage--
            }
        })
    }

    /**
     * This loader neither reads nor moves curPage. A failure only sets errorLiveData and leaves
     * the last list in place.
     */
    fun getLeadReadList() {
        launchFlowBase(repository.getLeadReadList(), object :
            FlowCallback<List<HeavyGoodsBean>> {
            override fun success(obj: List<HeavyGoodsBean>?, msg: String?) {
                mLeadReadLiveData.value = obj
            }

            override fun error(e: ApiErrorModel) {
                errorLiveData.value = e.message
            }
        })
    }

    /**
     * sortType and size (20 per page unless given) go to the repository along with the page. The
     * page rule and the rollback on failure match getHomeList.
     */
    fun getSpecialList(sortType: Int, isRefresh: Boolean = false,size: Int = 20) {
        curPage = if (isRefresh) INIT_PAGE else curPage.plus(1)
        launchFlowBase(
            repository.getSpecialList(curPage, sortType,size),
            object : FlowCallback<ListRespWarp<SpecialBean>> {
                override fun success(obj: ListRespWarp<SpecialBean>?, msg: String?) {
                    mSpecialLiveData.value = obj
                }

                override fun error(errorModel: ApiErrorModel) {
                    errorLiveData.value = errorModel.message
                    if (!isRefresh) curPage--
                }
            })
    }

    /**
     * Created on first access. Values arrive through postValue, so they reach observers later on
     * the main thread, and if several posts come before that delivery, observers see only the last
     * one.
     */
    val mPageShowConfigItemBean by lazy { MutableLiveData<String>() }

    fun pageShowConfigItem(value: String) {
        launchFlowBase(repository.pageShowConfigItem(value), object :
            FlowCallback<String> {
            override fun success(obj: String?, msg: String?) {
                mPageShowConfigItemBean.postValue(obj)
            }

            // Overrides error only to call the default handling, so no LiveData changes on
            // failure.
            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
            }

        })
    }
    companion object {
        /**
         * First page number. Every refresh resets curPage to this value.
         */
        private const val INIT_PAGE = 1
    }
}
