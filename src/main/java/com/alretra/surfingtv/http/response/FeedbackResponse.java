package com.alretra.surfingtv.http.response;

/**
 * 建议反馈
 */
public class FeedbackResponse extends BaseResponse {
}
