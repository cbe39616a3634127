/*
 * Static helpers for audio play history. One reports the MediaPlayer's current position to the
 * server through AudioPlayerPresenter. The others read and write the current user's row in a
 * greenDAO table, looked up by the user id kept in SharedPreferences under "id". Reads either
 * return the bean or deliver it through a Handler: what 888 carries an object and 999 means no row
 * was found. Writes also hand the bean to BaseApplication, so the app-wide copy matches the table.
 * The DAO is fetched when the class loads, so BaseApplication's DaoSession must exist before first
 * use.
 */
package com.evdetix.app.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import com.evdetix.app.bean.player.HistoryBeanReq;
import com.evdetix.app.bean.player.LocalAudioPlayHistroyGreenDaoBean;
import com.evdetix.app.presenter.player.AudioPlayerPresenter;
import com.evdetix.app.view.ViewImpl;
import com.greendao.gen.LocalAudioPlayHistroyGreenDaoBeanDao;

import org.greenrobot.greendao.async.AsyncSession;

public class AudioDataRefreshUtils {
  private static LocalAudioPlayHistroyGreenDaoBeanDao
      localAudioPlayHistroyGreenDaoBeanDao =
      BaseApplication.getDaoSession().getLocalAudioPlayHistroyGreenDaoBeanDao();
  private static AsyncSession asyncSession = BaseApplication.getDaoSession().startAsyncSession();

  // 上报当前音频的播放进度
  public static void requestAudioHistory(final Context context, String lastClassId,
      String lastAlbumId, MediaPlayer mediaPlayer) {
    AudioPlayerPresenter audioPlayerPresenter = new AudioPlayerPresenter();
    HistoryBeanReq historyBeanReq = new HistoryBeanReq();
    historyBeanReq.setId(lastClassId);
    // Nothing is sent unless the position is non-negative and an item id is present.
    if (mediaPlayer.getCurrentPosition() >= 0
        && lastClassId != null
        && !StringUtil.isEmpty(lastClassId)) {
      int alltime = mediaPlayer.getDuration();
      // Milliseconds are rounded up to whole seconds: 1500 ms becomes (1500+999)/1000 = 2, 3000
      // becomes 3 and 0 stays 0.
      int time = (mediaPlayer.getCurrentPosition() + 999) / 1000;
      // The time is capped at the duration, which is rounded up the same way, and a negative
      // duration skips the cap. For example, a duration of 180200 ms gives 181 s, so a position of
      // 181500 ms (182 s) is reported as 181.
      if (alltime < 0 || (alltime + 999) / 1000 >= time) {
        historyBeanReq.setTime(time);
      } else {
        historyBeanReq.setTime((alltime + 999) / 1000);
      }

      historyBeanReq.setSerialId(lastAlbumId);
      audioPlayerPresenter.addhistory(context, historyBeanReq);
      // All four callbacks are empty, so the outcome of the report is discarded.
      audioPlayerPresenter.attach(new ViewImpl<Object>() {
        @Override
        public void onError(String tag, String errorMsg) {

        }

        @Override
        public void onError() {

        }

        @Override
        public void onSuccess(String resultCode, Object t) {

        }

        @Override
        public void onError(String errorMsg) {
        }
      });
    }
  }

  public static void refreshLocalAudioData(Context mContext, Handler handler) {
    // greenDAO's unique() returns null when no row matches and throws when more than one row
    // matches the user id.
    LocalAudioPlayHistroyGreenDaoBean bean =
        localAudioPlayHistroyGreenDaoBeanDao.queryBuilder()
            .where(LocalAudioPlayHistroyGreenDaoBeanDao.Properties.UserId.eq(
                (String) SharedPreferencesUtils.get(mContext, "id", "")))
            .unique();
    if (bean != null) {
      Message message = new Message();
      message.obj = bean;
      message.what = 888;
      handler.sendMessage(message);
    } else {
      // 999 carries no object and tells the handler that the user has no local history.
      handler.sendEmptyMessage(999);
    }
  }

  public static void getLocalAudioData(Context mContext, Handler handler) {
    // 根据用户id查询数据库
    String userId = (String) SharedPreferencesUtils.get(mContext, "id", "");
    DatabaseHelper databaseHelper = DatabaseHelper.getInstance(mContext);
    // Unlike the other reads, this one goes through DatabaseHelper. It always sends 888 with
    // whatever getLastPlayStatistical returned as obj.
    AudioPlayStatisticalBean historyGreenDaoBean = databaseHelper.getLastPlayStatistical(userId);
    Message message = new Message();
    message.obj = historyGreenDaoBean;
    message.what = 888;
    handler.sendMessage(message);
  }

  /**
   * Same query as refreshLocalAudioData, returned directly: null when the user has no row.
   */
  public static LocalAudioPlayHistroyGreenDaoBean getLocalAudioData(Context mContext) {
    LocalAudioPlayHistroyGreenDaoBean bean =
        localAudioPlayHistroyGreenDaoBeanDao.queryBuilder()
            .where(LocalAudioPlayHistroyGreenDaoBeanDao.Properties.UserId.eq(
                (String) SharedPreferencesUtils.get(mContext, "id", "")))
            .unique();
    return bean;
  }

  public static void setLocalAudioData(LocalAudioPlayHistroyGreenDaoBean bean) {
    // Use this only for a user's first row and upDataLocalAudioData after that, because the
    // lookups above call unique() and fail once two rows share a user id.
    localAudioPlayHistroyGreenDaoBeanDao.insert(bean);
    BaseApplication.getApplication().setBean(bean);
  }

  public static void upDataLocalAudioData(LocalAudioPlayHistroyGreenDaoBean bean) {
    // greenDAO updates by primary key, so the bean must be one that is already stored with its key
    // set.
    localAudioPlayHistroyGreenDaoBeanDao.update(bean);
    BaseApplication.getApplication().setBean(bean);
  }
}
