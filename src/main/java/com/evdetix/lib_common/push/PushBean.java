/*
 * A plain serializable holder that NotificationReceiver reads back from an Intent's "MSG" extra
 * and hands to the push page opener. It has getters and setters only, with no checks, so the body,
 * custom part or any string may be null.
 */
package com.evdetix.lib_common.push;

import java.io.Serializable;

/**
 * A push message: the body carries the notification's title and text, and its custom part the
 * link opened when the notification is tapped.
 */
public class PushBean implements Serializable {

    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * Body and Custom implement Serializable too, because Java serialization writes the whole
     * object graph and a nested field that isn't serializable would make writing the extra fail.
     */
    public static class Body implements Serializable {
        private String title;
        private String text;
        private Custom custom;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Custom getCustom() {
            return custom;
        }

        public void setCustom(Custom custom) {
            this.custom = custom;
        }
    }

    public static class Custom implements Serializable {
        private String jumpTo;

        public String getJumpTo() {
            return jumpTo;
        }

        public void setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
        }
    }
}
