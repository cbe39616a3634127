/*
 * Holds the IMViewModel of the current room for the whole process and forwards global event-bus
 * events to it: received messages go to handleMessage, recalled kids to recallMessage and outgoing
 * messages to sendMassage. Events that arrive while no view model is set are dropped. A live_close
 * event runs clear, which unregisters everything, leaves the room and drops the singleton, so the
 * next newInstance builds a new manager with fresh subscriptions.
 */
package com.evdetix.lib_live.im;

import androidx.lifecycle.Observer;

import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_live.bean.LiveChatResp;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * IMViewModel管理工具类
 */
public class ViewModelManager {
    private static ViewModelManager sInstance;

    private IMViewModel mViewModel;

    private Observer<LiveChatResp> mChatObserver = new Observer<LiveChatResp>() {
        @Override
        public void onChanged(LiveChatResp liveChatResp) {
            if (mViewModel != null) {
                mViewModel.handleMessage(liveChatResp);
            }
        }
    };

    private Observer<String> mRecallObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            if (mViewModel != null) {
                mViewModel.recallMessage(s);
            }
        }
    };

    private Observer<LiveChatResp> mSendObserver = new Observer<LiveChatResp>() {
        @Override
        public void onChanged(LiveChatResp liveChatResp) {
            if (mViewModel != null) {
                mViewModel.sendMassage(liveChatResp);
            }
        }
    };

    private Observer<Boolean> observer = b -> clear();

    /**
     * The subscriptions use observeForever, so they last until clear removes them.
     */
    private ViewModelManager() {
        LogUtils.d("====", "====ViewModelManager init");
        LiveEventBus.get("live_close", Boolean.class).observeForever(observer);
        LiveEventBus.get("live_accept_msg_key", LiveChatResp.class).observeForever(mChatObserver);
        LiveEventBus.get("live_recall_msg_key", String.class).observeForever(mRecallObserver);
        LiveEventBus.get("SEND_MESSAGE", LiveChatResp.class).observeForever(mSendObserver);
    }

    /**
     * Double-checked creation. After clear sets the instance to null, this creates and subscribes
     * a new manager, which needs setImViewModel again.
     */
    public static ViewModelManager newInstance() {
        if (sInstance == null) {
            synchronized (ViewModelManager.class) {
                if (sInstance == null) {
                    sInstance = new ViewModelManager();
                }
            }
        }
        return sInstance;
    }

    public IMViewModel getImViewModel() {
        return mViewModel;
    }

    public void setImViewModel(IMViewModel viewModel) {
        mViewModel = viewModel;
    }

    /**
     * Bus observers are removed before the fields are set to null, since removal needs the same
     * observer objects. The view model's own observers are removed and its room left while it is
     * still referenced.
     */
    public void clear() {
        LogUtils.d("====", "====ViewModelManager clear");
        LiveEventBus.get("live_close", Boolean.class).removeObserver(observer);
        LiveEventBus.get("live_accept_msg_key", LiveChatResp.class).removeObserver(mChatObserver);
        LiveEventBus.get("live_recall_msg_key", String.class).removeObserver(mRecallObserver);
        LiveEventBus.get("SEND_MESSAGE", LiveChatResp.class).removeObserver(mSendObserver);

        if (mViewModel != null) {
            mViewModel.removeObserveForever();
            IMManager.getInstance().quitChatRoom(mViewModel.getLiveId());
        }

        mChatObserver = null;
        mRecallObserver = null;
        mSendObserver = null;
        mViewModel = null;
        sInstance = null;
    }
}
