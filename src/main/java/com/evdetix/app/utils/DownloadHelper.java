/*
 * Turns course and episode beans into RxDownload missions, downloads them once storage permission
 * is granted, and records each episode and its album in greenDAO tables. createMission builds a
 * CustomMission and stores a JSON snapshot of it in img. downloadAudio or downLoadAllAudio request
 * permission and then call startDownload, which receives the download's statuses on the main
 * thread. On success the snapshot is decoded and passed to saveAlreadyDao with state 4. That call
 * writes the episode row, updates the album's download count and posts EventBus events. The two
 * DAOs are static and fetched lazily, so every instance shares them.
 */
package com.evdetix.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.base.BaseBean;
import com.evdetix.app.bean.common.newablum.NewAlbumCoursesBeanResp;
import com.evdetix.app.bean.fragment.LocalAlbumInfoBean;
import com.evdetix.app.bean.fragment.LocalEpisodesInfoBean;
import com.evdetix.app.bean.player.AudioPlayListBeanResp;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.bean.player.LocationAudioPlayerBeanResp;
import com.evdetix.app.constant.ConstantCode;
import com.evdetix.app.event.CurrentAlreadyDownAudio;
import com.evdetix.app.event.DownloadStateEvent;
import com.evdetix.app.fragment.mydownload.CustomMission;
import com.google.gson.Gson;
import com.greendao.gen.LocalAlbumInfoBeanDao;
import com.greendao.gen.LocalEpisodesInfoBeanDao;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;
import zlc.season.rxdownload3.core.Suspend;

public class DownloadHelper {
    private static final String TAG = "DownloadHelper";
    private String bookName, serialId, author, authorType, bookPic;
    /**
     * Shared by all calls; fetched from BaseApplication's DAO session the first time
     * saveAlreadyDao runs with state 4.
     */
    static LocalAlbumInfoBeanDao localAlbumInfoBeanDao;
    /**
     * Shared episode DAO, fetched from the DAO session on the first call to saveAlreadyDao.
     */
    private static LocalEpisodesInfoBeanDao localEpisodesInfoBeanDao;

    public void setBookPic(String bookPic) {
        this.bookPic = bookPic;
    }
    public DownloadHelper(String bookName, String serialId, String author, String authorType, String bookPic) {
        this.bookName = bookName;
        this.serialId = serialId;
        this.author = author;
        this.authorType = authorType;
        this.bookPic = bookPic;
    }

    public DownloadHelper() {
    }

    /**
     * 下载专辑的某一课
     */
    public void downloadAudio(final Context mContext, final CustomMission mission) {
        // The permission request completes asynchronously. The download starts only inside
        // onGranted, and a mission with an empty serial id is skipped with no message even when
        // permission is granted.
        AndPermission.with(mContext)
                .permission(Permission.Group.STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (!TextUtils.isEmpty(mission.getSerialId())) {
                            ToastUtil.makeShortText(mContext, R.string.download_has_been_added_to_the_queue);
                            startDownload(mission);
                            // The episode row is written with state 2 just after the download is
                            // queued; startDownload's success callback later overwrites the same
                            // row with state 4.
                            saveAlreadyDao(mission, 2);
                        }
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                // On denial only a toast is shown; nothing is queued or saved.
                ToastUtil.makeLongText(mContext, "请打开下载权限");
            }
        }).start();
    }


    /**
     * 下载专辑
     */
    public void downLoadAllAudio(final Context mContext, final CustomMission mission) {
        // Unlike downloadAudio, this shows no toast and writes no state-2 row, so only the success
        // callback in startDownload records the episode.
        AndPermission.with(mContext)
                .permission(Permission.Group.STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (!TextUtils.isEmpty(mission.getSerialId())) {
                            startDownload(mission);
                        }
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                ToastUtil.makeLongText(mContext, "请打开下载权限");
            }
        }).start();
    }

    /**
     * 下载
     */
    @SuppressLint("CheckResult")
    public static void startDownload(final CustomMission mission) {
        // Set to true before every download; nothing in this class sets it back.
        ConstantCode.isDownloadAudio = true;

        // Each status the download emits arrives on the main thread. Only Succeed, Failed and
        // Suspend are acted on; every other status is ignored.
        RxDownload.INSTANCE.create(mission)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Status>() {
                    @Override
                    public void accept(Status status) throws Exception {
                        if (status instanceof Succeed) {
                            // Precondition: img must hold the JSON snapshot written by
                            // createMission. The decoded copy, not the live mission, is saved with
                            // state 4, so the row gets the field values captured when the mission
                            // was built.
                            String json = mission.getImg();
                            CustomMission bean = new Gson().fromJson(json, CustomMission.class);
                            saveAlreadyDao(bean, 4);
                            // After the episode row is saved, the mission is removed from
                            // RxDownload's records. If that removal fails, clear is tried as a
                            // fallback, and its own failure is only logged.
                            RxDownload.INSTANCE.delete(mission, false)
                                    .subscribe(new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) throws Exception {

                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(final Throwable throwable) throws Exception {
                                            LogUtils.i("ceshidelete", throwable.toString());
                                            RxDownload.INSTANCE.clear(mission).subscribe(new Consumer<Object>() {
                                                @Override
                                                public void accept(Object o) throws Exception {

                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    LogUtils.i("ceshiclear", throwable.toString());
                                                }
                                            });

                                        }
                                    });
                        } else {
                            // A failed or suspended download is restarted only when the mission's
                            // state is 6, which is first set back to 2. Any other state leaves the
                            // download stopped.
                            if ((status instanceof Failed) || (status instanceof Suspend)) {
                                LogUtils.i("netceshi", "回调失败");
                                if (mission.getDownloadState() == 6) {
                                    LogUtils.i("netceshi", "失败重启");
                                    mission.setDownloadState(2);
                                    RxDownload.INSTANCE.start(mission).subscribe();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors in the status stream are only logged, and no episode row is
                        // updated.
                        LogUtils.i("下载任务", throwable.toString());
                    }
                });

    }

    /**
     * 下载任务转化为数据库bean
     */
    public static LocalEpisodesInfoBean missionToLocalEpisodesInfo(CustomMission mission, int downloadstate) {
        // Side effect: stamps the passed mission's download and last-download times with the
        // current time, so the returned bean's download time is the moment of this call.
        String userid = mission.getUserId();
        mission.setDownloadTime("" + System.currentTimeMillis());
        mission.setLastDownloadTime("" + System.currentTimeMillis());

        LocalEpisodesInfoBean bean = new LocalEpisodesInfoBean();
        bean.setAllsize(mission.getAllSize());
        bean.setAlltime(mission.getAllTime());
        bean.setAuthor(mission.getAuthor());
        bean.setAuthorType(mission.getAuthorType());
        bean.setClass_id(mission.getClassId());
        bean.setClass_name(mission.getClassName());
        bean.setDownload_url(mission.getDownloadUrl());
        bean.setDownloadstate(downloadstate);
        bean.setPlayTime(mission.getPlayTime());
        bean.setProgress(mission.getProgress());
        bean.setFileName(mission.getFileName());
        // The row key is the three ids joined with no separator; user "u1", serial "s2" and class
        // "c3" give "u1s2c3". saveAlreadyDao loads the old row with the same key.
        bean.setId(userid + mission.getSerialId() + mission.getClassId());
        bean.setInsertTime(mission.getInsertTime());
        // Save path and save name are joined as they are, with no separator added; for example the
        // cache dir path followed directly by "s2@c3".
        bean.setSdcard_url(mission.getSavePath() + mission.getSaveName());
        bean.setSerialId(mission.getSerialId());
        bean.setUserId(userid);
        bean.setDownloadTime(mission.getDownloadTime());
        bean.setIndex(mission.getIndex());
        bean.setAudioCoverPath(mission.getBookCoverPath());
        return bean;
    }

    /**
     * 存db
     */
    public static void saveAlreadyDao(CustomMission mission, int downloadstate) {
        String userid = mission.getUserId();
        if (localEpisodesInfoBeanDao == null) {
            localEpisodesInfoBeanDao = BaseApplication.getDaoSession()
                    .getLocalEpisodesInfoBeanDao();
        }
        // The old row is read before insertOrReplace overwrites it. Read afterwards, it would
        // always show the new state, and a repeated success for the same episode would be counted
        // again.
        LocalEpisodesInfoBean oldEpisode = localEpisodesInfoBeanDao.load(userid + mission.getSerialId() + mission.getClassId());
        boolean alreadyDownloaded = oldEpisode != null && oldEpisode.getDownloadstate() == 4;
        // The episode row is written for every state; album bookkeeping and events below happen
        // only for state 4.
        localEpisodesInfoBeanDao.insertOrReplace(missionToLocalEpisodesInfo(mission, downloadstate));

        if (downloadstate == 4) {
            if (localAlbumInfoBeanDao == null) {
                localAlbumInfoBeanDao = BaseApplication.getDaoSession()
                        .getLocalAlbumInfoBeanDao();
            }
            // Looks up the album by the logged-in user and the serial id, expecting at most one
            // match from unique().
            LocalAlbumInfoBean localAlbumInfoBean = localAlbumInfoBeanDao.queryBuilder().where(
                    LocalAlbumInfoBeanDao.Properties.UserId.eq(UserUtils.getUserId(BaseApplication.getContext())),
                    LocalAlbumInfoBeanDao.Properties.SerialId.eq(mission.getSerialId())).build().unique();
            // Album rows change only when the mission belongs to the logged-in user. For another
            // user's mission, the episode row above is still written and the events below are
            // still posted.
            if (UserUtils.getUserId(BaseApplication.getContext()).equals(mission.getUserId())) {
                if (localAlbumInfoBean == null) {
                    LocalAlbumInfoBean albumInfoBean = new LocalAlbumInfoBean();
                    setAlbumInfo(mission, userid, albumInfoBean);
                    // A new album row starts at 1 because this episode is its first recorded
                    // download.
                    albumInfoBean.setDownloadNum(1);
                    localAlbumInfoBeanDao.insertOrReplace(albumInfoBean);
                } else {
                    // Each successful save of an episode not yet downloaded adds one to the count.
                    if (!alreadyDownloaded) {
                        localAlbumInfoBean.setDownloadNum(localAlbumInfoBean.getDownloadNum() + 1);
                    }
                    // Album details, including the last download time, are refreshed from the
                    // mission on every success, even when the count is not raised.
                    setAlbumInfo(mission, userid, localAlbumInfoBean);
                    localAlbumInfoBeanDao.update(localAlbumInfoBean);
                }
            }
            //下载完成，通知我的下载，刷新数据
            EventBus.getDefault().post(new DownloadStateEvent("download", mission.getClassId(), mission.getSerialId()));
            EventBus.getDefault().post(new CurrentAlreadyDownAudio("success", mission.getClassId(), mission.getSerialId()));
            // Three events follow each state-4 save. The first two carry the class and serial ids;
            // the last carries an empty id.
            EventBus.getDefault().post(new DownloadStateEvent("success", ""));
        }
    }

    private static void setAlbumInfo(CustomMission mission, String userid, LocalAlbumInfoBean albumInfoBean) {
        albumInfoBean.setAuthor(mission.getAuthor());
        albumInfoBean.setBookName(mission.getBookName());
        albumInfoBean.setChannelId(mission.getChannelId());
        // The album key is user id plus serial id with no separator, so "u1" and "s2" give "u1s2";
        // the lookup above matches on the two columns instead.
        albumInfoBean.setId(userid + mission.getSerialId());
        albumInfoBean.setSerialId(mission.getSerialId());
        albumInfoBean.setLastDownloadTime("" + System.currentTimeMillis());
        albumInfoBean.setTotalNum(mission.getTotalNum());
        albumInfoBean.setSpeaker(mission.getSpeaker());
        albumInfoBean.setBookCoverPath(mission.getBookCoverPath());
        albumInfoBean.setTranslator(mission.getTranslator());
        albumInfoBean.setUserId(userid);
        albumInfoBean.setAuthorType(mission.getAuthorType());
    }


    /**
     * 将各类bean转化为customMissionn
     *
     * @param baseBean 单集bean
     * @param index    列表位置
     */
    public CustomMission createMission(Context context, String bookName, String serialId, String author, String authorType, BaseBean baseBean, int index) {
        // Dispatches on the runtime type of baseBean. A type not matched below leaves mission
        // null, and null is returned with no save path or state set.
        CustomMission mission = null;
        // The logged-in user owns the mission and is the first part of its tag.
        String userId = UserUtils.getUserId(context);
        if (baseBean instanceof EpisodesBeanResp) {
            EpisodesBeanResp episodesBeanResp = (EpisodesBeanResp) baseBean;
            mission = new CustomMission(episodesBeanResp.getMp3());
            mission.setClassId(episodesBeanResp.getId());
            mission.setClassName(episodesBeanResp.getName());
            mission.setAllTime(episodesBeanResp.getDuration());
            mission.setUserId(userId);
            mission.setAllSize(episodesBeanResp.getSize());
            //专辑全部课程数量
            mission.setTotalNum(episodesBeanResp.getAllSize());
            //课程的第几集
            mission.setIndex(episodesBeanResp.getRd());
            mission.setChannelId(episodesBeanResp.getChannelId());
            mission.setSerialId(episodesBeanResp.getSerialId());
            mission.setBookName(episodesBeanResp.getBookName());

            mission.setAuthor(episodesBeanResp.getAuthor());
            mission.setAudioCoverPath(episodesBeanResp.getPiiic());
            mission.setBookCoverPath(episodesBeanResp.getPiiic());
            mission.setAuthorType(episodesBeanResp.getAuthorType());
            mission.setPlayTime(episodesBeanResp.getRecoverTime());
            // An empty serialId argument falls back to the episode's own serial id for save name
            // and tag. Serial "s2" with episode id "c3" gives save name "s2@c3" and tag
            // "u1@s2@c3". The mission's own serial id is always the episode's.
            mission.setSaveName((TextUtils.isEmpty(serialId) ? episodesBeanResp.getSerialId() : serialId) +
                    "@" + episodesBeanResp.getId());
            mission.setTag(userId + "@" + (TextUtils.isEmpty(serialId) ? episodesBeanResp.getSerialId() : serialId) + "@" + episodesBeanResp.getId());
        } else if (baseBean instanceof NewAlbumCoursesBeanResp) {//专辑课程列表

            NewAlbumCoursesBeanResp coursesBeanResp = (NewAlbumCoursesBeanResp) baseBean;
            mission = new CustomMission(coursesBeanResp.getMp3());
            mission.setClassId(coursesBeanResp.getId());
            mission.setClassName(coursesBeanResp.getName());
            mission.setAllTime(coursesBeanResp.getDuration());
            mission.setUserId(userId);
            // This branch and the next take serial id, book name, author and author type from the
            // caller, not from the bean.
            mission.setSerialId(serialId);
            //专辑全部课程数量
            mission.setTotalNum(coursesBeanResp.getAllSize());
            //课程的第几集
            mission.setIndex(coursesBeanResp.getRd());
            mission.setBookCoverPath(coursesBeanResp.getAudioCoverPath());
            mission.setAudioCoverPath(coursesBeanResp.getAudioCoverPath());
            mission.setChannelId(coursesBeanResp.getChannelId());
            mission.setSaveName(serialId +
                    "@" + coursesBeanResp.getId());
            mission.setBookName(bookName);
            mission.setAuthor(author);
            mission.setAllSize(coursesBeanResp.getAllSize() + "");
            mission.setAuthorType(authorType);
            mission.setPlayTime(coursesBeanResp.getTime());
            mission.setTag(userId + "@" + serialId + "@" + coursesBeanResp.getId());
        } else if (baseBean instanceof NewAlbumCoursesBeanResp.SecondCoursesBean) {
            NewAlbumCoursesBeanResp.SecondCoursesBean secondCoursesBean = (NewAlbumCoursesBeanResp.SecondCoursesBean) baseBean;
            mission = new CustomMission(secondCoursesBean.getMp3());
            mission.setClassId(secondCoursesBean.getId());
            mission.setClassName(secondCoursesBean.getName());
            mission.setAllTime(secondCoursesBean.getDuration());
            mission.setUserId(userId);
            mission.setSerialId(serialId);
            //专辑全部课程数量
            mission.setTotalNum(secondCoursesBean.getAllSize());
            //课程的第几集
            mission.setIndex(secondCoursesBean.getRd());
            mission.setBookName(bookName);
            mission.setAuthor(author);
            mission.setAuthorType(authorType);
            mission.setAllSize(secondCoursesBean.getSize());
            mission.setAudioCoverPath(secondCoursesBean.getAudioCoverPath());
            mission.setBookCoverPath(secondCoursesBean.getAudioCoverPath());
            mission.setChannelId(secondCoursesBean.getChannelId());
            mission.setSaveName(serialId +
                    "@" + secondCoursesBean.getId());
            mission.setTag(userId + "@" + serialId + "@" + secondCoursesBean.getId());
            mission.setPlayTime(secondCoursesBean.getTime());
        } else if (baseBean instanceof AudioPlayListBeanResp) {
            // index picks the episode from the play list and must be within its bounds, or
            // List.get throws IndexOutOfBoundsException; the total count is the list's size.
            EpisodesBeanResp episodesBeanResp = ((AudioPlayListBeanResp) baseBean).getEpisodes().get(index);
            mission = new CustomMission(episodesBeanResp.getMp3());
            mission.setClassId(episodesBeanResp.getId());
            mission.setClassName(episodesBeanResp.getName());
            mission.setAllTime(episodesBeanResp.getDuration());
            mission.setUserId(userId);
            mission.setAllSize(episodesBeanResp.getSize());
            //专辑全部课程数量
            mission.setTotalNum(((AudioPlayListBeanResp) baseBean).getEpisodes().size());
            //课程的第几集
            mission.setIndex(episodesBeanResp.getRd());
            mission.setChannelId(((AudioPlayListBeanResp) baseBean).getChannelId());
            mission.setSerialId(((AudioPlayListBeanResp) baseBean).getSerialId());
            mission.setBookName(((AudioPlayListBeanResp) baseBean).getName());

            mission.setAuthor(((AudioPlayListBeanResp) baseBean).getAuthor());
            mission.setBookCoverPath(((AudioPlayListBeanResp) baseBean).getPiiic());
            // Author type comes from the caller, while the other album fields come from the
            // play-list bean.
            mission.setAuthorType(authorType);
            mission.setAudioCoverPath(((AudioPlayListBeanResp) baseBean).getPiiic());
            mission.setPlayTime(episodesBeanResp.getTime());
            mission.setSaveName(serialId +
                    "@" + episodesBeanResp.getId());
            mission.setTag(userId + "@" + serialId + "@" + episodesBeanResp.getId());
        } else if (baseBean instanceof LocationAudioPlayerBeanResp) {
            LocationAudioPlayerBeanResp locationAudioPlayerBeanResp = (LocationAudioPlayerBeanResp) baseBean;
            // The download URL comes from getWeb_mp3, serial and class ids come from the bean, and
            // this branch sets no play time.
            mission = new CustomMission(locationAudioPlayerBeanResp.getWeb_mp3());
            mission.setClassId(locationAudioPlayerBeanResp.getClass_id());
            mission.setClassName(locationAudioPlayerBeanResp.getClass_name());
            mission.setAllTime(locationAudioPlayerBeanResp.getAllTime());
            mission.setUserId(userId);
            mission.setAllSize(locationAudioPlayerBeanResp.getSize());
            //专辑全部课程数量
            mission.setTotalNum(locationAudioPlayerBeanResp.getAllSize());
            //课程的第几集
            mission.setIndex(locationAudioPlayerBeanResp.getRd());
            mission.setChannelId(locationAudioPlayerBeanResp.getChannelId());
            mission.setSerialId(locationAudioPlayerBeanResp.getSerialId());
            mission.setBookName(locationAudioPlayerBeanResp.getBookName());

            mission.setAuthor(locationAudioPlayerBeanResp.getAuthor());
            mission.setBookCoverPath(locationAudioPlayerBeanResp.getBookCoverPath());
            mission.setAudioCoverPath(locationAudioPlayerBeanResp.getBookCoverPath());
            mission.setAuthorType(locationAudioPlayerBeanResp.getAuthorType());
            mission.setSaveName(locationAudioPlayerBeanResp.getSerialId() +
                    "@" + locationAudioPlayerBeanResp.getClass_id());
            serialId = locationAudioPlayerBeanResp.getSerialId();
            mission.setTag(userId + "@" + locationAudioPlayerBeanResp.getSerialId() + "@" + locationAudioPlayerBeanResp.getClass_id());

        }
        if (mission != null) {
            // Save path, state 2 and the JSON snapshot are set only after a branch has matched.
            mission.setSavePath(FileUtils.getFileCacheDirPath(context));
            mission.setDownloadState(2);
            // The snapshot is taken before setImg, so it holds every field set so far, including
            // state 2 and the save path, but not img itself. startDownload decodes it when the
            // download succeeds.
            String json = new Gson().toJson(mission);
            mission.setImg(json);
        }

        return mission;
    }
}
