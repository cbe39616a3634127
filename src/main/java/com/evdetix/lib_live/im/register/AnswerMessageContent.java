/*
 * A chat message type for answers, carrying a text body, an extra string, sender and mention info
 * and burn-after-read settings. JSON encoding and decoding are inherited from BaseMessageContent;
 * this class adds the Parcel form and the CREATOR that Android's Parcelable contract uses to
 * rebuild it.
 */
package com.evdetix.lib_live.im.register;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;

/**
 * The tag value names this message type for the IM library, and the flags ask the library to store
 * the message and count it as unread.
 */
@MessageTag(value = "CHEERS:AnswerMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class AnswerMessageContent extends BaseMessageContent {


        public AnswerMessageContent() {
            super();
        }

        public AnswerMessageContent(byte[] data) {
            super(data);
        }

        public AnswerMessageContent(String content) {
            super(content);
        }

        /**
         * 序列化，封装消息内容和扩展信息
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six values are written in a fixed order that the Parcel constructor reads back one
            // for one; changing the order or count on only one side shifts every later read.
            ParcelUtils.writeToParcel(dest, getExtra());
            ParcelUtils.writeToParcel(dest, content);
            ParcelUtils.writeToParcel(dest, getUserInfo());
            ParcelUtils.writeToParcel(dest,getMentionedInfo());
            // The boolean travels as an int, 1 for true and 0 otherwise, and is restored by
            // comparing with 1.
            ParcelUtils.writeToParcel(dest,isDestruct() ? 1 : 0);
            ParcelUtils.writeToParcel(dest,getDestructTime());

        }

        /**
         * 给消息赋值的构造方法
         */
        public AnswerMessageContent(Parcel in) {
            setExtra(ParcelUtils.readFromParcel(in));
            setContent(ParcelUtils.readFromParcel(in));
            setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
            setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
            setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
            setDestructTime(ParcelUtils.readLongFromParcel(in));

        }

        public static final Parcelable.Creator<AnswerMessageContent> CREATOR = new Parcelable.Creator<AnswerMessageContent>() {

            @Override
            public AnswerMessageContent createFromParcel(Parcel source) {
                return new AnswerMessageContent(source);
            }

            @Override
            public AnswerMessageContent[] newArray(int size) {
                return new AnswerMessageContent[size];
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
        public static AnswerMessageContent obtain(String s) {
                    // Only the body is set; extra, user and mention info stay unset, and encode
                    // leaves them out.
                    AnswerMessageContent model = new AnswerMessageContent();
                    model.setContent(s);
            return model;
        }

}
