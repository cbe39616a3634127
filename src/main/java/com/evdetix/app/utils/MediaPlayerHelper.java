/*
 * play(index) resets the player, publishes the episode's metadata to the session and calls
 * prepareAsync. onPrepared then marks the player prepared, applies the chosen speed, starts
 * playback and sets PLAYING, which also starts the once-a-second seek bar updater. mPrepared gates
 * every read of position or duration, so a reset or still-loading player reports 0. Statistics
 * live in mStartListenTime and mCompleteCount. They are saved before the index moves on a skip,
 * and again on completion. setPlayeData and setLastIndex must be called before playback can start,
 * and destroyService releases the player and session for good.
 */
package com.evdetix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.widget.SeekBar;

import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.task.InsertAudioStatisticalTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The older audio player: one MediaPlayer driven through a MediaSession (play, pause, previous,
 * next) over the current episode list. An episode plays its full audio when owned or free, else
 * its preview; with neither, MediaPlayerInfo.noAudition is called. The seek bar follows the
 * position, and listening statistics are stored through InsertAudioStatisticalTask.
 */
public class MediaPlayerHelper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener {

    /** Player events for the screen. */
    public interface MediaPlayerUpdateCallBack {
        /**
         * Called after the finished episode's statistics have been saved.
         */
        void onCompletion(MediaPlayer mp);

        void onBufferingUpdate(MediaPlayer mp, int percent);

        /**
         * Called after playback has already started and the session shows PLAYING.
         */
        void onPrepared(MediaPlayer mp);
    }

    /** Called when an episode can't be listened to at all (not owned, not free, no preview). */
    public interface MediaPlayerInfo {
        /**
         * By this point the player has been reset and has no data source, and the session state is
         * PAUSED.
         */
        void noAudition(MediaPlayer mp);
    }

    /**
     * Index 0 is normal speed. setAudioSpeed steps through the array in order, so 2.0 is followed
     * by 0.75 and then by 1.0 again.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};
    /**
     * Prefix of the per-episode key. The full key is this prefix plus the episode id, and the
     * value is a position in ms.
     */
    private static final String LAST_PLAY_TIME = "audio_last_play_time_";

    private final Context mContext;
    private final MediaPlayer mMediaPlayer;
    private final MediaSessionCompat mMediaSession;
    private final MediaControllerCompat mMediaController;
    /**
     * Bound to the main looper, so the progress updater touches the SeekBar on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Activity mActivity;
    private MediaPlayerUpdateCallBack mUpdateCallBack;
    private MediaPlayerInfo mInfoListener;
    private SeekBar mSeekBar;
    private List<EpisodesBeanResp> mList = new ArrayList<>();
    /**
     * Not bounds-checked when set. play and getCurrentAudioInfo check the range themselves.
     */
    private int mLastIndex;
    private String mAlbumId;
    private int mSpeedIndex;
    /**
     * The farthest position in ms. It is divided by 1000 when saved.
     */
    private int mCompleteCount;
    /**
     * Wall-clock ms when the current listening span began, with 0 meaning no span is open.
     */
    private long mStartListenTime;
    /**
     * True only between onPrepared and the next reset.
     */
    private boolean mPrepared;

    /**
     * Re-posts itself every 1000 ms only while the player is playing. After a pause or completion
     * the loop ends, and it restarts only through setState(STATE_PLAYING).
     */
    private final Runnable mProgressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mSeekBar != null && mPrepared) {
                mSeekBar.setMax(mMediaPlayer.getDuration());
                mSeekBar.setProgress(mMediaPlayer.getCurrentPosition());
            }
            if (mMediaPlayer.isPlaying()) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public MediaPlayerHelper(Context context) {
        // Keeps the application context, so the helper holds no screen's context.
        mContext = context.getApplicationContext();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA).build());
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaSession = new MediaSessionCompat(mContext, "MediaPlayerHelper");
        mMediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                // A prepared player resumes where it paused. Otherwise the current index is loaded
                // from scratch.
                if (mPrepared) {
                    mMediaPlayer.start();
                    startListening();
                    setState(PlaybackStateCompat.STATE_PLAYING);
                } else {
                    play(mLastIndex);
                }
            }

            @Override
            public void onPlayFromSearch(String query, Bundle extras) {
                // The query and extras are ignored; it always plays the current index.
                play(mLastIndex);
            }

            @Override
            public void onPause() {
                // Pauses only a playing player, but reports PAUSED in every case.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                }
                setState(PlaybackStateCompat.STATE_PAUSED);
            }

            @Override
            public void onSkipToNext() {
                // Saves the old episode's record first, because setLastIndex clears the counters
                // and saving afterwards would record zeros. At the last index nothing happens:
                // with 3 episodes at index 2, 2 + 1 < 3 is false.
                if (mLastIndex + 1 < mList.size()) {
                    saveCurrentAudioStatistical(false);
                    setLastIndex(mLastIndex + 1);
                    play(mLastIndex);
                }
            }

            @Override
            public void onSkipToPrevious() {
                // At index 0 nothing happens. Otherwise it saves before moving, for the same
                // reason as skipping ahead.
                if (mLastIndex > 0) {
                    saveCurrentAudioStatistical(false);
                    setLastIndex(mLastIndex - 1);
                    play(mLastIndex);
                }
            }

            @Override
            public void onSeekTo(long pos) {
                // Position in ms, narrowed to int for MediaPlayer.
                mMediaPlayer.seekTo((int) pos);
            }
        });
        mMediaSession.setActive(true);
        // The controller returned by getmMediaController drives this same session.
        mMediaController = new MediaControllerCompat(mContext, mMediaSession);
        setState(PlaybackStateCompat.STATE_NONE);
    }

    private void setState(int state) {
        // Reports 0 while the player is unprepared, since position is read only from a prepared
        // player.
        long position = mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
        mMediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_SEEK_TO)
                .setState(state, position, SPEEDS[mSpeedIndex]).build());
        // Only PLAYING starts the updater. Removing before posting keeps a single update loop
        // running.
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            mHandler.removeCallbacks(mProgressUpdater);
            mHandler.post(mProgressUpdater);
        }
    }

    /** Starts the episode at index: its full audio when owned or free, else its preview. */
    private void play(int index) {
        // An index out of range, including any index into an empty list, is ignored with no state
        // change.
        if (index < 0 || index >= mList.size()) {
            return;
        }
        EpisodesBeanResp episode = mList.get(index);
        mMediaSession.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, episode.getId())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, episode.getName() == null ? "" : episode.getName())
                .build());
        // Full audio when owned or free, else the preview. An empty choice takes the noAudition
        // branch below.
        String url = episode.isOwned() || episode.isFree() ? episode.getMp3() : episode.getPreview_mp3();
        // Cleared before reset, so the updater and setState stop reading from a player that is
        // being emptied.
        mPrepared = false;
        mMediaPlayer.reset();
        if (TextUtils.isEmpty(url)) {
            setState(PlaybackStateCompat.STATE_PAUSED);
            if (mInfoListener != null) {
                mInfoListener.noAudition(mMediaPlayer);
            }
            return;
        }
        try {
            mMediaPlayer.setDataSource(url);
            // Asynchronous: playback continues in onPrepared.
            mMediaPlayer.prepareAsync();
            setState(PlaybackStateCompat.STATE_BUFFERING);
        } catch (IOException | IllegalStateException e) {
            // The player stays reset and unprepared; mLastIndex is not changed.
            setState(PlaybackStateCompat.STATE_ERROR);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPrepared = true;
        // Applied before start, so a speed chosen earlier carries over to each new episode.
        applySpeed();
        mp.start();
        // An earlier start time is kept if a listening span is already open.
        startListening();
        setState(PlaybackStateCompat.STATE_PLAYING);
        if (mUpdateCallBack != null) {
            mUpdateCallBack.onPrepared(mp);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Counts the whole episode as heard. For example, a 185000 ms duration is saved as a
        // completeCount of 185.
        mCompleteCount = getDuration();
        // Passing true stores 0 as the last play position, so the episode next starts from the
        // beginning.
        saveCurrentAudioStatistical(true);
        if (mUpdateCallBack != null) {
            mUpdateCallBack.onCompletion(mp);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mUpdateCallBack != null) {
            mUpdateCallBack.onBufferingUpdate(mp, percent);
        }
    }

    private void startListening() {
        if (mStartListenTime == 0) {
            mStartListenTime = System.currentTimeMillis();
        }
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setMediaPlayerUpdateListener(MediaPlayerUpdateCallBack callBack) {
        mUpdateCallBack = callBack;
    }

    public void setMediaPlayerInfoListener(MediaPlayerInfo listener) {
        mInfoListener = listener;
    }

    public void setSeekBar(SeekBar seekBar) {
        mSeekBar = seekBar;
    }

    public void setPlayeData(List<EpisodesBeanResp> list) {
        // A null list becomes an empty one, so later size checks never see null. The given list is
        // stored as is.
        mList = list == null ? new ArrayList<EpisodesBeanResp>() : list;
    }

    /** Makes the episode at index the current one; playFromSearch plays it. */
    public void setLastIndex(int index) {
        // Does not play or save anything. It only moves the index and clears the counters.
        mLastIndex = index;
        clearStatistical();
    }

    public int getLastIndex() {
        return mLastIndex;
    }

    public EpisodesBeanResp getCurrentAudioInfo() {
        // Null when the index is out of range, which callers use to skip saving and lookups.
        return mLastIndex >= 0 && mLastIndex < mList.size() ? mList.get(mLastIndex) : null;
    }

    public void setAlbumId(String albumId) {
        mAlbumId = albumId;
    }

    public String getAlbumId() {
        return mAlbumId;
    }

    public int getDuration() {
        return mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    /** Where the current episode was left last time (ms), 0 when never played. */
    public int getLastPlayTime() {
        EpisodesBeanResp episode = getCurrentAudioInfo();
        if (episode == null) {
            return 0;
        }
        // Whatever the last save stored for this episode: the position, or 0 after completion.
        return (int) SharedPreferencesUtils.get(mContext, LAST_PLAY_TIME + episode.getId(), 0);
    }

    /** Moves to the next speed (1, 1.25, 1.5, 2, 0.75) and returns it. */
    public float setAudioSpeed() {
        // For example, index 3 (2.0) gives (3 + 1) % 5 = 4, which is 0.75, and index 4 wraps to 0,
        // which is 1.0.
        mSpeedIndex = (mSpeedIndex + 1) % SPEEDS.length;
        applySpeed();
        return SPEEDS[mSpeedIndex];
    }

    private void applySpeed() {
        // When the player is unprepared, only the index changes here, and onPrepared applies it
        // later.
        if (mPrepared && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean playing = mMediaPlayer.isPlaying();
            mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(SPEEDS[mSpeedIndex]));
            // Setting a nonzero speed can start a paused player, so a player that was not playing
            // is paused again.
            if (!playing) {
                mMediaPlayer.pause();
            }
        }
    }

    /** The farthest position (ms) listened to in the current episode. */
    public void setCompleteCount(int progress) {
        // Only ever grows. For example, max(30000, 12000) keeps 30000.
        mCompleteCount = Math.max(mCompleteCount, progress);
    }

    /** Stores the current episode's listening record (and where it was left). */
    public void saveCurrentAudioStatistical(boolean completed) {
        EpisodesBeanResp episode = getCurrentAudioInfo();
        if (episode == null) {
            return;
        }
        int position = mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
        // A completed episode stores 0; otherwise the current position in ms is stored.
        SharedPreferencesUtils.put(mContext, LAST_PLAY_TIME + episode.getId(), completed ? 0 : position);
        // Whole seconds since the span began. For example, a start of 10000 and a now of 75500
        // give 65.
        long listenTime = mStartListenTime == 0 ? 0 : (System.currentTimeMillis() - mStartListenTime) / 1000;
        AudioPlayStatisticalBean bean = new AudioPlayStatisticalBean();
        bean.setUserId(UserUtils.getUserId(mContext));
        bean.setSerialId(mAlbumId);
        bean.setEpisodeId(episode.getId());
        bean.setName(episode.getName());
        // Integer division, so 59999 ms is saved as 59.
        bean.setPlayTime(String.valueOf(position / 1000));
        bean.setListenTime(String.valueOf(listenTime));
        bean.setUpdateTime(String.valueOf(System.currentTimeMillis()));
        bean.setCompleteCount(mCompleteCount / 1000);
        // Set to 1 only when the save comes from completion.
        bean.setListenCount(completed ? 1 : 0);
        bean.setIsUpload(false);
        new InsertAudioStatisticalTask(mContext).execute(bean);
        // Restarts the span from now if the player is still playing, otherwise closes it. This
        // keeps the next save from counting the same time again.
        mStartListenTime = mMediaPlayer.isPlaying() ? System.currentTimeMillis() : 0;
    }

    public void clearStatistical() {
        mCompleteCount = 0;
        mStartListenTime = 0;
    }

    public void mediaPlayerReset() {
        // Cleared before reset, as in play.
        mPrepared = false;
        mMediaPlayer.reset();
        setState(PlaybackStateCompat.STATE_NONE);
    }

    /**
     * Stops the updater and then releases the session and the player. No other method may be
     * called on the helper afterwards.
     */
    public void destroyService() {
        mHandler.removeCallbacks(mProgressUpdater);
        mMediaSession.setActive(false);
        mMediaSession.release();
        mMediaPlayer.release();
        mActivity = null;
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public MediaControllerCompat getmMediaController() {
        return mMediaController;
    }

    public MediaSessionCompat.Token getMediaSessionToken() {
        return mMediaSession.getSessionToken();
    }
}
