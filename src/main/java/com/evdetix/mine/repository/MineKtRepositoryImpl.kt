/*
 * Serves the account area's data by turning each repository call into a Flow of BaseResponse. Most
 * methods wrap one call on the service from doActions(MineKtService::class.java) inside startFlow
 * and pass their arguments through unchanged. A few do some work first: they build a JSON or
 * entity request body, fix a page size or page range, or drop an argument. The point and balance
 * detail lists use doHttpDeal with an options object instead of startFlow. The class declares no
 * fields of its own, so callers need no set-up step and can call the methods in any order.
 */
package com.evdetix.mine.repository

import com.evdetix.app.common.data.entity.AdDetailEntity
import com.evdetix.app.common.data.entity.AddressBean
import com.evdetix.app.common.data.entity.BookShelfListBean
import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.lib_base.ext.startFlow
import com.evdetix.lib_common.bean.BaseBean
import com.evdetix.lib_common.bean.BindWeChatResp
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_common.bean.PlaceOrderResp
import com.evdetix.lib_common.wechat.BindWeChatReq
import com.evdetix.lib_network.data.BaseRepository
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions
import com.evdetix.mine.MineKtService
import com.evdetix.mine.account.AccountResp
import com.evdetix.mine.account.OrderPaystatusBean
import com.evdetix.mine.account.YZAccountResp
import com.evdetix.mine.account.detail.data.entity.AccountDetailEntity
import com.evdetix.mine.account.detail.data.options.AccountDetailBalanceOptions
import com.evdetix.mine.account.detail.data.options.AccountDetailPointOptions
import com.evdetix.mine.bookshelf.BookShelfDetailEntity
import com.evdetix.mine.bookshelf.ImportBoughtEntity
import com.evdetix.mine.bookshelf.PrivateBookEntity
import com.evdetix.mine.bookshelf.RankingData
import com.evdetix.mine.checkfeedback.CheckFeedbackBean
import com.evdetix.mine.collection.CollectInfoResp
import com.evdetix.mine.collection.CollectListResp
import com.evdetix.mine.exchange.CanUseCodeEntity
import com.evdetix.mine.exchange.ExchangeCheckResp
import com.evdetix.mine.exchange.list.ExchangeGoodsResp
import com.evdetix.mine.feedbackdetail.FeedbackDetailBean
import com.evdetix.mine.integral.IntegralListResp
import com.evdetix.mine.integral.IntegralResp
import com.evdetix.mine.integral.RecommendData
import com.evdetix.mine.message.MessageCenterResp
import com.evdetix.mine.message.MessageListResp
import com.evdetix.mine.needhelp.NeedHelpBean
import com.evdetix.mine.vip.invite.InviteFriendsResp
import com.evdetix.mine.vip.record.RecordResp
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class MineKtRepositoryImpl : BaseRepository(), MineKtRepository {

    /**
     * Sends the ids as a JSON body of the form {"bookIdList":[...]}; for example ["a","b"] becomes
     * {"bookIdList":["a","b"]}. A null array still sends the key, with an empty array.
     */
    override fun getImportBatch(bookIdList: Array<String>?): Flow<BaseResponse<String>> {
        val param = JSONObject()
        val arr = JSONArray()
        // Ids are added in array order, and duplicates are kept because nothing filters them.
        bookIdList?.forEach {
            arr.put(it)
        }
        param.put("bookIdList", arr)
        // The body is labelled as UTF-8 JSON so the service receives it as a JSON payload rather
        // than as form or multipart data.
        val body = param.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return startFlow {
            doActions(MineKtService::class.java).getImportBatch(body)
        }
    }

    /**
     * The page is passed as a string, unchanged, so any parsing or validation happens on the
     * service side.
     */
    override fun getCheckFeedbackData(page: String?): Flow<BaseResponse<CheckFeedbackBean>> {
        return startFlow {
            doActions(MineKtService::class.java).getCheckFeedbackData(page)
        }
    }

    override fun getCollectionTab(keyword: String?): Flow<BaseResponse<ListRespWarp<CollectInfoResp>>> {
        return startFlow {
            doActions(MineKtService::class.java).getCollectionInfo(keyword)
        }
    }

    /**
     * All five filters go to the service's getCollectionList in the same order, and null values
     * are passed as they are.
     */
    override fun getCollectionList(keyword: String?, productType: String?, keywordType: String?, page: String?, size: String?): Flow<BaseResponse<ListRespWarp<CollectListResp>>> {
        return startFlow {
            doActions(MineKtService::class.java).getCollectionList(keyword, productType, keywordType, page, size)
        }
    }

    /**
     * The bean is forwarded whole; this class does not read or check it.
     */
    override fun collection(collectionBean: CollectionBean?): Flow<BaseResponse<Any>> {
        return startFlow {
            doActions(MineKtService::class.java).collection(collectionBean)
        }
    }

    /**
     * Forwards to the service's getCouponList, which has a different name. The eight arguments
     * must stay in the same order as the service method, because they are all nullable Strings and
     * a swap would still compile.
     */
    override fun getPayCouponList(
        goodsId: String?,
        goodsType: String?,
        price: String?,
        status: String?,
        vip: String?,
        page: String?,
        size: String?,
        pageType: String?
    ): Flow<BaseResponse<ListRespWarp<CouponsResp>>> {
        return startFlow {
            doActions(MineKtService::class.java).getCouponList(
                goodsId,
                goodsType,
                price,
                status,
                vip,
                page,
                size,
                pageType
            )
        }
    }

    /**
     * The caller builds and encodes the request body; this method only forwards it. The result is
     * a plain ArrayList rather than a paged ListRespWarp.
     */
    override fun getPayCouponListNew(selectCouponsReq: RequestBody?): Flow<BaseResponse<ArrayList<CouponsResp>>> {
        return startFlow {
            doActions(MineKtService::class.java).getCouponListNew(selectCouponsReq)
        }
    }

    /**
     * Keeps the service's parameter order: status, page, size, pageType, numFold.
     */
    override fun getCouponsList(
        status: String?,
        page: String?,
        size: String?,
        pageType: String?,
        numFold: String?
    ): Flow<BaseResponse<ListRespWarp<CouponsResp>>> {
        return startFlow {
            doActions(MineKtService::class.java).getCouponsList(status, page, size, pageType, numFold)
        }
    }

    // The total argument is not sent to the service.
    override fun studyGrantTotal(total: String?): Flow<BaseResponse<Map<String, String>>> {
        return startFlow {
            doActions(MineKtService::class.java).studyGrantTotal()
        }
    }

    /**
     * The page size is fixed at "50", so callers choose only the tab and the page.
     */
    override fun getImportBoughtList(
        tab: String?,
        page: String?
    ): Flow<BaseResponse<ListRespWarp<ImportBoughtEntity>>> {
        return startFlow {
            doActions(MineKtService::class.java).getImportBoughtList(tab, page, "50")
        }
    }

  /**
   * The id is non-null here, unlike most parameters in this class.
   */
  override fun orderPayStatus(id: String): Flow<BaseResponse<OrderPaystatusBean>> {
    return startFlow {
      doActions(MineKtService::class.java).orderPayStatus(id)
    }
  }

  /**
   * 我的书架列表
   */
  override fun bookList(
    shelfId: String?,
    page: Int?,
    size: Int?
  ): Flow<BaseResponse<ListRespWarp<BookShelfListBean>>> {
    return startFlow {
      // The fourth argument is fixed at 1, and page and size may be null when forwarded.
      doActions(MineKtService::class.java).bookList(shelfId, page, size, 1)
    }
  }

  /**
   * 隐私设置
   */
  override fun bookDisplay(display: Int?, idList: List<String>?, isAll: Int?): Flow<BaseResponse<Any>> {
    // Packs the three parameters into one PrivateBookEntity that is sent as a single object. Null
    // values are kept in the entity, not replaced.
    val bean = PrivateBookEntity(display, idList, isAll)
    return startFlow {
      doActions(MineKtService::class.java).bookDisplay(bean)
    }
  }

  /**
   * Page, size and tab are forwarded as nullable Ints.
   */
  override fun getIntegralRecommendList(
    page: Int?,
    size: Int?,
    tab: Int?
  ): Flow<BaseResponse<RecommendData>> {
    return startFlow {
      doActions(MineKtService::class.java).getIntegralRecommendList(page, size, tab)
    }
  }

  override fun getRankingList(): Flow<BaseResponse<RankingData>> {
    return startFlow {
      doActions(MineKtService::class.java).getRankingList()
    }
  }

  override fun getIntegralList(page: Int): Flow<BaseResponse<IntegralListResp>> {
    return startFlow {
      // The page size is fixed at 15, so only the page number comes from the caller.
      doActions(MineKtService::class.java).getIntegralList(page, 15)
    }
  }

  /**
   * Paging values are strings here, unlike the Int paging used by the integral methods.
   */
  override fun getInviteRecordList(
    page: String?,
    size: String?
  ): Flow<BaseResponse<ListRespWarp<RecordResp>>> {
    return startFlow {
      doActions(MineKtService::class.java).getInviteRecordList(page, size)
    }
  }

  override fun getInviteVip(): Flow<BaseResponse<InviteFriendsResp>> {
    return startFlow {
      doActions(MineKtService::class.java).getInviteVip()
    }
  }

  /**
   * Requests page "1" with size "99999", which fetches the play history in one request instead of
   * paging through it.
   */
  override fun getListenedRecordData(): Flow<BaseResponse<ListRespWarp<EpisodeResp>>> {
    return startFlow {
      doActions(MineKtService::class.java).getPlayHistoryList("1", "99999")
    }
  }

  override fun getQuestionData(): Flow<BaseResponse<NeedHelpBean>> {
    return startFlow {
      doActions(MineKtService::class.java).getQuestionData()
    }
  }

  /**
   * Sends the nickname together with multipart file parts; either one may be null when forwarded.
   */
  override fun upLoadModifyData(
    nickName: String?,
    files: List<MultipartBody.Part>?
  ): Flow<BaseResponse<String>> {
    return startFlow {
      doActions(MineKtService::class.java).upLoadModifyData(nickName, files)
    }
  }

  override fun readMessage(type: String?, kid: String?): Flow<BaseResponse<String>> {
    return startFlow {
      doActions(MineKtService::class.java).readMessage(type, kid)
    }
  }

  override fun getMessageListType(
    type: String?,
    page: String?,
    size: String?
  ): Flow<BaseResponse<ListRespWarp<MessageListResp>>> {
    return startFlow {
      doActions(MineKtService::class.java).getMessageListType(type, page, size)
    }
  }

  /**
   * The overload taking only a type forwards to the matching one-argument service method.
   */
  override fun deleteMessage(type: String?): Flow<BaseResponse<String>> {
    return startFlow {
      doActions(MineKtService::class.java).deleteMessage(type)
    }
  }

  /**
   * The overload that also takes kid forwards both values; Kotlin picks between the two
   * deleteMessage overloads by argument count.
   */
  override fun deleteMessage(type: String?, kid: String?): Flow<BaseResponse<String>> {
    return startFlow {
      doActions(MineKtService::class.java).deleteMessage(type, kid)
    }
  }

  override fun getMessageList(): Flow<BaseResponse<ListRespWarp<MessageCenterResp>>> {
    return startFlow {
      doActions(MineKtService::class.java).getMessageList()
    }
  }

  override fun getIntegralDetail(): Flow<BaseResponse<IntegralResp>> {
    return startFlow {
      doActions(MineKtService::class.java).getIntegralDetail()
    }
  }

  override fun getQuestionDetailData(feedbackId: String?): Flow<BaseResponse<FeedbackDetailBean>> {
    return startFlow {
      doActions(MineKtService::class.java).getQuestionDetailData(feedbackId)
    }
  }

  /**
   * Forwards a list of parts and a single extra part as two separate arguments.
   */
  override fun submitFeedbackData(
    files: List<MultipartBody.Part>?,
    file: MultipartBody.Part?
  ): Flow<BaseResponse<Any>> {
    return startFlow {
      doActions(MineKtService::class.java).submitFeedbackData(files, file)
    }
  }

  override fun getMyRedeem(): Flow<BaseResponse<List<CanUseCodeEntity>>> {
    return startFlow {
      doActions(MineKtService::class.java).getMyRedeem()
    }
  }

  /**
   * Forwards to the service's checkRedeemCode, which has a different name.
   */
  override fun checkRedeem(code: String?): Flow<BaseResponse<ExchangeCheckResp>> {
    return startFlow {
      doActions(MineKtService::class.java).checkRedeemCode(code)
    }
  }

  /**
   * Forwards to the service's getRedeemGoodList.
   */
  override fun getRedeemGoods(codeId: String?): Flow<BaseResponse<ExchangeGoodsResp>> {
    return startFlow {
      doActions(MineKtService::class.java).getRedeemGoodList(codeId)
    }
  }

  /**
   * Sends the code id together with the chosen address id.
   */
  override fun useRedeemCode(codeId: String?, addressId: String?): Flow<BaseResponse<Any>> {
    return startFlow {
      doActions(MineKtService::class.java).useRedeemCode(codeId, addressId)
    }
  }

  override fun getAddressList(): Flow<BaseResponse<List<AddressBean>>> {
    return startFlow {
      doActions(MineKtService::class.java).getAddressList()
    }
  }

  /**
   * Goes through doHttpDeal with AccountDetailPointOptions carrying the page, instead of a direct
   * service call.
   */
  override fun getPointDetailList(page: Int): Flow<BaseResponse<AccountDetailEntity>> {
    return doHttpDeal(AccountDetailPointOptions(page))
  }

  /**
   * Follows the same doHttpDeal path as the point list, differing only in the options class,
   * AccountDetailBalanceOptions.
   */
  override fun getBalanceDetailList(page: Int): Flow<BaseResponse<AccountDetailEntity>> {
    return doHttpDeal(AccountDetailBalanceOptions(page))
  }

  override fun getRecharges(): Flow<BaseResponse<AccountResp>> {
    return startFlow {
      doActions(MineKtService::class.java).getRecharges()
    }
  }

  /**
   * Both arguments are non-null strings and are forwarded in the order type, then settlementPrice.
   */
  override fun getRechargeInfo(
    type: String,
    settlementPrice: String
  ): Flow<BaseResponse<AccountResp>> {
    return startFlow {
      doActions(MineKtService::class.java).getRechargeInfo(type, settlementPrice)
    }
  }

  /**
   * The positions string is sent as given; the result is a list of ad details.
   */
  override fun advertisingDetail(positions: String): Flow<BaseResponse<List<AdDetailEntity>>> {
    return startFlow {
      doActions(MineKtService::class.java).advertisingDetail(positions)
    }
  }

  /**
   * The order body is built by the caller and forwarded without inspection.
   */
  override fun placeOrder(data: RequestBody?): Flow<BaseResponse<PlaceOrderResp>> {
    return startFlow {
      doActions(MineKtService::class.java).placeOrder(data)
    }
  }

  /**
   * Takes a caller-built body, like placeOrder, but the result type is BaseBean.
   */
  override fun cashTransferBalance(data: RequestBody?): Flow<BaseResponse<BaseBean>> {
    return startFlow {
      doActions(MineKtService::class.java).cashTransferBalance(data)
    }
  }

  override fun getYZRecharges(): Flow<BaseResponse<YZAccountResp>> {
    return startFlow {
      doActions(MineKtService::class.java).getYZRecharges()
    }
  }

  /**
   * Forwards to the service's getEpisodeList, using string paging values.
   */
  override fun getAudioList(
    serialId: String?,
    page: String?,
    size: String?
  ): Flow<BaseResponse<ListRespWarp<EpisodeResp>>> {
    return startFlow {
      doActions(MineKtService::class.java).getEpisodeList(serialId, page, size)
    }
  }

  /**
   * Forwards to the service's getLogout; the result body is typed Any.
   */
  override fun logout(): Flow<BaseResponse<Any>> {
    return startFlow {
      doActions(MineKtService::class.java).getLogout()
    }
  }

  /**
   * Forwards to the service's getCancelLogout.
   */
  override fun cancelLogout(): Flow<BaseResponse<Any>> {
    return startFlow {
      doActions(MineKtService::class.java).getCancelLogout()
    }
  }

  override fun unbindWeChat(): Flow<BaseResponse<Any>> {
    return startFlow {
      doActions(MineKtService::class.java).unbindWeChat()
    }
  }

  /**
   * Forwards the request object to the service's bindingWeChat and returns its BindWeChatResp.
   */
  override fun bindWeChat(chatReq: BindWeChatReq): Flow<BaseResponse<BindWeChatResp>> {
    return startFlow {
      doActions(MineKtService::class.java).bindingWeChat(chatReq)
    }
  }

  /**
   * Both ids are nullable and are forwarded in the order bookId, then shelfId.
   */
  override fun getShelfBookDetail(
    bookId: String?,
    shelfId: String?
  ): Flow<BaseResponse<BookShelfDetailEntity>> {
    return startFlow {
      doActions(MineKtService::class.java).getShelfBookDetail(bookId, shelfId)
    }
  }

  /**
   * Sends the book id, shelf id and status together, and returns a String result.
   */
  override fun getShelfBookStatus(
    bookId: String?,
    shelfId: String?,
    status: String?
  ): Flow<BaseResponse<String>> {
    return startFlow {
      doActions(MineKtService::class.java).getShelfBookStatus(bookId, shelfId, status)
    }
  }
}
