/*
 * Holds a feedback title and body; with no getters, it is read only by its field names.
 */
package com.alretra.surfingtv.http.request;

/**
 * 建议反馈
 */
public class FeedbackRequest {
    private String title;
    private String content;

    public FeedbackRequest(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
