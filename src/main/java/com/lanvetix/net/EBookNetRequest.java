/*
 * Sends e-book reading-data requests through HttpManager and writes the server results into the
 * local greenDAO database and, when one is given, into the open reader. The upload methods send an
 * EBookUploadWrap to one of four endpoints and pass the response to processUploadResult. On full
 * success, processUploadResult marks the local bookmarks, ideas, lines, likes, progress and
 * settings. On partial failure, it trims the queued upload record and saves it again. The sync
 * methods download personal or other users' data and route it through saveData or syncOtherData
 * into per-category helpers, which split items by status into batch inserts and batch deletes. All
 * database work runs on the RxJava io scheduler after the network callback, and setUserId should
 * come before a personal sync because saveData copies that id onto new Updata records.
 */
package com.lanvetix.net;

import android.content.Context;
import android.database.SQLException;
import android.text.TextUtils;

import com.zaldevex.greendao.gen.DaoSession;
import com.zaldevex.greendao.gen.UserBehaviorDao;
import com.zaldevex.greendao.gen.UserReadBehaviorDao;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.HttpManager;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.kooreader.book.Bookmark;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.Nice;
import com.lanvetix.GreenDao.ShuQianBook;
import com.lanvetix.GreenDao.UpLoadData;
import com.lanvetix.GreenDao.Updata;
import com.lanvetix.GreenDao.UserBehavior;
import com.lanvetix.IdeaDetailActivity;
import com.lanvetix.conststr.EBookInterface;
import com.lanvetix.net.bean.BehavioeAndReadWrap;
import com.lanvetix.net.bean.EBookCorrectionParam;
import com.lanvetix.net.bean.EBookUploadWrap;
import com.lanvetix.net.bean.EbookBehaviorReadParam;
import com.lanvetix.net.bean.EbookUploadResp;
import com.lanvetix.net.bean.IdeaDetailWrap;
import com.lanvetix.net.bean.MySyncParam;
import com.lanvetix.net.bean.OtherSyncParam;
import com.lanvetix.net.bean.SyncOtherBean;
import com.lanvetix.net.bean.SyncPersonalBean;
import com.lanvetix.net.bean.UserReadBehavior;
import com.lanvetix.net.req.BookmarkReq;
import com.lanvetix.net.req.EbookIdeaNiceUserList;
import com.lanvetix.net.req.IdeaReq;
import com.lanvetix.net.req.LineReq;
import com.lanvetix.net.req.NiceReq;
import com.lanvetix.net.req.OpenBookRep;
import com.lanvetix.net.resp.ReadBehaviorResp;
import com.lanvetix.net.resp.UserBehaviorResp;
import com.lanvetix.utils.FormatDataHelper;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import razerdp.basepopup.BasePopupSDK;

public class EBookNetRequest {

    private static final int UPLOAD_DATA_PART_FAILURE = 271;
    private static final int UPLOAD_DATA_SUCCESS = 0;
    /**
     * Held softly so this helper does not keep the caller alive. The default getIdeaDetail
     * callbacks check for a cleared reference before using it.
     */
    private SoftReference<Context> activitySoft;
    /**
     * One HttpManager is shared with mBookModel. mBookModel builds each request observable, and
     * this class hands it back to httpManager.execute or executeShowLoading.
     */
    private HttpManager httpManager;
    private EBookModelImpl mBookModel;

    private static final String TAG = "EBookNetRequest";

    /**
     * Read only by saveData, which copies it onto a newly created Updata record. It stays null
     * until setUserId is called.
     */
    private String userId;

    //删除类型
    private static final int OPERATION_DELETE_TYPE = -1;

    /**
     * The three-argument getIdeaDetail casts this context to IdeaDetailActivity, so that overload
     * needs an IdeaDetailActivity here. The other methods do not read the context.
     */
    public EBookNetRequest(Context activity) {
        activitySoft = new SoftReference<>(activity);
        httpManager = new HttpManager();
        mBookModel = new EBookModelImpl(httpManager);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void openBook(OpenBookRep bookRep) {
        // Both callbacks are empty, so neither success nor failure of the open-book report reaches
        // anyone.
        httpManager.execute(mBookModel.openBook(bookRep), new NetSubscriber<Object>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(Object o) {

            }
        });
    }

    public void bookCorrection(EBookCorrectionParam eBookCorrectionParam) {
        // The outcome is reported only by toast: the server message on failure and a fixed success
        // text otherwise. Nothing is stored locally.
        httpManager.executeShowLoading(mBookModel.bookCorrection(eBookCorrectionParam), new NetSubscriber<String>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                ToastUtils.makeShortText(msg.getMsg());
            }

            @Override
            protected void onSuccess(String o) {
                ToastUtils.makeShortText("提交成功");
            }
        });
    }

    public void uploadData(EBookUploadWrap bookUploadWrap, long upLoadDataKey) {
        // Sends the whole wrap to the general upload endpoint. Failure is ignored, so nothing in
        // this class deletes the queued record keyed by upLoadDataKey and it remains for another
        // attempt.
        httpManager.execute(mBookModel.bookUpload(bookUploadWrap), new NetSubscriber<EbookUploadResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(final EbookUploadResp ebookUploadResp) {
                processUploadResult(bookUploadWrap, ebookUploadResp, upLoadDataKey);
                // processUploadResult only schedules its database work on the io scheduler, so
                // this event can reach listeners before the local statuses have been updated.
                LiveEventBus.get(EBookInterface.COMMIT_COMMET).post(true);
            }

        });
    }

    public void uploadLineData(EBookUploadWrap bookUploadWrap, long upLoadDataKey) {
        // Same flow as uploadData, but through the line endpoint. The result handling and the
        // posted event are identical.
        httpManager.execute(mBookModel.uploadLineDate(bookUploadWrap), new NetSubscriber<EbookUploadResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(final EbookUploadResp ebookUploadResp) {
                processUploadResult(bookUploadWrap, ebookUploadResp, upLoadDataKey);
                LiveEventBus.get(EBookInterface.COMMIT_COMMET).post(true);
            }

        });
    }

    public void uploadIdeaData(EBookUploadWrap bookUploadWrap, long upLoadDataKey) {
        // Same flow as uploadData, but through the idea endpoint. Only the request observable
        // differs.
        httpManager.execute(mBookModel.uploadIdeaDate(bookUploadWrap), new NetSubscriber<EbookUploadResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(final EbookUploadResp ebookUploadResp) {
                processUploadResult(bookUploadWrap, ebookUploadResp, upLoadDataKey);
                LiveEventBus.get(EBookInterface.COMMIT_COMMET).post(true);
            }

        });
    }

    public void uploadNiceData(EBookUploadWrap bookUploadWrap, long upLoadDataKey) {
        // Same flow as uploadData, but through the like endpoint. Only the request observable
        // differs.
        httpManager.execute(mBookModel.uploadNiceDate(bookUploadWrap), new NetSubscriber<EbookUploadResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(final EbookUploadResp ebookUploadResp) {
                processUploadResult(bookUploadWrap, ebookUploadResp, upLoadDataKey);
                LiveEventBus.get(EBookInterface.COMMIT_COMMET).post(true);
            }

        });
    }

    /**
     * Runs on the io scheduler, so callers return before any database work happens. Code 0 means
     * the whole upload was accepted. Code 271 means only part of it was accepted. Any other code
     * changes nothing locally. Exceptions thrown inside map reach the error consumer and are
     * logged, so later steps in the same branch are skipped.
     */
    private void processUploadResult(final EBookUploadWrap bookUploadWrap, EbookUploadResp ebookUploadResp, final long upLoadDataKey) {
        Observable.just(ebookUploadResp).subscribeOn(Schedulers.io()).map(new Function<EbookUploadResp, Object>() {
            @Override
            public Object apply(EbookUploadResp ebookUploadResp) throws Exception {
                if (ebookUploadResp.getCode() == UPLOAD_DATA_SUCCESS) {
                    // A key of 0 means no queued UpLoadData record backs this upload, as with
                    // submitComment. In that case nothing is deleted, but the status updates below
                    // still run.
                    if (upLoadDataKey != 0)
                        KooReaderApplication.deleteUpLoadDataByKey(upLoadDataKey);
                    //书签
                    FormatDataHelper helper = new FormatDataHelper();
                    // Each category converts the request items that were actually sent back into
                    // local entities and passes them to its update call. Only what was in this
                    // upload is marked, never the whole table.
                    List<BookmarkReq> bookmarkReqList = bookUploadWrap.getBookmarkList();
                    List<ShuQianBook> shuQianBookList = new ArrayList<>();
                    for (BookmarkReq bookmarkReq : bookmarkReqList) {
                        shuQianBookList.add(helper.getLocalBookmark(bookmarkReq));
                    }
                    KooReaderApplication.updateBookMarkStatus(shuQianBookList);
                    //想法
                    List<IdeaReq> ideaReqList = bookUploadWrap.getIdeaList();
                    List<IdeaBook> ideaBookList = new ArrayList<>();
                    for (IdeaReq ideaReq : ideaReqList) {
                        ideaBookList.add(helper.getLocalIdea(ideaReq));
                    }
                    KooReaderApplication.updateIdeaStatus(ideaBookList);
                    //划线
                    List<LineReq> lineReqList = bookUploadWrap.getLineList();
                    List<EbookLine> ebookLineList = new ArrayList<>();
                    for (LineReq lineReq : lineReqList) {
                        ebookLineList.add(helper.getLocalLine(lineReq));
                    }
                    KooReaderApplication.updateLineStatus(ebookLineList);
                    //点赞
                    List<NiceReq> niceReqList = bookUploadWrap.getNiceList();
                    List<Nice> niceList = new ArrayList<>();
                    for (NiceReq niceReq : niceReqList) {
                        niceList.add(helper.getLocalNice(niceReq));
                    }
                    KooReaderApplication.updateNiceStatus(niceList);
                    //阅读进度
                    KooReaderApplication.updateReadBehaviorStatus(helper.getLocalUserReadBehavior(bookUploadWrap.getUserRead()));
                    //设置
                    UserBehaviorResp userBehaviorResp = bookUploadWrap.getUserBehavior();
                    // Settings may be absent from the wrap. When present, the status is set to 9
                    // on the response object itself before conversion, the same value given to
                    // server-synced rows elsewhere in this class.
                    if (userBehaviorResp != null) {
                        userBehaviorResp.setStatus(String.valueOf(9));
                        KooReaderApplication.updateUserBehaviorStatus(helper.getLocalUserBehavior(userBehaviorResp));
                    }
                } else if (ebookUploadResp.getCode() == UPLOAD_DATA_PART_FAILURE) {
                    //返回包含失败的key并进行处理
                    try {
                        // Partial failure only rewrites a queued record, so with key 0 this
                        // response changes nothing locally.
                        if (upLoadDataKey != 0) {
                            //将同步失败的数据更新到本地数据库中
                            UpLoadData upLoadData = KooReaderApplication.getUpLoadDataByKey(upLoadDataKey);
                            // Each helper either edits the wrap's own list in place or returns
                            // null when it treats all items as failed. The JSON written below
                            // therefore holds the adjusted lists.
                            bookUploadWrap.setBookmarkList(processBookmark(ebookUploadResp, bookUploadWrap.getBookmarkList()));
                            bookUploadWrap.setIdeaList(processIdeaBook(ebookUploadResp, bookUploadWrap.getIdeaList()));
                            bookUploadWrap.setLineList(processEbookLine(ebookUploadResp, bookUploadWrap.getLineList()));
                            bookUploadWrap.setNiceList(processNice(ebookUploadResp, bookUploadWrap.getNiceList()));
                            // The queued record is overwritten with the trimmed wrap serialized by
                            // Gson. Any exception in this block, including one from the lookup or
                            // serialization, is caught and printed, so the map still completes
                            // normally.
                            upLoadData.setJson_data(new Gson().toJson(bookUploadWrap));
                            KooReaderApplication.updateUpLoadData(upLoadData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The returned value is not used, since the success consumer is empty.
                return ebookUploadResp;
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("upload result error =====> " + throwable);
            }
        });
    }

    //书签失败
    private List<BookmarkReq> processBookmark(EbookUploadResp ebookUploadResp, List<BookmarkReq> bookmarkList) {
        // Returns the list unchanged when it is null or when the response names no failed bookmark
        // ids. The failed ids arrive as one comma-separated string.
        if (bookmarkList != null && !TextUtils.isEmpty(ebookUploadResp.getBookmarkIds())) {
            //失败的id
            String[] ids = ebookUploadResp.getBookmarkIds().split(",");
            //相等说明全部失败
            if (ids.length == bookmarkList.size()) {
                // Whole failure is decided by count alone, without matching ids. For ids "a,b" and
                // two bookmarks the result is null. With three bookmarks a, b and c, the loop
                // below removes a and b and returns [c].
                return null;
            }
            // Removal goes through the iterator because the list is changed while it is walked.
            // Calling remove on the list itself here would throw ConcurrentModificationException.
            Iterator<BookmarkReq> iterator = bookmarkList.iterator();
            while (iterator.hasNext()) {
                BookmarkReq cloudBookmark = iterator.next();
                for (String id : ids) {
                    // Ids are compared as strings with equals. The break ends the id scan after
                    // the first match, so each bookmark is removed at most once.
                    if (cloudBookmark.getBookmarkId().equals(id)) {
                        //移除失败数据
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        return bookmarkList;
    }

    private List<IdeaReq> processIdeaBook(EbookUploadResp ebookUploadResp, List<IdeaReq> ideaBooks) {
        // Same rules as processBookmark: a count match returns null, otherwise items whose
        // getIdeaId appears in the response's idea ids are removed in place.
        if (ideaBooks != null && !TextUtils.isEmpty(ebookUploadResp.getIdeaIds())) {
            //失败的id
            String[] ids = ebookUploadResp.getIdeaIds().split(",");
            //相等说明全部失败
            if (ids.length == ideaBooks.size()) {
                return null;
            }
            Iterator<IdeaReq> iterator = ideaBooks.iterator();
            while (iterator.hasNext()) {
                IdeaReq ideaBook = iterator.next();
                for (String id : ids) {
                    if (ideaBook.getIdeaId().equals(id)) {
                        //移除失败数据
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        return ideaBooks;
    }

    private List<LineReq> processEbookLine(EbookUploadResp ebookUploadResp, List<LineReq> ebookLines) {
        // Same rules as processBookmark, applied to lines matched by getLineId against the
        // response's line ids.
        if (ebookLines != null && !TextUtils.isEmpty(ebookUploadResp.getLineIds())) {
            //失败的id
            String[] ids = ebookUploadResp.getLineIds().split(",");
            //相等说明全部失败
            if (ids.length == ebookLines.size()) {
                return null;
            }
            Iterator<LineReq> iterator = ebookLines.iterator();
            while (iterator.hasNext()) {
                LineReq ebookLine = iterator.next();
                for (String id : ids) {
                    if (ebookLine.getLineId().equals(id)) {
                        //移除失败数据
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        return ebookLines;
    }

    private List<NiceReq> processNice(EbookUploadResp ebookUploadResp, List<NiceReq> nices) {
        // Matches likes by getIdeaId against getNiceIds. Unlike the other three trimming helpers,
        // this one also writes to the database: the affected likes are converted and passed to
        // updateNiceStatus.
        if (nices != null && !TextUtils.isEmpty(ebookUploadResp.getNiceIds())) {
            //失败的id
            String[] ids = ebookUploadResp.getNiceIds().split(",");

            //相等说明全部失败
            if (ids.length == nices.size()) {
                // When the id count equals the list size, every like in the list is converted and
                // sent to updateNiceStatus before null is returned.
                List<Nice> niceList = new ArrayList<>();
                FormatDataHelper helper = new FormatDataHelper();
                for (NiceReq niceReq : nices) {
                    niceList.add(helper.getLocalNice(niceReq));
                }
                KooReaderApplication.updateNiceStatus(niceList);
                return null;
            }
            // Collects the matched likes while removing them, so one pass both trims nices and
            // gathers entries for the status update. For ids "n1" and likes with idea ids n1 and
            // n2, [n2] stays in nices and n1 goes to updateNiceStatus.
            List<NiceReq> niceList = new ArrayList<>();
            Iterator<NiceReq> iterator = nices.iterator();
            while (iterator.hasNext()) {
                NiceReq nice = iterator.next();
                for (String id : ids) {
                    if (nice.getIdeaId().equals(id)) {
                        //移除失败数据
                        niceList.add(nice);
                        iterator.remove();
                        break;
                    }
                }
            }
            List<Nice> nice = new ArrayList<>();
            FormatDataHelper helper = new FormatDataHelper();
            for (NiceReq niceReq : niceList) {
                nice.add(helper.getLocalNice(niceReq));
            }
            // Runs whenever the id string was non-empty, even when no like matched. In that case
            // it receives an empty list.
            KooReaderApplication.updateNiceStatus(nice);
        }
        return nices;
    }

    public void submitComment(final EBookUploadWrap bookUploadWrap) {
        // Skips the request entirely without network. No queued copy is made here, so the comment
        // is simply not sent.
        if (!NetWorkUtils.isNetworkAvailable(BasePopupSDK.getApplication())) {
            return;
        }
        httpManager.execute(mBookModel.bookUpload(bookUploadWrap), new NetSubscriber<EbookUploadResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                LogUtils.e("comment error =====> " + msg.getMsg());
            }

            @Override
            protected void onSuccess(final EbookUploadResp ebookUploadResp) {
                LogUtils.e("comment success");
                // Passes key 0, so neither the success branch nor the partial-failure branch
                // touches a queued UpLoadData record. Local statuses are still updated on full
                // success.
                processUploadResult(bookUploadWrap, ebookUploadResp, 0);
            }

        });
    }


    public void getBehaviorAanRead(String bookId, String type) {
        EbookBehaviorReadParam param = new EbookBehaviorReadParam();
        param.setBookId(bookId);
        param.setType(type);
        // Fetches the reader settings and reading position for one book. Failures are ignored, and
        // a null body is dropped before saveBehaviorData.
        httpManager.execute(mBookModel.getBehaviorAanRead(param), new NetSubscriber<BehavioeAndReadWrap>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(BehavioeAndReadWrap behavioeAndReadWrap) {
                if (behavioeAndReadWrap == null) {
                    return;
                }
                saveBehaviorData(behavioeAndReadWrap);
            }
        });
    }

    /**
     * Writes the server's reader settings and reading position on the io scheduler. Errors, such
     * as an unparsable read time, are logged by the error consumer.
     */
    private void saveBehaviorData(BehavioeAndReadWrap behavioeAndReadWrap) {
        Observable.just(behavioeAndReadWrap).subscribeOn(Schedulers.io()).map(new Function<BehavioeAndReadWrap, Object>() {
            @Override
            public Object apply(BehavioeAndReadWrap behavioeAndReadWrap) throws Exception {
                DaoSession daoSession = KooReaderApplication.getAppContext().getKooReaderDaoSession();
                if (behavioeAndReadWrap.getEbookBehavior() != null) {
                    UserBehavior userBehavior = getUserBehavior(behavioeAndReadWrap.getEbookBehavior());
                    UserBehaviorDao userBehaviorDao = daoSession.getUserBehaviorDao();
                    // Existing settings rows for that user are deleted first, so the following
                    // insertOrReplace leaves one row per user whatever its key. detachAll
                    // afterwards clears the DAO's identity scope, so no cached entity from before
                    // the delete is returned later.
                    userBehaviorDao.queryBuilder()
                            .where(UserBehaviorDao.Properties.User_id.eq(behavioeAndReadWrap.getEbookBehavior().getUserId()))
                            .buildDelete().executeDeleteWithoutDetachingEntities();
                    userBehaviorDao.insertOrReplace(userBehavior);
                    userBehaviorDao.detachAll();
                }
                ReadBehaviorResp readBehavior = behavioeAndReadWrap.getEbookRead();
                if (readBehavior != null) {
                    UserReadBehaviorDao userReadBehaviorDao = daoSession.getUserReadBehaviorDao();
                    // The lookup uses the wrap's user id together with the response's serial id as
                    // book id. More than one matching row makes unique() throw, and that ends at
                    // the error consumer.
                    UserReadBehavior behavior = userReadBehaviorDao.queryBuilder()
                            .where(UserReadBehaviorDao.Properties.User_id.eq(behavioeAndReadWrap.getUserId())
                                    , UserReadBehaviorDao.Properties.Book_id.eq(readBehavior.getSerialId())).build().unique();
                    if (behavior != null) {
                        String readTime = behavior.getRead_time();
                        long oldReadTime = 0;
                        // An empty stored read time counts as 0, so any server time above 0
                        // replaces the row.
                        if (!TextUtils.isEmpty(readTime)) {
                            oldReadTime = Long.parseLong(readTime);
                        }
                        // The server read time must parse as a long. Otherwise
                        // NumberFormatException ends the map and the reading position is not
                        // written.
                        long newReadTime = Long.parseLong(readBehavior.getReadTime());

                        // The newer time wins. A stored 1000 against a server 1500 replaces the
                        // row; equal or older server times keep the local one.
                        if (newReadTime > oldReadTime) {
                            UserReadBehavior userReadBehavior = getUserReadBehavior(readBehavior);
                            userReadBehaviorDao.insertOrReplace(userReadBehavior);
                        }
                    } else {
                        UserReadBehavior userReadBehavior = getUserReadBehavior(readBehavior);
                        // No local row matched, so a plain insert is used instead of
                        // insertOrReplace.
                        userReadBehaviorDao.insert(userReadBehavior);

                    }
                    userReadBehaviorDao.detachAll();
                }

                return behavioeAndReadWrap;
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("save behavior error =====> " + throwable);
            }
        });
    }


    private UserReadBehavior getUserReadBehavior(ReadBehaviorResp readBehavior) {
        // Maps the server reading-position response onto a local entity. Index fields go through
        // StringUtils.parseInt, and open and close times are parsed as long and formatted with
        // getTimeForYMDHM. The user id comes from the response itself, not from the wrap used in
        // the lookup.
        UserReadBehavior userReadBehavior = new UserReadBehavior();
        userReadBehavior.setBook_id(readBehavior.getSerialId());
        userReadBehavior.setChapter(StringUtils.parseInt(readBehavior.getChapter()));
        userReadBehavior.setChapterName(readBehavior.getChapterName());
        userReadBehavior.setCharIndex(StringUtils.parseInt(readBehavior.getCharIndex()));
        userReadBehavior.setClose_time(StringUtils.getTimeForYMDHM(StringUtils.parseLong(readBehavior.getCloseTime())));
        userReadBehavior.setDevice_type(readBehavior.getClient());
        userReadBehavior.setElementIndex(StringUtils.parseInt(readBehavior.getElementIndex()));
        userReadBehavior.setLocationInChapterContent(StringUtils.parseInt(readBehavior.getLocationInChapterContent()));
        userReadBehavior.setOpen_time(StringUtils.getTimeForYMDHM(StringUtils.parseLong(readBehavior.getOpenTime())));
        userReadBehavior.setTotal_time(readBehavior.getTotalTime());
        userReadBehavior.setParagraphIndex(StringUtils.parseInt(readBehavior.getParagraphIndex()));
        userReadBehavior.setParagraph_char_start(StringUtils.parseInt(readBehavior.getParagraphCharStart()));
        userReadBehavior.setParagraph_char_start_content(readBehavior.getParagraphCharStartContent());
        userReadBehavior.setParagraph_start(readBehavior.getParagraphStart());
        userReadBehavior.setRead_progress(readBehavior.getReadProgress());
        userReadBehavior.setRead_time(readBehavior.getReadTime());
        userReadBehavior.setUser_id(readBehavior.getUserId());
        return userReadBehavior;
    }

    private UserBehavior getUserBehavior(UserBehaviorResp behavioeAndReadWrap) {
        // Copies the user id and converts each display setting from its string form with
        // StringUtils.parseInt.
        UserBehavior userBehavior = new UserBehavior();
        userBehavior.setUser_id(behavioeAndReadWrap.getUserId());
        userBehavior.setFont_size(StringUtils.parseInt(behavioeAndReadWrap.getFontSize()));
        userBehavior.setLine_spacing(StringUtils.parseInt(behavioeAndReadWrap.getLineSpacing()));
        userBehavior.setParagraphs_spacing(StringUtils.parseInt(behavioeAndReadWrap.getParagraphsSpacing()));
        userBehavior.setPage_spacing(StringUtils.parseInt(behavioeAndReadWrap.getPageSpacing()));
        userBehavior.setColor_mode(StringUtils.parseInt(behavioeAndReadWrap.getColorMode()));
        userBehavior.setPaging_mode(StringUtils.parseInt(behavioeAndReadWrap.getPagingMode()));
        return userBehavior;
    }

    /**
     * 获得阅读器的同步数据
     *
     * @param mySyncParam
     */
    @Deprecated
    public void syncMyDownload(final MySyncParam mySyncParam, final KooReaderApp myKooReaderApp) {
        // Also passes the open reader along. Deleted ideas then lose their underline bookmark in
        // it, and new ideas from other devices are drawn through updateLines. The one-argument
        // overload below does neither.
        httpManager.execute(mBookModel.syncMyDownload(mySyncParam), new NetSubscriber<SyncPersonalBean>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(SyncPersonalBean syncPersonalBean) {
                if (syncPersonalBean == null) {
                    return;
                }
                saveSyncData(syncPersonalBean, mySyncParam.getBookId(), myKooReaderApp);

            }


        });
    }

    public void syncMyDownload(final MySyncParam mySyncParam) {
        // Reader-free sync: saveData uses the processOtherIdeas overload that clears ideas through
        // KooReaderApplication and posts refresh events instead of touching a reader.
        httpManager.execute(mBookModel.syncMyDownload(mySyncParam), new NetSubscriber<SyncPersonalBean>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(SyncPersonalBean syncPersonalBean) {
                if (syncPersonalBean == null) {
                    return;
                }
                saveSyncData(syncPersonalBean, mySyncParam.getBookId());

            }


        });
    }

    /**
     * 资料库，保存同步数据
     *
     * @param mySyncParam
     */
    public void syncMyDownloadByMaterial(final MySyncParam mySyncParam) {
        // Uses the material endpoint and keys the stored update time by mySyncParam.getId() rather
        // than getBookId(). It goes through the reader-free saveData.
        httpManager.execute(mBookModel.syncMyDownloadByMaterial(mySyncParam), new NetSubscriber<SyncPersonalBean>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(SyncPersonalBean syncPersonalBean) {
                if (syncPersonalBean == null) {
                    return;
                }
                saveSyncData(syncPersonalBean, mySyncParam.getId());

            }


        });
    }


    private void saveSyncData(SyncPersonalBean syncPersonalBean, final String bookId, final KooReaderApp myKooReaderApp) {

        // Moves saveData off the network callback with the io scheduler. Both consumers are empty,
        // so any exception from saveData is dropped without a log.
        Single.just(syncPersonalBean).subscribeOn(Schedulers.io()).map(new Function<SyncPersonalBean, Object>() {
            @Override
            public Object apply(SyncPersonalBean syncPersonalBean) throws Exception {

                saveData(syncPersonalBean, bookId, myKooReaderApp);
                return null;
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });

    }

    private void saveSyncData(SyncPersonalBean syncPersonalBean, final String bookId) {

        // Same as the overload above, minus the reader instance.
        Single.just(syncPersonalBean).subscribeOn(Schedulers.io()).map(new Function<SyncPersonalBean, Object>() {
            @Override
            public Object apply(SyncPersonalBean syncPersonalBean) throws Exception {

                saveData(syncPersonalBean, bookId);
                return null;
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });

    }


    private void saveData(SyncPersonalBean syncPersonalBean, String bookId, KooReaderApp myKooReaderApp) {
        // Applies the categories in a fixed order: bookmarks, lines, ideas (with no line list) and
        // likes. It then stores syncPersonalBean.getLastTime() in the Updata record for this book
        // id.
        DaoSession daoSession = KooReaderApplication.getAppContext().getKooReaderDaoSession();
        //处理服务器同步下来的书签
        processBookmark(daoSession, syncPersonalBean.getBookmarkList());
        //处理服务器同步下来的划线
        processOtherLines(syncPersonalBean.getLineList());
        //处理服务器同步下来的想法
        processOtherIdeas(syncPersonalBean.getIdeaList(), null, myKooReaderApp);
        //处理服务器同步下来的赞
        processNice(daoSession, syncPersonalBean.getNiceList());

        Updata updata = KooReaderApplication.getMyUpdate(bookId);
        // A missing record is created with the current userId. An existing record only gets its
        // update time changed; its stored user id is kept.
        if (updata == null) {
            updata = new Updata();
            updata.setBook_id(bookId);
            updata.setUser_id(userId);
            updata.setUpdate_time(syncPersonalBean.getLastTime());

            KooReaderApplication.insertOrReplaceUpdate(updata);
        } else {
            updata.setUpdate_time(syncPersonalBean.getLastTime());
            KooReaderApplication.updateUpdate(updata);
        }
    }

    private void saveData(SyncPersonalBean syncPersonalBean, String bookId) {
        // Identical to the overload above, except that ideas go through the reader-free
        // processOtherIdeas, which also posts the two refresh events.
        DaoSession daoSession = KooReaderApplication.getAppContext().getKooReaderDaoSession();
        //处理服务器同步下来的书签
        processBookmark(daoSession, syncPersonalBean.getBookmarkList());
        //处理服务器同步下来的划线
        processOtherLines(syncPersonalBean.getLineList());
        //处理服务器同步下来的想法
        processOtherIdeas(syncPersonalBean.getIdeaList(), null);
        //处理服务器同步下来的赞
        processNice(daoSession, syncPersonalBean.getNiceList());

        Updata updata = KooReaderApplication.getMyUpdate(bookId);
        if (updata == null) {
            updata = new Updata();
            updata.setBook_id(bookId);
            updata.setUser_id(userId);
            updata.setUpdate_time(syncPersonalBean.getLastTime());

            KooReaderApplication.insertOrReplaceUpdate(updata);
        } else {
            updata.setUpdate_time(syncPersonalBean.getLastTime());
            KooReaderApplication.updateUpdate(updata);
        }
    }

    private void processNice(DaoSession daoSession, List<NiceReq> niceList) {
        // Splits server likes by status. Entries with -1 are removed with batchRealDeleteNice; all
        // others get status 9 and go to batchInsertNice. Inserts run before deletes, and the
        // caller's list is cleared at the end, which empties the list held by the sync bean.
        if (niceList != null && niceList.size() > 0) {
            FormatDataHelper formatDataHelper = new FormatDataHelper();
            List<Nice> shuQianBooks = formatDataHelper.getLocalNiceList(niceList);
            List<Nice> inserNiceList = new ArrayList<>();
            List<Nice> deleteNiceList = new ArrayList<>();

            for (Nice shuQianBook : shuQianBooks) {
                if (shuQianBook.getStatus() == OPERATION_DELETE_TYPE) {
                    deleteNiceList.add(shuQianBook);
                    continue;
                }
                shuQianBook.setStatus(9);
                inserNiceList.add(shuQianBook);
            }

            if (inserNiceList.size() > 0) {
                KooReaderApplication.batchInsertNice(inserNiceList);
                inserNiceList.clear();
            }

            if (deleteNiceList.size() > 0) {
                KooReaderApplication.batchRealDeleteNice(deleteNiceList);
                deleteNiceList.clear();
            }

            niceList.clear();

        }
    }

    private void processBookmark(DaoSession daoSession, List<BookmarkReq> bookmarkList) {
        // Same split as processNice above, for bookmarks: -1 goes to batchRealDeleteBookMark, and
        // everything else gets status 9 and goes to batchInsertBookMark. The input list is cleared
        // afterwards.
        if (bookmarkList != null && bookmarkList.size() > 0) {
            FormatDataHelper formatDataHelper = new FormatDataHelper();
            List<ShuQianBook> shuQianBooks = formatDataHelper.getLocalBookmarkList(bookmarkList);
            List<ShuQianBook> inserBookmarkList = new ArrayList<>();
            List<ShuQianBook> deleteBookmarkList = new ArrayList<>();
            for (ShuQianBook shuQianBook : shuQianBooks) {
                if (shuQianBook.getStatus() == OPERATION_DELETE_TYPE) {
                    deleteBookmarkList.add(shuQianBook);
                    continue;
                }
                shuQianBook.setStatus(9);
                inserBookmarkList.add(shuQianBook);
            }

            if (inserBookmarkList.size() > 0) {
                KooReaderApplication.batchInsertBookMark(inserBookmarkList);
                inserBookmarkList.clear();
            }

            if (deleteBookmarkList.size() > 0) {
                KooReaderApplication.batchRealDeleteBookMark(deleteBookmarkList);
                deleteBookmarkList.clear();
            }

            bookmarkList.clear();
        }


    }

    @Deprecated
    public void syncOtherDownload(final OtherSyncParam otherSyncParam, final KooReaderApp myKooReaderApp) {
        // This method and the overload below return at once without network.
        // syncOtherDownloadByMaterial makes no such check.
        if (!NetWorkUtils.isNetworkAvailable(BasePopupSDK.getApplication())) {
            return;
        }
        httpManager.execute(mBookModel.syncOtherDownload(otherSyncParam), new NetSubscriber<SyncOtherBean>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(SyncOtherBean syncOtherBean) {
                if (syncOtherBean == null) {
                    return;
                }
                // Passes the reader instance through, so ideas from other users can update the
                // open book's drawn lines.
                syncOtherData(syncOtherBean, myKooReaderApp);
            }


        });


    }

    public void syncOtherDownload(final OtherSyncParam otherSyncParam) {
        if (!NetWorkUtils.isNetworkAvailable(BasePopupSDK.getApplication())) {
            return;
        }
        httpManager.execute(mBookModel.syncOtherDownload(otherSyncParam), new NetSubscriber<SyncOtherBean>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(SyncOtherBean syncOtherBean) {
                if (syncOtherBean == null) {
                    return;
                }
                syncOtherData(syncOtherBean);

            }


        });


    }

    /**
     * 资料库详情
     *
     * @param otherSyncParam
     */
    public void syncOtherDownloadByMaterial(final OtherSyncParam otherSyncParam) {
        // Material endpoint. The result flows through the reader-free syncOtherData.
        httpManager.execute(mBookModel.syncOtherDownloadByMaterial(otherSyncParam), new NetSubscriber<SyncOtherBean>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(SyncOtherBean syncOtherBean) {
                if (syncOtherBean == null) {
                    return;
                }
                syncOtherData(syncOtherBean);

            }


        });
    }

    private void syncOtherData(final SyncOtherBean syncOtherBean, final KooReaderApp myKooReaderApp) {
        // Nothing is stored unless the idea list is non-empty, so a response carrying only lines
        // writes no lines either. When it runs, lines are stored before ideas on the io scheduler,
        // and both consumers are empty, so errors stay silent.
        final List<IdeaReq> ideaList = syncOtherBean.getIdeaList();
        if (ideaList != null && ideaList.size() > 0) {
            Single.just(ideaList).subscribeOn(Schedulers.io()).map(new Function<List<IdeaReq>, Object>
                    () {
                @Override
                public Object apply(List<IdeaReq> ideaBooks) throws Exception {
                    processOtherLines(syncOtherBean.getLineList());
                    processOtherIdeas(ideaBooks, syncOtherBean.getLineList(), myKooReaderApp);
                    return null;
                }
            }).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                }

            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }

    }

    private void syncOtherData(final SyncOtherBean syncOtherBean) {
        // Reader-free form of the method above, with the same gate on a non-empty idea list.
        final List<IdeaReq> ideaList = syncOtherBean.getIdeaList();
        if (ideaList != null && ideaList.size() > 0) {
            Single.just(ideaList).subscribeOn(Schedulers.io()).map(new Function<List<IdeaReq>, Object>
                    () {
                @Override
                public Object apply(List<IdeaReq> ideaBooks) throws Exception {
                    processOtherLines(syncOtherBean.getLineList());
                    processOtherIdeas(ideaBooks, syncOtherBean.getLineList());
                    return null;
                }
            }).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                }

            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }

    }


    /**
     * 处理划线
     *
     * @param lineList
     */
    private void processOtherLines(List<LineReq> lineList) {
        // Lines with status -1 are gathered into one SQL DELETE by UID. All others get status 9
        // and are batch inserted. Unlike the bookmark and like helpers, this one leaves the input
        // list intact.
        if (lineList != null && lineList.size() > 0) {
            FormatDataHelper formatDataHelper = new FormatDataHelper();
            List<EbookLine> ebookLineList = formatDataHelper.getLocalLineList(lineList);
            List<EbookLine> inserLineList = new ArrayList<>();
            boolean isHvaData = false;
            StringBuilder builder = new StringBuilder();

            for (EbookLine ebookLine : ebookLineList) {
                if (ebookLine.getStatus() == OPERATION_DELETE_TYPE) {
                    //删除状态的划线拼入批量删除语句
                    if (!isHvaData) {
                        builder.append("DELETE FROM EBOOK_LINE where UID in(");
                        isHvaData = true;
                    }
                    // Each uid is quoted and any single quote is doubled. Uids u1 and o'k build
                    // "DELETE FROM EBOOK_LINE where UID in('u1','o''k'," before the trailing comma
                    // is dropped.
                    builder.append("'").append(String.valueOf(ebookLine.getUid()).replace("'", "''")).append("'").append(",");
                    continue;
                }
                ebookLine.setStatus(9);
                inserLineList.add(ebookLine);
            }

            // Inserts run before the delete statement.
            if (inserLineList.size() > 0) {
                KooReaderApplication.batchInsertLine(inserLineList);
                inserLineList.clear();
            }

            if (isHvaData) {
                // deleteCharAt removes the trailing comma left by the last uid, and the closing
                // parenthesis completes the list. A SQLException from execLineSQL is printed and
                // swallowed, so the inserts already made stay in place.
                builder.deleteCharAt(builder.length() - 1);
                StringBuilder truncateBuilder = builder.append(")");
                try {
                    KooReaderApplication.execLineSQL(truncateBuilder.toString());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * 处理想法
     *
     * @param ideaBooks
     */
    private void processOtherIdeas(List<IdeaReq> ideaBooks, List<LineReq> lineList, KooReaderApp myKooReaderApp) {
        // Deleted ideas are removed by one SQL statement. Ideas already stored locally are
        // skipped, and new ones get status 9 and are inserted. New ideas whose device type is not
        // "Android" are then handed with the book's lines to the reader's updateLines.
        if (ideaBooks != null && ideaBooks.size() > 0) {
            FormatDataHelper formatDataHelper = new FormatDataHelper();
            List<IdeaBook> shuQianBooks = formatDataHelper.getLocalIdeaList(ideaBooks);
            List<IdeaBook> inserIdeaList = new ArrayList<>();
            List<IdeaBook> opearationList = new ArrayList<>();
            boolean isHaData = false;
            StringBuilder builder = new StringBuilder();


            // Only the first item's book id is used, both to load the local ideas for the
            // duplicate check and to load the lines passed to updateLines. The local idea list is
            // read before any delete or insert in this call.
            List<IdeaBook> databaseBookList = KooReaderApplication.getAllIdeaList(shuQianBooks.get(0).getBook_id());
            boolean isInclude;
            for (IdeaBook shuQianBook : shuQianBooks) {
                if (shuQianBook.getStatus() == OPERATION_DELETE_TYPE) {
                    //删除状态的想法拼入批量删除语句，并移除对应的划线
                    if (!isHaData) {
                        builder.append("DELETE FROM IDEA_BOOK where IDEA_ID in(");
                        isHaData = true;
                    }
                    builder.append("'").append(String.valueOf(shuQianBook.getIdea_id()).replace("'", "''")).append("'").append(",");
                    if (myKooReaderApp != null && !TextUtils.isEmpty(shuQianBook.getLine_id())) {
                        // A deleted idea also removes its underline bookmark from the open reader.
                        // This is skipped when no reader instance is present.
                        Bookmark bookmark = myKooReaderApp.getBookmark(shuQianBook.getLine_id());
                        myKooReaderApp.Collection.deleteBookmark(bookmark);
                    }
                    continue;
                }
                isInclude = false;
                // With no local ideas for the book, every non-deleted server idea counts as new,
                // so the id scan is skipped.
                if (databaseBookList == null || databaseBookList.size() <= 0) {

                    shuQianBook.setStatus(9);
                    // Ideas whose device type is not "Android" are also queued for the reader's
                    // updateLines. Every new idea is stored by batchInsertIdea below.
                    if (!"Android".equals(shuQianBook.getDevice_type())) {
                        inserIdeaList.add(shuQianBook);
                    }
                    opearationList.add(shuQianBook);
                    continue;
                }

                // A linear id scan is made per server idea. A match means the idea already exists
                // locally, and it is left untouched, status included.
                for (IdeaBook ideaBook : databaseBookList) {
                    if (ideaBook.getIdea_id().equals(shuQianBook.getIdea_id())) {
                        isInclude = true;
                        break;
                    }
                }

                // For local {i1} and server ideas i1, i2 (device type other than Android) and i3
                // (device "Android"): i1 is skipped, i2 and i3 are inserted, and only i2 goes to
                // updateLines.
                if (isInclude) {
                    //本地包含
                    continue;
                }
                shuQianBook.setStatus(9);
                if (!"Android".equals(shuQianBook.getDevice_type())) {
                    inserIdeaList.add(shuQianBook);
                }
                opearationList.add(shuQianBook);
            }


            // Here the delete statement runs before the inserts, the reverse of processOtherLines.
            // The trailing comma is dropped the same way.
            if (isHaData) {
                builder.deleteCharAt(builder.length() - 1);
                StringBuilder truncateBuilder = builder.append(")");

                try {
                    KooReaderApplication.execIdeaSQL(truncateBuilder.toString());
                } catch (SQLException e) {
                    e.printStackTrace();
                }


            }
            if (opearationList.size() > 0) {
                KooReaderApplication.batchInsertIdea(opearationList);
                opearationList.clear();
            }
            // updateLines receives the new non-Android ideas plus every local line of the book,
            // read after the inserts above. Without a reader, inserIdeaList is built but not used.
            if (myKooReaderApp != null) {
                myKooReaderApp.updateLines(inserIdeaList, KooReaderApplication.getAllLineList(shuQianBooks.get(0).getBook_id()));
                inserIdeaList.clear();
            }


            // Clearing empties the caller's list, which for syncOtherData is the sync bean's own
            // idea list.
            ideaBooks.clear();
        }


    }

    private void processOtherIdeas(List<IdeaReq> ideaBooks, List<LineReq> lineList) {
        // Reader-free variant. Deleted ideas go through clearIdea one by one and also into the
        // batch DELETE. There is no local duplicate check, so every non-deleted idea gets status 9
        // and is batch inserted. It ends by posting two refresh events.
        if (ideaBooks != null && ideaBooks.size() > 0) {
            FormatDataHelper formatDataHelper = new FormatDataHelper();
            List<IdeaBook> shuQianBooks = formatDataHelper.getLocalIdeaList(ideaBooks);
            List<IdeaBook> inserIdeaList = new ArrayList<>();
            boolean isHaData = false;
            StringBuilder builder = new StringBuilder();

            for (IdeaBook shuQianBook : shuQianBooks) {
                if (shuQianBook.getStatus() == OPERATION_DELETE_TYPE) {
                    //删除状态的想法拼入批量删除语句
                    if (!isHaData) {
                        builder.append("DELETE FROM IDEA_BOOK where IDEA_ID in(");
                        isHaData = true;
                    }

                    // clearIdea runs for each idea while the statement is still being built, so it
                    // always runs before execIdeaSQL.
                    KooReaderApplication.clearIdea(shuQianBook.getIdea_id());

                    builder.append("'").append(String.valueOf(shuQianBook.getIdea_id()).replace("'", "''")).append("'").append(",");

                    continue;
                }
                shuQianBook.setStatus(9);
                inserIdeaList.add(shuQianBook);
            }

            if (isHaData) {
                builder.deleteCharAt(builder.length() - 1);
                StringBuilder truncateBuilder = builder.append(")");
                try {
                    KooReaderApplication.execIdeaSQL(truncateBuilder.toString());
                } catch (SQLException e) {
                    e.printStackTrace();
                }


            }
            if (inserIdeaList.size() > 0) {
                KooReaderApplication.batchInsertIdea(inserIdeaList);
                inserIdeaList.clear();
            }

            ideaBooks.clear();
            // Posted only when the idea list was non-empty, so listeners get no event from an
            // empty sync.
            LiveEventBus.get("ebook_conversion_update_read_data").post(true);
            LiveEventBus.get("materials_update_read_data").post(true);
        }
    }


    public void getIdeaDetail(String ideaId, String page, String size) {

        // The default callbacks cast the held context to IdeaDetailActivity, and any other context
        // type makes them throw ClassCastException. A cleared soft reference skips the callback.
        httpManager.execute(mBookModel.getIdeaDetail(ideaId, page, size), new NetSubscriber<IdeaDetailWrap>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                if (activitySoft.get() != null) {
                    ((IdeaDetailActivity) (activitySoft.get())).onLoadFailure();
                }
            }

            @Override
            protected void onSuccess(IdeaDetailWrap ideaDetailWrap) {
                if (activitySoft.get() != null) {
                    ((IdeaDetailActivity) (activitySoft.get())).onLoadSuccess(ideaDetailWrap);
                }
            }
        });
    }

    /**
     * This overload and the ones below forward the model's observable to the caller's subscriber
     * with no extra handling or local storage.
     */
    public void getIdeaDetail(String ideaId, String page, String size, NetSubscriber<IdeaDetailWrap> subscriber) {

        httpManager.execute(mBookModel.getIdeaDetail(ideaId, page, size), subscriber);
    }

    public void getIdeaDetailNew(String ideaId, String page, String size, NetSubscriber<IdeaDetailWrap> subscriber) {

        httpManager.execute(mBookModel.getIdeaDetailNew(ideaId, page, size), subscriber);
    }

    public void delIdeaComment(String id, NetSubscriber<Object> subscriber) {
        httpManager.execute(mBookModel.delIdeaComment(id), subscriber);
    }

    public void ideaNiceUserList(String ideaId, String page, String size, NetSubscriber<EbookIdeaNiceUserList> subscriber) {
        httpManager.execute(mBookModel.ideaNiceUserList(ideaId, page, size), subscriber);
    }
}
