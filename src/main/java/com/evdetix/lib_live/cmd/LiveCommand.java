/*
 * Turns a JSON command string from the live chat into events on LiveEventBus channels. parseCmd
 * reads the command's type and its info object, then hands both to dispatchCmd. dispatchCmd maps
 * each known type code to one channel, sometimes with a value taken from info. Ban and unban
 * commands go through handleBanned, which also checks the messaging client's current user id.
 * Malformed input is logged and dropped; no exception leaves parseCmd.
 */
package com.evdetix.lib_live.cmd;

import android.text.TextUtils;

import com.evdetix.lib_common.utils.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.rong.imlib.RongIMClient;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveCommand {//直播cmd命令类

    private static final String CMD_TYPE = "cmdType";
    private static final String INFO = "info";
    private static final String PEOPLE_NUM = "peopleNum";
    private static final String PLAY_URL = "playUrl";
    private static final String BLOCK_RONG_USER_ID = "blockRongUserId";
    /**
     * Type codes are compared as strings, so a numeric cmdType in the JSON such as 11 is read by
     * getString as "11" and still matches.
     */
    private static final String LIVE_CMD_REFRESH_PEOPLE_TYPE = "11";//在线人数刷新
    private static final String LIVE_CMD_LIVE_START_TYPE = "21";//直播开始
    private static final String LIVE_CMD_LIVE_END_TYPE = "22";//直播结束
    private static final String LIVE_CMD_VIDEO_START_TYPE = "31";//视频开始
    private static final String LIVE_CMD_VIDEO_END_TYPE = "32";//视频结束
    private static final String LIVE_CMD_VIDEO_PLAYBACK_TYPE = "51";//回放
    private static final String LIVE_CMD_REFRESH_DOC_TYPE = "61";//文档刷新
    private static final String LIVE_CMD_REFRESH_PENDANT_TYPE = "62";//挂件刷新
    private static final String LIVE_CMD_BANNED_TYPE = "71";//禁言
    private static final String LIVE_CMD_RELIEVE_BANNED_TYPE = "72";//取消禁言
    private static final String LIVE_CMD_RECALL_TYPE = "81";//消息撤回


    /**
     * For example, {"cmdType":"11","info":{"peopleNum":"25"}} posts "25" to live_refresh_people. A
     * missing cmdType, info or required info field throws JSONException, which is caught here, so
     * nothing is posted.
     */
    public void parseCmd(String cmd) {
        LogUtils.d("cmd json = " + cmd);
        try {
            JSONObject json = new JSONObject(cmd);
            String cmdType = json.getString(CMD_TYPE);
            // info must be a JSON object even for types that read nothing from it, such as live
            // start, or the whole command is dropped.
            JSONObject info = json.getJSONObject(INFO);
            dispatchCmd(cmdType, info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据type类型分发对应命令
     */
    private void dispatchCmd(String cmdType, JSONObject info) throws JSONException {
        LogUtils.d("====", "====dispatchCmd==" + cmdType + "==" + info.toString());
        // getString never returns null, but an empty type string stops here before the switch.
        if (TextUtils.isEmpty(cmdType)) return;
        switch (cmdType) {
            case LIVE_CMD_REFRESH_PEOPLE_TYPE:
                LiveEventBus.get("live_refresh_people", String.class).post(info.getString(PEOPLE_NUM));
                break;
            case LIVE_CMD_LIVE_START_TYPE:
                // live_status uses "1" for start and "2" for end, while live_video_status below
                // uses "1" and "0".
                LiveEventBus.get("live_status", String.class).post("1");
                break;
            case LIVE_CMD_LIVE_END_TYPE:
                LiveEventBus.get("live_status", String.class).post("2");
                break;
            case LIVE_CMD_VIDEO_START_TYPE:
                LiveEventBus.get("live_video_status", String.class).post("1");
                break;
            case LIVE_CMD_VIDEO_END_TYPE:
                LiveEventBus.get("live_video_status", String.class).post("0");
                break;
            case LIVE_CMD_VIDEO_PLAYBACK_TYPE:
                LiveEventBus.get("live_video_playback", String.class).post(info.getString(PLAY_URL));
                break;
            case LIVE_CMD_REFRESH_DOC_TYPE:
                LiveEventBus.get("live_refresh_doc", Boolean.class).post(true);
                break;
            case LIVE_CMD_REFRESH_PENDANT_TYPE:
                LiveEventBus.get("live_refresh_pendant", Boolean.class).post(true);
                break;
            case LIVE_CMD_RELIEVE_BANNED_TYPE:
                handleBanned(false, info.getString(BLOCK_RONG_USER_ID));
                break;
            case LIVE_CMD_BANNED_TYPE:
                handleBanned(true, info.getString(BLOCK_RONG_USER_ID));
                break;
            case LIVE_CMD_RECALL_TYPE:
                // The recall carries the message key from info's "kid" field and uses broadcast
                // rather than post.
                LiveEventBus.get("live_recall_msg_key", String.class).broadcast(info.getString("kid"),true,true);
                break;
            // Unknown type codes post nothing.
            default:
                break;
        }
    }

    /**
     * 直播禁言事件
     */
    private void handleBanned(boolean isBanned, String blockRongUserId) {
        // Ban and unban apply only when the blocked id matches the current user's messaging id;
        // commands about other users post nothing.
        String chatId = RongIMClient.getInstance().getCurrentUserId();
        if (TextUtils.equals(chatId, blockRongUserId)) {
            LiveEventBus.get("live_block_event_key", Boolean.class).post(isBanned);
        }
    }
}
