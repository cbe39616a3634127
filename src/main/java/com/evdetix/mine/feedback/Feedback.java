package com.evdetix.mine.feedback;

/**
 * Text part of a feedback submission; FeedbackActivity sends it as JSON next to the image parts.
 * feedbackId is set when the feedback continues an earlier one.
 */
public class Feedback {

    private String contact;
    private String feedbackId;
    private String content;

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
