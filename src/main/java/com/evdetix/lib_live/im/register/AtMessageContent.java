/*
 * A chat message type for messages that mention users, carrying a text body, an extra string,
 * sender and mention info and burn-after-read settings. JSON conversion is inherited from
 * BaseMessageContent; this class adds Parcel writing and reading and the CREATOR that Android uses
 * to rebuild it.
 */
package com.evdetix.lib_live.im.register;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;

/**
 * The tag string equals the name that checkMsgType in IMInputView returns when the draft has
 * mentions; the flags mark the message as stored and counted as unread.
 */
@MessageTag(value = "CHEERS:AtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class AtMessageContent extends BaseMessageContent {


        public AtMessageContent() {
            super();
        }

        public AtMessageContent(byte[] data) {
            super(data);
        }

        public AtMessageContent(String content) {
            super(content);
        }

        /**
         * 序列化，封装消息内容和扩展信息
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads these six values in the same order, so both sides must
            // change together.
            ParcelUtils.writeToParcel(dest, getExtra());
            ParcelUtils.writeToParcel(dest, content);
            ParcelUtils.writeToParcel(dest, getUserInfo());
            ParcelUtils.writeToParcel(dest,getMentionedInfo());
            // Stored as an int, 1 for true and 0 for false.
            ParcelUtils.writeToParcel(dest,isDestruct() ? 1 : 0);
            ParcelUtils.writeToParcel(dest,getDestructTime());

        }

        /**
         * 给消息赋值的构造方法
         */
        public AtMessageContent(Parcel in) {
            // There is no explicit super call, so the no-argument BaseMessageContent constructor
            // runs first, and then every field is filled from the Parcel.
            setExtra(ParcelUtils.readFromParcel(in));
            setContent(ParcelUtils.readFromParcel(in));
            setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
            setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
            setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
            setDestructTime(ParcelUtils.readLongFromParcel(in));

        }

        public static final Parcelable.Creator<AtMessageContent> CREATOR = new Parcelable.Creator<AtMessageContent>() {

            @Override
            public AtMessageContent createFromParcel(Parcel source) {
                return new AtMessageContent(source);
            }

            @Override
            public AtMessageContent[] newArray(int size) {
                return new AtMessageContent[size];
            }
        };

       /**
        * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型
        * 如果含有文件描述符，返回1；否则返回0
        * @return 0
        */
        @Override
        public int describeContents() {
            return 0;
        }


    /**
         * 获得一个消息对象、并为该消息设置内容
         * @param s 消息内容
         * @return 获得的自定义消息内容对象
         */
        public static AtMessageContent obtain(String s) {
                    AtMessageContent model = new AtMessageContent();
                    model.setContent(s);
            return model;
        }

}
