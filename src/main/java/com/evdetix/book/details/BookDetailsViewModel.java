/*
 * Exposes the data a book detail screen needs as LiveData, fetching each part through DetailModel.
 * Each request method calls the matching DetailModel method with a listener. On success the
 * listener posts the result to that request's own LiveData; on failure it tags the ErrorInfoBean
 * with a name for the request and posts it to the shared mErrorLiveData, so observers tell
 * failures apart by tag. The book detail itself goes to the inherited mDataLiveData.
 * getProductLinePage also keeps a per-book, per-type record of the last loaded page and can answer
 * from it without a request, while the tab LiveData only carry positions the screen sets.
 */
package com.evdetix.book.details;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.book.CommonViewModel;
import com.evdetix.book.bean.BookTypeResp;
import com.evdetix.book.bean.ExtendProductBean;
import com.evdetix.book.bean.ExtendProductResp;
import com.evdetix.book.bean.ExtendResp;
import com.evdetix.book.bean.ReadService;
import com.evdetix.book.bean.SubjectBookBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.HashMap;
import java.util.List;

public class BookDetailsViewModel extends CommonViewModel<BookDetailResp, DetailModel> {

    //资讯知识点分类
    protected MutableLiveData<ListRespWarp<BookTypeResp>> mInformationTypeLiveData = new MutableLiveData<>();
    //主题列表
    protected MutableLiveData<ListRespWarp<SubjectBookBean>> mTopicListLiveData = new MutableLiveData<>();
    //扩展列表
    protected MutableLiveData<ListRespWarp<ExtendResp>> mExtendListLiveData = new MutableLiveData<>();
    //产品线商品类型分类
    protected MutableLiveData<ListRespWarp<BookTypeResp>> mProductLineTypeLiveData = new MutableLiveData<>();
    //产品线商品分页
    protected MutableLiveData<ExtendProductBean> mProductLinePageLiveData = new MutableLiveData<>();
    /**
     * Set only through setBookSheetTab; no request writes to it.
     */
    protected MutableLiveData<Integer> mBookSheetTabLiveData=new MutableLiveData<>();
    /**
     * Set only through setBookSheetTabClick, independently of mBookSheetTabLiveData.
     */
    protected MutableLiveData<Integer> mBookSheetTabClickLiveData =new MutableLiveData<>();
    protected MutableLiveData<BookPayListResp> mBookPayListRespLiveData =new MutableLiveData<>();
    /**
     * Keyed by bookId + '_' + productType, one ExtendProductBean per key holding the last page
     * loaded; entries are added and updated only in the getProductLinePage success callback and
     * are not removed anywhere in this class.
     */
    protected HashMap<String, ExtendProductBean> mProductLinePageData = new HashMap<>();
    /**
     * Shared by getProductList and listenProductLine, so observers see whichever of the two
     * responses arrived last.
     */
    protected MutableLiveData<List<ReadService>> mProductListLiveDataNew =new MutableLiveData<>();

    public BookDetailsViewModel() {
        // Every request method calls DetailModel methods on mModel.
        mModel = new DetailModel();
    }

    public void getBookDetails(String bookId,String fromUserId){
        mModel.bookDetail(bookId, fromUserId,new OnLoadResultListener<BookDetailResp>() {

            @Override
            public void onLoadSuccess(BookDetailResp data) {
                // MutableLiveData.setValue must be called on the main thread, so this relies on
                // the listener being invoked there; the other callbacks in this class rest on the
                // same condition.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                errorMsg.setTag("bookDetail");
                // Every request shares mErrorLiveData, so an observer needs the tag set just above
                // to know which request failed; LiveData keeps only its latest value, so two quick
                // failures leave just the later one.
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getBookPayList(String bookId){
        mModel.getBookPayList(bookId,new OnLoadResultListener<BookPayListResp>() {

            @Override
            public void onLoadSuccess(BookPayListResp data) {
                mBookPayListRespLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                errorMsg.setTag("bookPayList");
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getInformationType(String bookId) {
        mModel.getInformationType(bookId ,new OnLoadResultListener<ListRespWarp<BookTypeResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<BookTypeResp> data) {
                mInformationTypeLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                errorMsg.setTag("informationType");
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getTopicList(String bookId, String page) {
        // Page size is fixed at 10, and both page and size are sent as strings.
        mModel.getTopicList(bookId,page, "10",new OnLoadResultListener<ListRespWarp<SubjectBookBean>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<SubjectBookBean> data) {
                mTopicListLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                errorMsg.setTag("topicList");
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }


    public void getProductList(String bookId){
        mModel.getProductList(bookId,new OnLoadResultListener<List<ReadService>>() {
            @Override
            public void onLoadSuccess(List<ReadService> data) {
                mProductListLiveDataNew.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                errorMsg.setTag("productList");
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void listenProductLine(String bookId){
        mModel.listenProductLine(bookId,new OnLoadResultListener<List<ReadService>>() {
            @Override
            public void onLoadSuccess(List<ReadService> data) {
                mProductListLiveDataNew.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                errorMsg.setTag("productList");
                // Same "productList" tag as getProductList, so an error observer cannot tell these
                // two requests apart.
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getExtendList(String bookId, final String type) {
        // type is forwarded unchanged, and the result replaces whatever an earlier call with
        // another type left in mExtendListLiveData.
        mModel.getExtendList(bookId,type,new OnLoadResultListener<ListRespWarp<ExtendResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<ExtendResp> data) {
                mExtendListLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                errorMsg.setTag("extendList");
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getProductLineType(String bookId) {
        mModel.getProductLineType(bookId,new OnLoadResultListener<ListRespWarp<BookTypeResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<BookTypeResp> data) {
                mProductLineTypeLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                errorMsg.setTag("productLineType");
                mErrorLiveData.setValue(errorMsg);
            }
        });

    }

    //查询产品线商品分页，已缓存到该页时直接返回缓存
    public int getProductLinePage(final String bookId, final String productType, final int page) {
        // For bookId "12" and productType "3" the key is "12_3"; the char is appended as text
        // because the left operand is already a String.
        final String key = bookId + '_' + productType;
        if (mProductLinePageData.containsKey(key)) {
            // A recorded page at or beyond the requested one is answered locally: with page 3
            // recorded, asking for 2 or 3 re-posts the stored bean and returns 3, the recorded
            // number rather than the one asked for. Because the bean holds only the list of its
            // last page, asking for 2 re-posts page 3's list. Asking for 4 falls through to the
            // network.
            if (mProductLinePageData.get(key).getPage() >= page) {
                mProductLinePageLiveData.setValue(mProductLinePageData.get(key));
                return mProductLinePageData.get(key).getPage();
            }
        }
        // The page number is sent as a string with a fixed size of 10.
        mModel.getProductLinePage(bookId,productType, String.valueOf(page), "10",new OnLoadResultListener<ListRespWarp<ExtendProductResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<ExtendProductResp> data) {
                // The entry is created on the first successful load only, so a failed first
                // request leaves no entry.
                if (!mProductLinePageData.containsKey(key)) {
                    ExtendProductBean bean = new ExtendProductBean();
                    mProductLinePageData.put(key, bean);
                }
                mProductLinePageData.get(key).setBookId(bookId);
                mProductLinePageData.get(key).setProductType(productType);
                // Page and list are overwritten with this response, so with several requests in
                // flight the entry holds whichever response arrived last, whatever its page.
                mProductLinePageData.get(key).setPage(page);
                mProductLinePageData.get(key).setExtendProductRespList(data);
                mProductLinePageLiveData.setValue(mProductLinePageData.get(key));
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                errorMsg.setTag("productLinePage");
                mErrorLiveData.setValue(errorMsg);
            }
        });
        // Returns the requested page at once, before any response; the map and the LiveData change
        // only when the callback runs.
        return page;
    }


    public MutableLiveData<ListRespWarp<BookTypeResp>> getInformationTypeLiveData() {
        return mInformationTypeLiveData;
    }

    public MutableLiveData<ListRespWarp<SubjectBookBean>> getTopicListLiveData() {
        return mTopicListLiveData;
    }

    public MutableLiveData<List<ReadService>> getProductListLiveData() {
        return mProductListLiveDataNew;
    }

    public MutableLiveData<ListRespWarp<ExtendResp>> getExtendListLiveData() {
        return mExtendListLiveData;
    }

    public MutableLiveData<ListRespWarp<BookTypeResp>> getProductLineTypeLiveData() {
        return mProductLineTypeLiveData;
    }

    public MutableLiveData<ExtendProductBean> getProductLinePageLiveData() {
        return mProductLinePageLiveData;
    }

    public MutableLiveData<Integer> getBookSheetTabLiveData() {
        return mBookSheetTabLiveData;
    }

    public void setBookSheetTab(int position) {
        // LiveData does not compare values, so setting the same position again still notifies
        // observers.
        this.mBookSheetTabLiveData.setValue(position);
    }

    public MutableLiveData<Integer> getBookSheetTabClickLiveData() {
        return mBookSheetTabClickLiveData;
    }

    public void setBookSheetTabClick(int position) {
        this.mBookSheetTabClickLiveData.setValue(position);
    }

    /**
     * The value is set only by the getBookPayList success callback.
     */
    public MutableLiveData<BookPayListResp> getmBookPayListRespLiveData() {
        return mBookPayListRespLiveData;
    }
}
