package com.alretra.surfingtv.http.response;

/**
 * 建议反馈: data is the id the server gave the feedback.
 */
public class FeedbackResponse extends BaseResponse {

    private Integer data;

    public Integer getData() {
        return data;
    }
}
