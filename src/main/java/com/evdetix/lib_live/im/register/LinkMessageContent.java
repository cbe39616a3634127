/*
 * Defines a custom RongCloud IM message type that the MessageTag annotation marks as counted and
 * persisted. It carries a text content plus the shared message fields: extra, user info, mentions
 * and self-destruct settings. writeToParcel flattens it to a Parcel, and CREATOR rebuilds it
 * through the Parcel constructor. Those two must handle the same six fields in the same order.
 * obtain builds a message from a plain string.
 */
package com.evdetix.lib_live.im.register;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;

/**
 * Link message ("CHEERS:LinkMsg"): its content is a link that DiscussFragment posts to LiveActivity.
 */
@MessageTag(value = "CHEERS:LinkMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class LinkMessageContent extends BaseMessageContent {


        public LinkMessageContent() {
            super();
        }

        public LinkMessageContent(byte[] data) {
            super(data);
        }

        public LinkMessageContent(String content) {
            super(content);
        }

        /**
         * 序列化，封装消息内容和扩展信息
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the wire order: extra, content, user info, mentioned info,
            // destruct flag, destruct time. Adding or reordering a field means changing the Parcel
            // constructor the same way.
            ParcelUtils.writeToParcel(dest, getExtra());
            ParcelUtils.writeToParcel(dest, content);
            ParcelUtils.writeToParcel(dest, getUserInfo());
            ParcelUtils.writeToParcel(dest,getMentionedInfo());
            ParcelUtils.writeToParcel(dest,isDestruct() ? 1 : 0);
            ParcelUtils.writeToParcel(dest,getDestructTime());

        }

        /**
         * 给消息赋值的构造方法
         */
        public LinkMessageContent(Parcel in) {
            // Reads mirror writeToParcel's order exactly; any mismatch would shift every later
            // field into the wrong setter.
            setExtra(ParcelUtils.readFromParcel(in));
            setContent(ParcelUtils.readFromParcel(in));
            setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
            setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
            // The destruct flag travels as an int written as 1 or 0, so any value other than 1
            // reads back as false.
            setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
            setDestructTime(ParcelUtils.readLongFromParcel(in));

        }

        /**
         * Android rebuilds parcelled messages through CREATOR, which delegates to the Parcel
         * constructor.
         */
        public static final Parcelable.Creator<LinkMessageContent> CREATOR = new Parcelable.Creator<LinkMessageContent>() {

            @Override
            public LinkMessageContent createFromParcel(Parcel source) {
                return new LinkMessageContent(source);
            }

            @Override
            public LinkMessageContent[] newArray(int size) {
                return new LinkMessageContent[size];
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
        public static LinkMessageContent obtain(String s) {
                    // Only the content is set here; extra, user info, mentions and destruct fields
                    // are left to the caller.
                    LinkMessageContent model = new LinkMessageContent();
                    model.setContent(s);
            return model;
        }

}
