// Stand-in for RongCloud IM (not served by Maven Central): a received message.
package io.rong.imlib.model;

public class Message {
    private String objectName;
    private String senderUserId;
    private MessageContent content;

    public String getObjectName() {
        return objectName;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageContent getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "Message{objectName='" + objectName + "', senderUserId='" + senderUserId + "', content=" + content + '}';
    }
}
