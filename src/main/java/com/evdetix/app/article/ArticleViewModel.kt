/*
 * Runs article requests through the repository and exposes their results to the UI as LiveData.
 * Each public method passes a repository flow and a FlowCallback to launchFlowBase. On success the
 * callback writes the payload into that method's LiveData field. The overridden error handlers
 * only defer to the base callback. Except for the page data, results are posted exactly as
 * received, so observers may get null, and reportProgress publishes nothing.
 */
package com.evdetix.app.article

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.common.data.entity.AllShareEntity
import com.evdetix.app.common.data.entity.ArticleBoutiqueEntity
import com.evdetix.app.common.data.entity.ArticleEntity
import com.evdetix.app.common.data.entity.ArticlePageBean
import com.evdetix.app.common.data.entity.ArticleProgressEntity
import com.evdetix.app.common.data.repository.CommonRepository
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import javax.inject.Inject

class ArticleViewModel @Inject constructor(
    private val repository: CommonRepository
) : BaseViewModel(){

    /**
     * This field is created eagerly, while the others are built lazily on first access, whether
     * that comes from an observer or from a success callback.
     */
    val mTurnPieceLiveData: MutableLiveData<List<ArticlePageBean>> = MutableLiveData()

    val mCommentListLiveData: MutableLiveData<ListRespWarp<CommentBean>> by lazy {
        MutableLiveData<ListRespWarp<CommentBean>>()
    }

    val mShareLiveData: MutableLiveData<AllShareEntity> by lazy {
        MutableLiveData<AllShareEntity>()
    }
    val mDetailLiveData: MutableLiveData<ArticleEntity> by lazy {
        MutableLiveData<ArticleEntity>()
    }

    val mBoutiqueLiveData: MutableLiveData<ArticleBoutiqueEntity> by lazy {
        MutableLiveData<ArticleBoutiqueEntity>()
    }

    /**
     * 获取 文章详情 分页数据
     * 传入的 序列内容 id (eBookId,articleId)
     * */
    fun getArticleInfoPageData(id: String){
        launchFlowBase(
            repository.getArticleInfoPageData(id),
            object : FlowCallback<List<ArticlePageBean>>{
                override fun success(obj: List<ArticlePageBean>?, msg: String?) {
                    // A null result is given as an empty list. setValue must be called on the main
                    // thread, unlike the postValue used by the other requests.
                    mTurnPieceLiveData.value = obj ?: emptyList()
                }
            }
        )
    }

    /**
     * 获取文章评论列表
     * */
    fun getArticleCommentList(kid: String,type: String,page: String,size: String,sortType: Int){
        // Paging arguments go straight to the repository. Each successful page replaces the value
        // held here instead of being appended to it.
        launchFlowBase(
            repository.getArticleCommentList(kid,type,page,size,sortType),
            object : FlowCallback<ListRespWarp<CommentBean>>{
                override fun success(obj: ListRespWarp<CommentBean>?, msg: String?) {
                    // postValue may be called from any thread. If several values are posted before
                    // the main thread runs, observers see only the latest one.
                    mCommentListLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            }
        )
    }

    /**
     * type and objId are forwarded unchanged, and the share payload is posted as received.
     */
    fun getArticleShareData(type: String,objId: String){
        launchFlowBase(
            repository.getArticleShareData(type,objId),
            object : FlowCallback<AllShareEntity>{
                override fun success(obj: AllShareEntity?, msg: String?) {
                    mShareLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            }
        )
    }

    /**
     * 获取文章详情
     * */
    fun getArticleDetail(id: String){
        launchFlowBase(
            repository.getArticleDetail(id),
            object : FlowCallback<ArticleEntity>{
                override fun success(obj: ArticleEntity?, msg: String?) {
                    mDetailLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            }
        )
    }

    /**
     *  上报阅读/听书进度
     * */
    fun reportProgress(data: ArticleProgressEntity){
        launchFlowBase(
            repository.reportProgress(data),
            object : FlowCallback<Any>{
                // The empty body means a completed report updates no LiveData, so callers get no
                // confirmation.
                override fun success(obj: Any?, msg: String?) {

                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            }
        )
    }

    /**
     * 限时精品特惠
     * */
    fun getArticleBoutique(id: String){
        // The result is an ArticleBoutiqueEntity, whose ArticleBoutiqueListBean entries are the
        // item type that ArticleBoutiqueAdapter binds.
        launchFlowBase(
            repository.getArticleBoutique(id),
            object : FlowCallback<ArticleBoutiqueEntity>{
                override fun success(obj: ArticleBoutiqueEntity?, msg: String?) {
                    mBoutiqueLiveData.postValue(obj)
                }

                override fun error(errorModel: ApiErrorModel) {
                    super.error(errorModel)
                }
            }
        )
    }
}
