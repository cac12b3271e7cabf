/*
 * Posts a FeedbackRequest as a Gson JSON body to BASE_URL + "/app/feedback" and reports back
 * through httpHandler.onFinish. A parsed FeedbackResponse is delivered on success and an empty one
 * on failure, and both first pass through HTTPErrorHandler.handler.
 */
package com.alretra.surfingtv.http.api;

import com.alretra.surfingtv.http.HTTPErrorHandler;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.HTTPHelper;
import com.alretra.surfingtv.http.HttpResponseHandler;
import com.alretra.surfingtv.http.request.FeedbackRequest;
import com.alretra.surfingtv.http.response.FeedbackResponse;
import com.alretra.surfingtv.utils.GsonHelper;

import cz.msebera.android.httpclient.Header;

/**
 * 建议反馈
 * */
public class FeedbackApi {

	public static void feedback(final HTTPHandler httpHandler, FeedbackRequest request) {
		final String url = HTTPHelper.BASE_URL + "/app/feedback";
		HTTPHelper.post(url, GsonHelper.toJson(request), new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					// The inherited result field is read only after super.onSuccess has run.
					FeedbackResponse response = GsonHelper.fromJson(result, FeedbackResponse.class);
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					// If parsing or the error handler throws, the trace is printed and the caller
					// gets no callback.
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				try {
					super.onFailure(statusCode, headers, responseBody, error);
					// The empty FeedbackResponse keeps the type reaching onFinish the same as on
					// success.
					FeedbackResponse response = new FeedbackResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} );
	}

}
