/*
 * A chat message type for questions, carrying a text body, an extra string, sender and mention
 * info and burn-after-read settings. BaseMessageContent supplies the JSON form used by the IM
 * library; this class adds the Parcel form and its CREATOR.
 */
package com.evdetix.lib_live.im.register;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;

/**
 * The tag string is the same name that checkMsgType in IMInputView returns in question mode; the
 * flags ask the library to store the message and count it as unread.
 */
@MessageTag(value = "CHEERS:QuestionMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class AskQuestionsMessageContent extends BaseMessageContent {


        public AskQuestionsMessageContent() {
            super();
        }

        public AskQuestionsMessageContent(byte[] data) {
            super(data);
        }

        public AskQuestionsMessageContent(String content) {
            super(content);
        }

        /**
         * 序列化，封装消息内容和扩展信息
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is extra, body, user, mention info, destruct flag, destruct time,
            // and the Parcel constructor reads in exactly this order; a mismatch misaligns every
            // following value.
            ParcelUtils.writeToParcel(dest, getExtra());
            ParcelUtils.writeToParcel(dest, content);
            ParcelUtils.writeToParcel(dest, getUserInfo());
            ParcelUtils.writeToParcel(dest,getMentionedInfo());
            // The flag is stored as an int, 1 for true, and is read back by comparing with 1.
            ParcelUtils.writeToParcel(dest,isDestruct() ? 1 : 0);
            ParcelUtils.writeToParcel(dest,getDestructTime());

        }

        /**
         * 给消息赋值的构造方法
         */
        public AskQuestionsMessageContent(Parcel in) {
            setExtra(ParcelUtils.readFromParcel(in));
            setContent(ParcelUtils.readFromParcel(in));
            setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
            setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
            setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
            setDestructTime(ParcelUtils.readLongFromParcel(in));

        }

        public static final Parcelable.Creator<AskQuestionsMessageContent> CREATOR = new Parcelable.Creator<AskQuestionsMessageContent>() {

            @Override
            public AskQuestionsMessageContent createFromParcel(Parcel source) {
                return new AskQuestionsMessageContent(source);
            }

            @Override
            public AskQuestionsMessageContent[] newArray(int size) {
                return new AskQuestionsMessageContent[size];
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
        public static AskQuestionsMessageContent obtain(String s) {
                    // Sets only the body and leaves the other fields for the caller.
                    AskQuestionsMessageContent model = new AskQuestionsMessageContent();
                    model.setContent(s);
            return model;
        }

}
