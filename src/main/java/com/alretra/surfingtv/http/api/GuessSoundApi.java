/*
 * Uploads the value of GuessSoundRequest.getFile() as a "filename" entry of a RequestParams POST
 * to BASE_URL + "/app/guessSound". Success parses the reply into a GuessSoundResponse, while
 * failure hands on a bare BaseResponse. Both go through HTTPErrorHandler.handler before
 * httpHandler.onFinish.
 */
package com.alretra.surfingtv.http.api;

import com.loopj.android.http.RequestParams;
import com.alretra.surfingtv.http.HTTPErrorHandler;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.HTTPHelper;
import com.alretra.surfingtv.http.HttpResponseHandler;
import com.alretra.surfingtv.http.request.GuessSoundRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.http.response.GuessSoundResponse;
import com.alretra.surfingtv.utils.GsonHelper;

import cz.msebera.android.httpclient.Header;

public class GuessSoundApi {
	
	/**
	 * 辨音<br>
	 * 请求方式：post
	 */
	@SuppressWarnings("deprecation")
	public static void guessSound(final HTTPHandler httpHandler, GuessSoundRequest request){
		final String url = HTTPHelper.BASE_URL + "/app/guessSound";
		RequestParams param = new RequestParams();
		// If put throws, the trace is printed and the POST below is still sent, without the
		// "filename" entry.
		try {
			param.put("filename", request.getFile());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Unlike postFavorite, feedback and postComment, this POST sends RequestParams rather than
		// a JSON string.
		HTTPHelper.post(url, param, new HttpResponseHandler(url){

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					GuessSoundResponse response = GsonHelper.fromJson(result, GuessSoundResponse.class);
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				try {
					super.onFailure(statusCode, headers, responseBody, error);
					// The failure object is a plain BaseResponse, not a GuessSoundResponse, so the
					// type reaching onFinish depends on which path ran.
					BaseResponse response = new BaseResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		});
	}
	

}
