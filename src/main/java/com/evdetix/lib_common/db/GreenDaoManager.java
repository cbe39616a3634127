/*
 * Gives the app one shared greenDAO session, taken from BaseApplication, behind a lazily created
 * singleton, and wraps it in insert, update, delete and query helpers for audio, album, report,
 * search, collected-search, selection and sign-in rows. Most audio queries also filter on
 * UserManager's current user id, so their results depend on who is logged in at call time. The
 * addOrUpdate methods look up an audio row by its composite id, fill or refresh it, choose its
 * loading flag from the running downloads, and then either insert or update it. convertIntoEpisode
 * maps a stored row back into an EpisodeResp. No helper may be called after closeConnection,
 * because the session reference is cleared and every helper reads it.
 */
package com.evdetix.lib_common.db;

import android.content.Context;
import android.text.TextUtils;

import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.bean.AlbumBean;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.AudioSelectBean;
import com.evdetix.lib_common.bean.AudioSignInBean;
import com.evdetix.lib_common.bean.CollectSearchBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ReportAudioBean;
import com.evdetix.lib_common.bean.SearchBean;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.greendao.gen.AlbumBeanDao;
import com.greendao.gen.AudioBeanDao;
import com.greendao.gen.AudioSelectBeanDao;
import com.greendao.gen.AudioSignInBeanDao;
import com.greendao.gen.CollectSearchBeanDao;
import com.greendao.gen.DaoSession;
import com.greendao.gen.ReportAudioBeanDao;
import com.greendao.gen.SearchBeanDao;

import java.util.ArrayList;
import java.util.List;

public class GreenDaoManager {

    /**
     * The field is volatile, so the double-checked locking in getInstance never hands another
     * thread a partly built instance.
     */
    private static volatile GreenDaoManager instance = null;
    /**
     * Shared by every helper below; set once in the constructor and set to null only by
     * closeDaoSession.
     */
    private DaoSession sDaoSession;

    private GreenDaoManager(Context context) {
        sDaoSession = BaseApplication.newInstance().getDaoSession();
    }

    /**
     * Only the first call creates the instance; later calls return that same instance whatever
     * context they pass.
     */
    public static GreenDaoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager(context);
                }
            }
        }
        return instance;
    }

    //======================帮助类、对象管理类的关闭==============================================
    public void closeConnection() {
        // Clears the helper first, then the session.
        closeHelper();
        closeDaoSession();
    }

    public void closeHelper() {
    }

    public void closeDaoSession() {
        if (sDaoSession != null) {
            // Clearing the session drops its cached entities before the reference is released.
            sDaoSession.clear();
            sDaoSession = null;
        }
    }


    //===========================音频===============================================

    /**
     * insert data
     *
     * @param u
     */
    public void insertAudio(AudioBean u) {
        // insertOrReplace writes whether or not the key exists. detachAll then empties the
        // identity scope, so later queries build fresh objects instead of returning the instance
        // that was just saved.
        sDaoSession.getAudioBeanDao().insertOrReplace(u);
        sDaoSession.getAudioBeanDao().detachAll();
    }

    /**
     * insert data
     *
     * @param u
     */
    public void insertAudioSignIn(AudioSignInBean u) {
        sDaoSession.getAudioSignInBeanDao().insertOrReplace(u);
    }



    /**
     * add or update e book
     *
     * @param eBookId
     * @param eBookTitle
     * @param eBookBanner
     * @param downloadState
     * @param audioUrl
     * @param bookUrl
     */
    public AudioBean addOrUpdateEBook(String eBookId, String eBookTitle, String eBookBanner, String downloadState, String audioUrl, String bookUrl) {
        // The e-book is keyed with its own id as both the serial part and the episode part of the
        // audio id, so each book maps to exactly one audio row.
        AudioBean audioBean = GreenDaoManager.getInstance(BaseApplication.sContext).queryIdAudio(StringUtils.saveAudioId(eBookId, eBookId));
        boolean isUpdate = false;

        if (audioBean == null) {
            audioBean = new AudioBean();
            audioBean.setUserId(UserManager.newInstance().getUserId());
            audioBean.setAudioId(StringUtils.saveAudioId(eBookId, eBookId));
            audioBean.setAlbumId(StringUtils.saveSerialId(eBookId));
            isUpdate = false;
        }else{
            isUpdate = true;
        }

        audioBean.setAudioName(eBookTitle);
        audioBean.setAlbumName(eBookTitle);
        audioBean.setAlbumCoverUrl(eBookBanner);
        audioBean.setUrl(audioUrl);
        // Marks the row as an e-book ("2"); episode rows take their subtype from the server
        // response instead.
        audioBean.setSubType("2");
        audioBean.setBookUrl(bookUrl);
        if (!TextUtils.isEmpty(downloadState)) {
            audioBean.setDownloadState(downloadState);
        }

        // At most one row is meant to have Loading "1". Example: if one row already has
        // DownloadState "1" and Loading "1", this book gets "2", and getRunningList keeps
        // returning only the first row.
        boolean isItemLoadingExist = GreenDaoManager.getInstance(BaseApplication.sContext).getRunningList().size() > 0;
        if (isItemLoadingExist) {
            audioBean.setLoading("2");
        } else {
            audioBean.setLoading("1");
        }

        audioBean.setCurrentTime(System.currentTimeMillis());

        // updateAudio uses a plain update, which needs the row to exist already; that is why the
        // lookup above decides between update and insert.
        if (isUpdate) {
            updateAudio(audioBean);
        } else {
            insertAudio(audioBean);
        }
        return audioBean;
    }

    /**
     * add or update episode
     *
     * @param episodeResp
     */
    public AudioBean addOrUpdateEpisode(EpisodeResp episodeResp) {
        // Records a play: download state is left alone, the row is marked listened, and the
        // checked and visible flags stay untouched.
        return addOrUpdateEpisode(episodeResp, null,"1", null, null);
    }

    public AudioBean addOrUpdateEpisode(EpisodeResp episodeResp, String downOrder) {
        // Records a download request: the state becomes "1" (the value the downloading queries
        // select), the listened flag is left alone, and the row is hidden with visible "0".
        return addOrUpdateEpisode(episodeResp, "1", null, downOrder, "0");
    }

    public AudioBean addOrUpdateEpisode(EpisodeResp episodeResp, String downloadState, String listened, String downOrder, String visible) {
        // The row key comes from the serial id plus the episode id, so the same episode seen
        // through a play and through a download resolves to one row.
        AudioBean audioBean = GreenDaoManager.getInstance(BaseApplication.sContext).queryIdAudio(StringUtils.saveAudioId(episodeResp.getSerialId(), episodeResp.getEpisodeId()));
        boolean isUpdate = false;

        if (audioBean == null) {
            audioBean = new AudioBean();
            audioBean.setUserId(UserManager.newInstance().getUserId());
            audioBean.setAudioId(StringUtils.saveAudioId(episodeResp.getSerialId(), episodeResp.getEpisodeId()));
            audioBean.setAlbumId(StringUtils.saveSerialId(episodeResp.getSerialId()));
            isUpdate = false;
        }else{
            isUpdate = true;
        }
        //优先选择episode的json跳转
        String jumpto = TextUtils.isEmpty(episodeResp.getEpisodeJumpTo())?episodeResp.getJumpTo():episodeResp.getEpisodeJumpTo();
        audioBean.setJumpTo(jumpto);
        audioBean.setAudioName(episodeResp.getName());
        audioBean.setAlbumName(episodeResp.getSerialName());
        audioBean.setSpecialSubTitle(episodeResp.getSerialSubtitle());
        audioBean.setAlbumCoverUrl(episodeResp.getPic());
        if(!TextUtils.isEmpty(visible)) {
            // "1".endsWith(x) is true only for "1" once the empty string has been excluded, so "1"
            // gives true and "0" or any other value gives false. The same test is used for the
            // checked and listened flags.
            audioBean.setVisible("1".endsWith(visible));
        }
        if(!TextUtils.isEmpty(downOrder)) {
            audioBean.setChecked("1".endsWith(downOrder));
        }
        audioBean.setPreText(episodeResp.getPreText());
        if (!TextUtils.isEmpty(episodeResp.getOrder())) {
            // The order is parsed only when present; a non-numeric value makes parseInt throw.
            audioBean.setOrder(Integer.parseInt(episodeResp.getOrder()));
        }
        audioBean.setSpecialProductType(episodeResp.getProductType());
        audioBean.setSubType(episodeResp.getSubType());
        // An empty trial time becomes 0; otherwise the string is parsed as a long.
        audioBean.setTrialTime(com.blankj.utilcode.util.StringUtils.isEmpty(episodeResp.getTrialTime())?0:Long.parseLong(episodeResp.getTrialTime()));
        audioBean.setSerialJumpTo(episodeResp.getSerialJumpTo());
        if (!TextUtils.isEmpty(downloadState)) {
            audioBean.setDownloadState(downloadState);
        }
        audioBean.setScratch(episodeResp.getSnatch());
        audioBean.setSnatchShareUrl(episodeResp.getSnatchShareUrl());
        audioBean.setSnatchShareDesc(episodeResp.getSnatchShareDesc());
        audioBean.setSnatchSharePic(episodeResp.getSnatchSharePic());
        audioBean.setSnatchShareTitle(episodeResp.getSnatchShareTitle());
        audioBean.setCharacter(episodeResp.getCharacter());
        audioBean.setShareTitle(episodeResp.getShareTitle());
        audioBean.setShareDesc(episodeResp.getShareDesc());
        audioBean.setShareUrl(episodeResp.getShareUrl());
        audioBean.setSharePic(episodeResp.getSharePic());
        audioBean.setLyricsUrl(episodeResp.getLyricsUrl());
        audioBean.setSerialFree(episodeResp.getSerialFree());
        audioBean.setSerialBought(episodeResp.getSerialBought());
        audioBean.setUrl(StringUtils.interceptMp3Url(episodeResp.getMp3()));
        audioBean.setM3u8(episodeResp.getM3u8());
        audioBean.setPic(episodeResp.getVideoPic());
        audioBean.setIsFinish("1".equals(episodeResp.getCompleted()));
        // Server times arrive as seconds in strings and are stored as milliseconds. Example:
        // "12.5" becomes 12500. Both fields must hold numeric strings, because parseFloat throws
        // on null or non-numeric input.
        audioBean.setCurrentProgress((long) (Float.parseFloat(episodeResp.getRecoverTime()) * 1000));
        audioBean.setTotalDuration((long) (Float.parseFloat(episodeResp.getDuration()) * 1000));

        boolean isItemLoadingExist = false;
        // The flag is set when any running download belongs to a different audio. Example: if the
        // only running row is this same audio, it keeps Loading "1"; if another audio is running,
        // this one gets "2".
        for (AudioBean running : GreenDaoManager.getInstance(BaseApplication.sContext).getRunningList()) {
            if (!TextUtils.equals(running.getAudioId(), audioBean.getAudioId())) {
                isItemLoadingExist = true;
            }
        }
        if (isItemLoadingExist) {
            audioBean.setLoading("2");
        } else {
            audioBean.setLoading("1");
        }
        if(!TextUtils.isEmpty(listened)) {
            audioBean.setIsListened("1".endsWith(listened));
        }
        // CurrentTime orders the listened-history queries, so every save moves this row to the
        // front of them.
        audioBean.setCurrentTime(System.currentTimeMillis());
        audioBean.setCommentNum(episodeResp.getCommentNum());
        audioBean.setIsMorningProduct(episodeResp.isIsmorningListeningProduct());

        if (isUpdate) {
            updateAudio(audioBean);
        } else {
            insertAudio(audioBean);
        }
        return audioBean;
    }

    /**
     * Builds a response object from a stored row for offline use. The episode and serial ids are
     * recovered from the stored composite keys through StringUtils, and listened is always "1".
     */
    public EpisodeResp convertIntoEpisode(AudioBean audioBean) {
        EpisodeResp e = new EpisodeResp();

        e.setEpsodeId(StringUtils.interceptAudioBeanId(audioBean.getAudioId()));
        e.setName(audioBean.getAudioName());
        e.setSerialId(StringUtils.interceptSerialId(audioBean.getAlbumId()));
        e.setEpisodeJumpTo(audioBean.getJumpTo());
        e.setSerialName(audioBean.getAlbumName());
        e.setPic(audioBean.getAlbumCoverUrl());
        e.setVideoPic(audioBean.getPic());
        e.setMp3(audioBean.getUrl());
        e.setM3u8(audioBean.getM3u8());
        e.setSubType(audioBean.getSubType());
        e.setListened("1");

        e.setSerialJumpTo(audioBean.getSerialJumpTo());
        e.setSerialBought(audioBean.getSerialBought());
        e.setSerialFree(audioBean.getSerialFree());

        // Integer division drops fractions when converting back to seconds. Example: 12500 ms
        // becomes "12", and a duration of 90999 ms becomes "90".
        e.setRecoverTime(audioBean.getCurrentProgress() / 1000 + "");

        e.setSerialSubtitle(audioBean.getSpecialSubTitle());

        e.setSnatch(audioBean.getScratch());

        e.setSnatchShareDesc(audioBean.getSnatchShareDesc());
        e.setSnatchSharePic(audioBean.getSnatchSharePic());
        e.setSnatchShareTitle(audioBean.getSnatchShareTitle());
        e.setSnatchShareUrl(audioBean.getSnatchShareUrl());

        e.setProductType(audioBean.getSpecialProductType());
        e.setDuration(audioBean.getTotalDuration() / 1000 + "");
        e.setCommentNum(audioBean.getCommentNum());

        e.setLyricsUrl(audioBean.getLyricsUrl());
        e.setCharacter(audioBean.getCharacter());
        e.setShareTitle(audioBean.getShareTitle());
        e.setShareDesc(audioBean.getShareDesc());
        e.setShareUrl(audioBean.getShareUrl());
        e.setSharePic(audioBean.getSharePic());

        e.setTrialTime(audioBean.getTrialTime()+"");
        e.setIsmorningListeningProduct(audioBean.getIsMorningProduct());

        return e;
    }

    /**
     * Converts only the current user's downloaded rows (state "2") of the album, in ascending
     * Order.
     */
    public List<EpisodeResp> packageEpisodeRespList(String albumId) {
        List<AudioBean> audioDatas = albumIdQueryAudioDownLoadedList(albumId);
        List<EpisodeResp> episodeResps = new ArrayList<>();
        for (AudioBean audioBean : audioDatas) {
            episodeResps.add(convertIntoEpisode(audioBean));
        }

        return episodeResps;
    }


    /**
     * insert data
     *
     * @param album
     */
    public void insertAlbum(AlbumBean album) {
        sDaoSession.getAlbumBeanDao().insertOrReplace(album);
    }

    /**
     * querying the download state of an audio
     */
    public String queryAudioIdDownloadState(final String id) {
        // Callers must pass an id that is stored. unique() returns null when nothing matches, and
        // its result is used directly.
        return sDaoSession.getAudioBeanDao().queryBuilder().where(AudioBeanDao.Properties.AudioId.eq(id)).unique().getDownloadState();
    }

    /**
     * delete data
     *
     * @param u
     */
    public void deleteAudio(AudioBean u) {
        sDaoSession.getAudioBeanDao().delete(u);
    }

    /**
     * delete data
     *
     * @param u
     */
    public void deleteAlbum(AlbumBean u) {
        sDaoSession.getAlbumBeanDao().delete(u);
    }

    /**
     * delete data
     *
     * @param albumId
     */
    public void deleteAlbumByAlbumId(String albumId) {
        // Treats the album id as the album table's primary key and deletes inside a transaction.
        sDaoSession.getAlbumBeanDao().deleteByKeyInTx(albumId);
    }

    /**
     * update data
     *
     * @param u
     */
    public void updateAudio(AudioBean u) {
        // Unlike insertAudio, this fails to write a row that is not yet stored; detachAll again
        // keeps later queries from reusing the cached object.
        sDaoSession.getAudioBeanDao().update(u);
        sDaoSession.getAudioBeanDao().detachAll();
    }

    /**
     * update data
     *
     * @param u
     */
    public void updateAudioSignIn(AudioSignInBean u) {
        sDaoSession.getAudioSignInBeanDao().update(u);
    }

    /**
     * update data
     *
     * @param u
     */
    public void updateAudioAll(List<AudioBean> u) {
        // Updates the whole list in one transaction but does not detach the entities.
        sDaoSession.getAudioBeanDao().updateInTx(u);
    }

    /**
     * query one page of listened audios, latest first
     */
    public List<AudioBean> queryListenedReverseOrderAudio(int page, String userId) {

        //根据用户查询音频播放列表
        return sDaoSession.getAudioBeanDao().queryBuilder()
                .where(AudioBeanDao.Properties.IsListened.eq(true))
                .where(AudioBeanDao.Properties.UserId.eq(userId))
                .orderDesc(AudioBeanDao.Properties.CurrentTime)
                .offset((page - 1) * 10)
                .limit(10)
                .list();
    }

    /**
     * query the last listened audio
     */
    public AudioBean queryListenedReverseOrderLastAudio() {
        //根据当前用户查询音频播放列表
        return sDaoSession.getAudioBeanDao().queryBuilder()
                .where(AudioBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId()))
                .where(AudioBeanDao.Properties.IsListened.eq(true))
                .orderDesc(AudioBeanDao.Properties.CurrentTime)
                .offset(0)
                .limit(1)
                .unique();
    }

    /**
     * update data
     *
     * @param u
     */
    public void updateAlbum(AlbumBean u) {
        sDaoSession.getAlbumBeanDao().update(u);
    }

    /**
     * query the current user's listened audios
     */
    public List<AudioBean> queryIsListenedAudio() {
        return sDaoSession.getAudioBeanDao().queryBuilder().where(AudioBeanDao.Properties.IsListened.eq(true)).where(AudioBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId())).list();
    }

    /**
     * querying downloaded audios of an album
     */
    public List<AudioBean> albumIdQueryAudioDownLoadedList(final String id) {
        // DownloadState "2" selects finished downloads, sorted ascending by Order so episodes come
        // back in sequence.
        return sDaoSession.getAudioBeanDao().queryBuilder().where(AudioBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId())).where(AudioBeanDao.Properties.AlbumId.eq(id)).where(AudioBeanDao.Properties.DownloadState.eq("2")).orderAsc(AudioBeanDao.Properties.Order).list();
    }

    public AudioBean queryAudio(String albumid, String audioId) {
        // The key is built inline as user id, album id, "@" and audio id, concatenated. Example:
        // user "u1", album "a9" and audio "e3" give "u1a9@e3". A row matches only if it has also
        // finished downloading ("2").
        return sDaoSession.getAudioBeanDao().queryBuilder().where(AudioBeanDao.Properties.AudioId.eq(UserManager.newInstance().getUserId() + albumid + "@" + audioId)).where(AudioBeanDao.Properties.DownloadState.eq("2")).build().unique();
    }

    /**
     * querying album's audios
     */
    public List<AudioBean> albumIdQueryAudioList(final String id) {
        return sDaoSession.getAudioBeanDao().queryBuilder()
                .where(AudioBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId()))
                .where(AudioBeanDao.Properties.AlbumId.eq(id))
                .list();
    }

    /**
     * querying album's latest audios
     */
    public List<AudioBean> albumIdQueryLatestAudio(final String id) {
        // Returns all of the album's listened rows for the current user, newest first; callers
        // take the head of the list for the latest one.
        return sDaoSession.getAudioBeanDao().queryBuilder().where(AudioBeanDao.Properties.AlbumId.eq(id)).where(AudioBeanDao.Properties.IsListened.eq(true)).where(AudioBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId())).orderDesc(AudioBeanDao.Properties.CurrentTime).list();
    }

    /**
     * querying audios in downloading
     */
    public List<AudioBean> queryAudioDownLoadingList() {
        return sDaoSession.getAudioBeanDao().queryBuilder().where(AudioBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId())).where(AudioBeanDao.Properties.DownloadState.eq("1")).list();
    }

    /**
     * querying audios in downloading
     */
    public List<AudioBean> queryAudioDownLoadingListNoUser() {
        // Same as queryAudioDownLoadingList but across every user's rows.
        return sDaoSession.getAudioBeanDao().queryBuilder().where(AudioBeanDao.Properties.DownloadState.eq("1")).list();
    }

    /**
     * querying audios in downloading
     */
    public List<AudioBean> getRunningList() {
        // Narrows the downloading rows to those flagged Loading "1". The addOrUpdate methods read
        // it to keep a single active item.
        return sDaoSession.getAudioBeanDao().queryBuilder().where(AudioBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId())).where(AudioBeanDao.Properties.DownloadState.eq("1")).where(AudioBeanDao.Properties.Loading.eq("1")).list();
    }

    public int getAlbumAudioNum(String albumId) {
        // The count is taken from the size of the fully loaded list, not from a count query.
        return sDaoSession.getAudioBeanDao().queryBuilder().where(AudioBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId())).where(AudioBeanDao.Properties.AlbumId.eq(albumId)).where(AudioBeanDao.Properties.DownloadState.eq("2")).list().size();
    }

    public int getAllAlbumAudioNum() {
        return sDaoSession.getAudioBeanDao().queryBuilder().where(AudioBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId())).where(AudioBeanDao.Properties.DownloadState.eq("2")).list().size();
    }

    /**
     * querying all audio store datas
     */
    public List<AudioBean> queryAllAudio() {
        // Not filtered by user.
        return sDaoSession.getAudioBeanDao().queryBuilder().list();
    }

    /**
     * querying the current user's audio reports
     */
    public List<ReportAudioBean> queryAllReportAudioBean() {
        // Only the current user's reports are returned, while cleanAllReportAudioBean below
        // deletes every user's rows.
        return sDaoSession.getReportAudioBeanDao().queryBuilder().where(ReportAudioBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId())).list();
    }

    /**
     * deleteAll all audio report datas
     */
    public void cleanAllReportAudioBean() {
        sDaoSession.getReportAudioBeanDao().deleteAll();
        // Detaching after deleteAll stops cached report objects from outliving their deleted rows.
        sDaoSession.getReportAudioBeanDao().detachAll();
    }

    /**
     * delete the given audio reports
     */
    public void deleteReportAudioBeans(List<ReportAudioBean> list) {
        sDaoSession.getReportAudioBeanDao().deleteInTx(list);
    }

    /**
     * Querying audio report by Id
     */
    public ReportAudioBean queryIdReportAudio(String serialId, String epsodeId) {
        // A report is identified by serial id, episode id and current user together; unique()
        // returns null when none matches.
        return sDaoSession.getReportAudioBeanDao().queryBuilder().where(ReportAudioBeanDao.Properties.SerialId.eq(serialId)).where(ReportAudioBeanDao.Properties.EpisodeId.eq(epsodeId)).where(ReportAudioBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId())).unique();
    }

    /**
     * Querying audio report by uuid
     */
    public ReportAudioBean queryReportAudioByUuid(String uuid) {
        return sDaoSession.getReportAudioBeanDao().queryBuilder().where(ReportAudioBeanDao.Properties.Uuid.eq(uuid)).unique();
    }

    /**
     * update audio report
     */
    public void updateReportAudioBean(ReportAudioBean reportAudioBean) {
        // Shares its body with insertReportAudioBean: insertOrReplace covers both new and existing
        // reports.
        sDaoSession.getReportAudioBeanDao().insertOrReplace(reportAudioBean);
        sDaoSession.getReportAudioBeanDao().detachAll();
    }

    /**
     * insert audio report
     */
    public void insertReportAudioBean(ReportAudioBean reportAudioBean) {
        sDaoSession.getReportAudioBeanDao().insertOrReplace(reportAudioBean);
        sDaoSession.getReportAudioBeanDao().detachAll();
    }

    /**
     * querying audio by id
     */
    public AudioBean queryIdAudio(final String audioId) {
        // Matches on the audio id alone, across users; queryAudioById runs the same query, and
        // queryIdAudioByUserId adds the user filter.
        return sDaoSession.getAudioBeanDao().queryBuilder().where(AudioBeanDao.Properties.AudioId.eq(audioId)).unique();
    }

    /**
     * querying audio by id
     */
    public AudioBean queryAudioById(final String audioId) {
        return sDaoSession.getAudioBeanDao().queryBuilder().where(AudioBeanDao.Properties.AudioId.eq(audioId)).unique();
    }

    /**
     * querying kid's sigin's detail
     */
    public AudioSignInBean queryIdAudioSignIn(final String kid, final String audioId) {
        // Sign-in rows are keyed by the pair of kid and audio id.
        return sDaoSession.getAudioSignInBeanDao().queryBuilder().where(AudioSignInBeanDao.Properties.Kid.eq(kid)).where(AudioSignInBeanDao.Properties.AudioId.eq(audioId)).unique();
    }

    /**
     * querying the current user's audio by id
     */
    public AudioBean queryIdAudioByUserId(final String audioId) {
        return sDaoSession.getAudioBeanDao().queryBuilder()
                .where(AudioBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId()))
                .where(AudioBeanDao.Properties.AudioId.eq(audioId)).unique();
    }

    public List<AlbumBean> queryAllAlbum() {
        // Current user's albums, most recently touched first.
        return sDaoSession.getAlbumBeanDao().queryBuilder().where(AlbumBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId())).orderDesc(AlbumBeanDao.Properties.CurrentTime).list();
    }

    public List<SearchBean> queryAllSearchBean() {
        // Returns the 10 newest search entries of all users; cleanAllSearchBean likewise deletes
        // every row.
        return sDaoSession.getSearchBeanDao().queryBuilder().orderDesc(SearchBeanDao.Properties.CurrentTime).offset(0).limit(10).list();
    }

    public void cleanAllSearchBean() {
        sDaoSession.getSearchBeanDao().deleteAll();
    }

    public void insertSearchBean(SearchBean searchBean) {
        sDaoSession.getSearchBeanDao().insertOrReplace(searchBean);
    }


    public List<CollectSearchBean> queryAllUserCollectSearchBean() {
        // Unlike plain searches, collected searches are scoped to the current user, newest 10
        // only.
        return sDaoSession.getCollectSearchBeanDao().queryBuilder().where(CollectSearchBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId())).orderDesc(CollectSearchBeanDao.Properties.CurrentTime).offset(0).limit(10).list();
    }

    public void cleanAllUserCollectSearchBean() {
        // Deletes only the current user's rows straight in SQL; entities already cached in the
        // session are not detached.
        sDaoSession.getCollectSearchBeanDao().queryBuilder().where(CollectSearchBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId())).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void insertCollectSearchBean(CollectSearchBean collectSearchBean) {
        sDaoSession.getCollectSearchBeanDao().insertOrReplace(collectSearchBean);
    }

    public void insertAudioSelectBean(AudioSelectBean audioSelectBean) {
        sDaoSession.getAudioSelectBeanDao().insertOrReplace(audioSelectBean);
    }

    public AudioSelectBean queryUserAudioSelectBean(String albumId) {
        // Each album has at most one selection row per user; unique() returns null when none is
        // stored.
        return sDaoSession.getAudioSelectBeanDao().queryBuilder().where(AudioSelectBeanDao.Properties.AlbumId.eq(albumId)).where(AudioSelectBeanDao.Properties.UserId.eq(UserManager.newInstance().getUserId())).unique();
    }
}
