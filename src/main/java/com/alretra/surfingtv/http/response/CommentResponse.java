package com.alretra.surfingtv.http.response;

/**
 * 评论列表: the comments are ComplainResponse's ComplainData.
 */
public class CommentResponse extends ComplainResponse {
}
