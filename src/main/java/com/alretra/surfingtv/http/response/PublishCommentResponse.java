package com.alretra.surfingtv.http.response;

/**
 * 发表评论
 */
public class PublishCommentResponse extends BaseResponse {
}
