/*
 * Keeps the chat state of one live room: it fetches the user's chat identity, connects to the chat
 * service and joins the room, pages in history, sends the user's messages, and applies incoming
 * and recalled messages. Two lists are held: every message goes in mAllChatList and host-role
 * messages go in mAdminChatList. hasShowAdmin says which list the screen shows, and each new item
 * is either emitted through a LiveData or stored quietly in the hidden list. Results reach the UI
 * through four LiveData fields: a single item for new messages, a whole list on switching, a page
 * on loading more, and a recall event. Global event-bus observers are added in the constructor and
 * stay until removeObserveForever runs.
 */
package com.evdetix.lib_live.im;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.view.LiveManager;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.CheersLiveData;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_live.bean.AtUserInfo;
import com.evdetix.lib_live.bean.IMUserInfo;
import com.evdetix.lib_live.bean.LiveChatContentExtra;
import com.evdetix.lib_live.bean.LiveChatInfoWrap;
import com.evdetix.lib_live.bean.LiveChatResp;
import com.evdetix.lib_live.bean.RecallMsgEvent;
import com.evdetix.lib_live.bean.ScrollAtAnswerEvent;
import com.evdetix.lib_live.bean.SenderUserInfo;
import com.evdetix.lib_network.ErrorInfoBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class IMViewModel extends BaseViewModel<LiveChatResp, IMModel> {

    /**
     * Event-bus keys whose String payloads replace the cached sender's avatar URI and display
     * name.
     */
    private static final String UPDATE_AVATAR="update_avatar";
    private static final String UPDATE_NICKNAME="update_nickname";

    private String mLiveId;
    /**
     * Profile attached to each outgoing message. It is built from the chat user info response, or
     * from the login info when a message is sent before that response arrives.
     */
    private SenderUserInfo mSenderUserInfo;
    /**
     * Created on the first send and then reused; only its info is replaced for each message.
     */
    private LiveChatInfoWrap mLiveChatInfoWrap;

    /**
     * 是否正在直播
     */
    private boolean isLive;

    /**
     * 切换数据源
     */
    private CheersLiveData<List<LiveChatResp>> mSwitchChatLiveData = new CheersLiveData<>();
    /**
     * 加载更多数据源
     */
    private CheersLiveData<List<LiveChatResp>> mMoreChatLiveData = new CheersLiveData<>();
    /**
     * 撤回指定消息发送
     */
    private CheersLiveData<RecallMsgEvent> mRecallMsgLiveData = new CheersLiveData<>();
    /**
     * 新消息
     */
    private CheersLiveData<LiveChatResp> mDataLiveData = new CheersLiveData<>();

    /**
     * 是否仅看讲者
     */
    private boolean hasShowAdmin = false;

    /**
     * mLastDelKid is the kid of the last handled recall, so a repeated recall of the same message
     * is ignored. mLastMsgId is the history paging cursor: the kid of the list-edge message the
     * next page continues from, and it stays empty until set.
     */
    private String mLastDelKid = "";
    private String mLastMsgId = "";

    /**
     * Both lists share the same message objects, and a host-role message sits in both, so a
     * removal has to be made in each.
     */
    private List<LiveChatResp> mAdminChatList = new ArrayList<>();
    private List<LiveChatResp> mAllChatList = new ArrayList<>();

    /**
     * When true, sendMassage still shows the message locally but does not pass it to the model. It
     * is set by setBlock or from the block flag of the user info response.
     */
    private boolean isBlock=false;

    public void setBlock(boolean block) {
        isBlock = block;
    }

    public IMViewModel() {
        mModel = new IMModel();
        registerEventBus();
    }

    /**
     * observeForever is not tied to any lifecycle, so these observers stay registered until
     * removeObserveForever removes the same objects.
     */
    private void registerEventBus(){
        LiveEventBus.get("login_success",Boolean.class).observeForever(mLoginObserver);
        LiveEventBus.get(UPDATE_AVATAR,String.class).observeForever(mAvatarObserver);
        LiveEventBus.get(UPDATE_NICKNAME,String.class).observeForever(mNicknameObserver);
        LiveEventBus.get("app_not_connect",Boolean.class).observeForever(mConnectObserver);
    }

    private Observer<Boolean> mLoginObserver=this::userLoginOrLogout;

    private Observer<String> mAvatarObserver=new Observer<String>() {
        @Override
        public void onChanged(String s) {
            if (mSenderUserInfo!= null) {
                mSenderUserInfo.setPortraitUri(s);
            }
        }
    };

    private Observer<String> mNicknameObserver=new Observer<String>() {
        @Override
        public void onChanged(String s) {
            if (mSenderUserInfo!= null) {
                mSenderUserInfo.setName(s);
            }
        }
    };

    /**
     * A false value with a known sender reconnects using the stored token. Any other value, or a
     * missing sender, runs a full getImUserInfo, which reconnects itself on success.
     */
    private Observer<Boolean> mConnectObserver=new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isLogout) {
            if (!isLogout&&mSenderUserInfo!=null) {
                IMManager.getInstance().connect(UserManager.newInstance().getRongToken(), mLiveId);
            } else {
                getImUserInfo();
            }
        }
    };

    /**
     * Always leaves the current room first. Only a login then fetches user info again, which
     * reconnects; a logout stops after leaving.
     */
    private void userLoginOrLogout(boolean isLogin){
        //退出直播间，重连先走退出直播间
        IMManager.getInstance().quitChatRoom(mLiveId);
        //只有登录成功，才继续走融云连接
        if (isLogin) {
            getImUserInfo();
        }
    }

    public void setLiveId(String mLiveId) {
        this.mLiveId = mLiveId;
    }

    public String getLiveId(){
        // Returns an empty string instead of null.
        return mLiveId==null?"":mLiveId;
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public boolean isLive() {
        return isLive;
    }

    public MutableLiveData<List<LiveChatResp>> getSwitchChatLiveData() {
        return mSwitchChatLiveData;
    }

    public MutableLiveData<List<LiveChatResp>> getMoreChatLiveData() {
        return mMoreChatLiveData;
    }

    public MutableLiveData<RecallMsgEvent> getRecallMsgLiveData() {
        return mRecallMsgLiveData;
    }

    /**
     * Swaps the list on screen; the caller passes the list currently shown. Switching to host-only
     * saves it as mAllChatList and emits mAdminChatList, and switching back saves it as
     * mAdminChatList and emits mAllChatList. The flag is set after setValue, so observers that run
     * during the emit still see the old mode through getMsgList.
     */
    public synchronized void setShowAdmin(boolean showAdminMsgLivaData, List<LiveChatResp> allList) {
        if (showAdminMsgLivaData) {
            mAllChatList = allList;
            mSwitchChatLiveData.setValue(mAdminChatList);
        } else {
            mAdminChatList = allList;
            mSwitchChatLiveData.setValue(mAllChatList);
        }
        hasShowAdmin = showAdminMsgLivaData;
    }

    public void getImUserInfo() {
        // Does nothing when there is no live id, or when the live data status equals "2".
        if (TextUtils.isEmpty(mLiveId) || TextUtils.equals("2", LiveManager.getInstance(BaseApplication.sContext).getLiveDataBean().getStatus())) {
            return;
        }
        mModel.getImUserInfo(mLiveId, new OnLoadResultListener<IMUserInfo>() {
            @Override
            public void onLoadSuccess(IMUserInfo data) {
                LogUtils.i("TAG", "onLoadSuccess: 获取数据成功 ");
                // On success the sender profile is rebuilt from the response. The token is stored
                // in UserManager for later reconnects through mConnectObserver, the connection is
                // opened with this live id, and the block flag is refreshed.
                mSenderUserInfo = new SenderUserInfo();
                mSenderUserInfo.setName(data.getName());
                mSenderUserInfo.setUserId(data.getUserId());
                mSenderUserInfo.setPortraitUri(data.getAvatar());
                SenderUserInfo.UserInfoExtra extra = new SenderUserInfo.UserInfoExtra();
                extra.setAppUserId(UserManager.newInstance().getUserId());
                extra.setLiveRoleId(data.getLiveRoleId());
                extra.setLiveRoleName(data.getLiveRoleName());
                mSenderUserInfo.setExtra(extra);
                //连接融云
                UserManager.newInstance().setRongToken(data.getRongToken());
                IMManager.getInstance().connect(data.getRongToken(), mLiveId);
                isBlock=StringUtils.isTrue(data.getBlock());
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                LogUtils.i("TAG", "onLoadFail: ---- " + errorMsg.toString());
            }
        });
    }

    /**
     * Sending ends scrolled-up mode. The message gets the sender's user id before it is wrapped
     * and is passed to the model unless blocked; only then is the full sender profile attached, so
     * the local list can render name and avatar.
     */
    public void sendMassage(LiveChatResp liveChatResp) {
        if (isScrollUp) {
            isScrollUp = false;
        }
        if (mLiveChatInfoWrap == null) {
            mLiveChatInfoWrap = new LiveChatInfoWrap();
            mLiveChatInfoWrap.setLiveId(mLiveId);
        }
        if (mSenderUserInfo == null) {
            LoginResp loinInfo = UserManager.newInstance().getLoinInfo();
            mSenderUserInfo = new SenderUserInfo();
            mSenderUserInfo.setName(loinInfo.getNickname());
            mSenderUserInfo.setUserId(loinInfo.getUserId());
            mSenderUserInfo.setPortraitUri(loinInfo.getAvatar());
            SenderUserInfo.UserInfoExtra extra = new SenderUserInfo.UserInfoExtra();
            extra.setAppUserId(loinInfo.getUserId());
            mSenderUserInfo.setExtra(extra);
        }
        liveChatResp.setSenderUserId(mSenderUserInfo.getUserId());
        mLiveChatInfoWrap.setInfo(liveChatResp);
        if(!isBlock){
            mModel.sendMassage(mLiveChatInfoWrap, null);
        }
        liveChatResp.getContent().setSenderUserInfo(mSenderUserInfo);
        // In host-only mode the user's own message is not emitted but appended to the stored full
        // list, so it appears after switching back.
        if (!hasShowAdmin) {
            mDataLiveData.setValue(liveChatResp);
        } else {
            mAllChatList.add(liveChatResp);
        }
    }

    /**
     * 获取历史消息
     */
    public void getHistoryMessagesList(String order) {
        // With no cursor yet, it is taken from the stored full list: the first item while live,
        // the last item otherwise. For example, a list [a, b, c] gives a's kid when live and c's
        // kid when not; an empty list leaves the cursor empty.
        if (TextUtils.isEmpty(mLastMsgId)) {
            if (mAllChatList.size() > 0) {
                mLastMsgId = (isLive ? mAllChatList.get(0) : mAllChatList.get(mAllChatList.size() - 1))
                        .getContent().getExtra().getKid();
            }
        }
        // Requests 10 messages from the cursor in the given order. After a non-empty page is
        // applied, the room is joined; if sender info is still missing, user info is fetched
        // instead, and that connects with this live id.
        mModel.getMessageList(mLiveId, "", "10", order, mLastMsgId, new OnLoadResultListener<ListRespWarp<LiveChatResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<LiveChatResp> data) {
                if (data.getList().size() > 0) {
                    addMessage(data.getList());
                }
                // With status "2" the page is still applied, but no join or connect follows.
                if (TextUtils.equals("2", LiveManager.getInstance(BaseApplication.sContext).getLiveDataBean().getStatus())) {
                    return;
                }
                if (mSenderUserInfo == null) {
                    getImUserInfo();
                } else {
                    IMManager.getInstance().joinChatRoom(mLiveId);
                }
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) { }
        });
    }

    /**
     * 根据数据加载更多或讲者
     */
    private synchronized void addMessage(List<LiveChatResp> moreList) {
        // Moves the cursor to the page edge with the same first/last rule as
        // getHistoryMessagesList, so the next request continues from this page. The list must not
        // be empty; the caller checks the size.
        mLastMsgId = (isLive ? moreList.get(0) : moreList.get(moreList.size() - 1))
                .getContent().getExtra().getKid();
        // Outside a live broadcast, pages are emitted unfiltered and neither stored list changes.
        if (!isLive) {
            mMoreChatLiveData.setValue(moreList);
            return;
        }
        // While live, a page is prepended at index 0 to the hidden list and the page for the
        // visible list is emitted. In host-only mode the full page goes into mAllChatList and only
        // host messages are emitted; otherwise host messages go into mAdminChatList and the full
        // page is emitted. A page with no host messages emits nothing in host-only mode.
        List<LiveChatResp> adminList = new ArrayList<>();
        for (LiveChatResp resp : moreList) {
            if (resp.checkLiveRoleHost()) {
                adminList.add(resp);
            }
        }
        if (adminList.size() > 0) {
            if (hasShowAdmin) {
                mAllChatList.addAll(0, moreList);
                mMoreChatLiveData.setValue(adminList);
            } else {
                mAdminChatList.addAll(0, adminList);
                mMoreChatLiveData.setValue(moreList);
            }
        } else {
            if (hasShowAdmin) {
                mAllChatList.addAll(0, moreList);
            } else {
                mMoreChatLiveData.setValue(moreList);
            }
        }
    }

    /**
     * 接收消息
     */
    public void handleMessage(LiveChatResp liveChatResp) {
        // While the float dialog is not shown, messages go to the visible stream. In host-only
        // mode only host messages are emitted and every message is kept in mAllChatList; otherwise
        // host messages are kept in mAdminChatList and every message is emitted.
        if (!LiveManager.getInstance(BaseApplication.sContext).isHasShowFloatDialog()) {
            if (hasShowAdmin) {
                if (liveChatResp.checkLiveRoleHost()) {
                    mDataLiveData.setValue(liveChatResp);
                }
                mAllChatList.add(liveChatResp);
            } else {
                if (liveChatResp.checkLiveRoleHost()) {
                    mAdminChatList.add(liveChatResp);
                }
                mDataLiveData.setValue(liveChatResp);
            }
            return;
        }
        // With the float dialog shown nothing is emitted. The message is stored in both lists and
        // may become the scroll target.
        if (liveChatResp.checkLiveRoleHost()) {
            mAdminChatList.add(liveChatResp);
        }
        mAllChatList.add(liveChatResp);
        LiveChatContentExtra extra = liveChatResp.getContent().getExtra();
        // An @ message becomes the target only when no target exists and the current user is in
        // its at-list. Its position is its index in mAllChatList, that is, the size minus one
        // after the append.
        if ("CHEERS:AtMsg".equals(liveChatResp.getObjectName())) {
            if (mScrollAtAnswer == null) {
                boolean isScroll = false;
                for (AtUserInfo item : extra.getAtList()) {
                    if (TextUtils.equals(UserManager.newInstance().getUserId(), item.getAtAppUserId())) {
                        isScroll = true;
                        break;
                    }
                }
                if (isScroll) {
                    mScrollAtAnswer = new ScrollAtAnswerEvent(mAllChatList.size() - 1, extra.getKid(), "CHEERS:AtMsg");
                }
            }
        } else if ("CHEERS:AnswerMsg".equals(liveChatResp.getObjectName()) //回答消息
                && UserManager.newInstance().getUserId().equals(extra.getQuestionRongUserId())) {//我的提问
            // An answer to the current user's question becomes the target when none exists, and it
            // replaces an @ target but never another answer target. For example, with an @ target
            // at index 4, an answer arriving as the 10th stored message moves the target to index
            // 9.
            if (mScrollAtAnswer == null) {
                mScrollAtAnswer = new ScrollAtAnswerEvent(mAllChatList.size() - 1, extra.getKid(), "CHEERS:AnswerMsg");
            } else {//@消息与回答消息，优先跳高回答消息
                if ("CHEERS:AtMsg".equals(mScrollAtAnswer.getMsgType())) {
                    mScrollAtAnswer.setMsgType("CHEERS:AnswerMsg");
                    mScrollAtAnswer.setPosition(mAllChatList.size() - 1);
                    mScrollAtAnswer.setMsgId(extra.getKid());
                }
            }
        }
    }

    /**
     * 消息撤回
     */
    public synchronized void recallMessage(String delKid) {
        // The same kid can arrive more than once; only a kid different from the previous one is
        // processed.
        if (TextUtils.equals(mLastDelKid, delKid)) return;
        mLastDelKid = delKid;
        List<LiveChatResp> allList = mAllChatList;
        List<LiveChatResp> adminList = mAdminChatList;
        LiveChatResp delChatResp = null;
        int delPosAll = -1;
        // Searches from the end and stops at the first match. An unknown kid ends the recall with
        // nothing changed, but the kid is still remembered.
        for (int i = allList.size() - 1; i >= 0; i--) {
            LiveChatResp item = allList.get(i);
            if (delKid.equals(item.getContent().getExtra().getKid())) {
                delChatResp = item;
                delPosAll = i;
                break;
            }
        }
        if (delChatResp == null) return;
        int delPosAdmin = -1;
        // The host list is searched only for host-role messages, since only those are ever added
        // to it.
        if (delChatResp.checkLiveRoleHost()) {
            for (int i = adminList.size() - 1; i >= 0; i--) {
                LiveChatResp item = adminList.get(i);
                if (delKid.equals(item.getContent().getExtra().getKid())) {
                    delPosAdmin = i;
                    break;
                }
            }
        }
        // With the float dialog shown, the message is removed from both lists, no event is posted
        // and the scroll target is left as it is.
        if (LiveManager.getInstance(BaseApplication.sContext).isHasShowFloatDialog()) {
            this.mAllChatList.remove(delPosAll);
            if (delPosAdmin >= 0) this.mAdminChatList.remove(delPosAdmin);
            return;
        }
        // Otherwise only the hidden list is edited here; the visible list keeps the item, and the
        // event carries its index there. In host-only mode, a non-host message gives an event with
        // no position set.
        RecallMsgEvent recallMsgEvent = new RecallMsgEvent();
        if (hasShowAdmin) {
            if (delPosAdmin >= 0) {
                recallMsgEvent.setPosition(delPosAdmin);
            }
            this.mAllChatList.remove(delPosAll);
        } else {
            recallMsgEvent.setPosition(delPosAll);
            if (delPosAdmin >= 0) {
                this.mAdminChatList.remove(delPosAdmin);
            }
        }
        // A recalled scroll target is dropped and flagged in the event. A removal before the
        // target shifts it down by one: for example, target 7 with removed index 3 becomes 6.
        if (mScrollAtAnswer != null) {
            if ((mScrollAtAnswer.getMsgType().equals(delChatResp.getObjectName()) || mScrollAtAnswer.getMsgType().equals(delChatResp.getObjectName()))
                    && mScrollAtAnswer.getMsgId().equals(delKid)) {//@消息/回答消息被撤回
                mScrollAtAnswer = null;
                recallMsgEvent.setScroll(true);
            } else if (delPosAll < mScrollAtAnswer.getPosition()) {
                mScrollAtAnswer.setPosition(mScrollAtAnswer.getPosition() - 1);
            }
        }
        // postValue delivers on the main thread, so this can be called off it. Several posts made
        // before delivery keep only the last.
        mRecallMsgLiveData.postValue(recallMsgEvent);
    }

    /**
     * Cleared when the user sends a message.
     */
    boolean isScrollUp = false;

    /**
     * Pending jump to an @ or answer message: its index in mAllChatList, its kid and its message
     * type.
     */
    ScrollAtAnswerEvent mScrollAtAnswer;

    /**
     * 获取当前显示的消息列表
     */
    public List<LiveChatResp> getMsgList() {
        // Returns the stored list object itself, so changes made by callers change this view
        // model's state.
        if (hasShowAdmin) {
            return mAdminChatList;
        } else {
            return mAllChatList;
        }
    }

    /**
     * Undoes registerEventBus with the same observer objects; ViewModelManager.clear calls it.
     */
    public void removeObserveForever() {
        LiveEventBus.get("login_success", Boolean.class).removeObserver(mLoginObserver);
        LiveEventBus.get(UPDATE_AVATAR, String.class).removeObserver(mAvatarObserver);
        LiveEventBus.get(UPDATE_NICKNAME, String.class).removeObserver(mNicknameObserver);
        LiveEventBus.get("app_not_connect",Boolean.class).removeObserver(mConnectObserver);
    }

    @Override
    protected void onCleared() {

    }

    @Override
    public MutableLiveData<LiveChatResp> getDataLiveData() {
        return mDataLiveData;
    }

}
