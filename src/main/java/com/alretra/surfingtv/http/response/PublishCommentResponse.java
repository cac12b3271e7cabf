package com.alretra.surfingtv.http.response;

import com.alretra.surfingtv.entity.CommentBean;

/**
 * 发表评论: data is the stored comment.
 */
public class PublishCommentResponse extends BaseResponse {

    private CommentBean data;

    public CommentBean getData() {
        return data;
    }
}
