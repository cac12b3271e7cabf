/*
 * Pairs a comment's text with the programId it belongs to; the content is kept exactly as given,
 * unchecked.
 */
package com.alretra.surfingtv.http.request;

/**
 * 发表评论 on a program.
 */
public class PublishCommentRequest {
    private int programId;
    private String content;

    public PublishCommentRequest(int programId, String content) {
        this.programId = programId;
        this.content = content;
    }
}
