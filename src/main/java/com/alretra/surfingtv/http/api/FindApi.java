/*
 * Fetches the discovery list from BASE_URL + "/app/activity" as a GET whose query parameters come
 * from a CommonPageRequest turned into a map by BeanMapHelper. The reply is parsed into a
 * FindListResponse, or replaced by an empty one on failure. In both cases the object passes
 * through HTTPErrorHandler.handler before httpHandler.onFinish.
 */
package com.alretra.surfingtv.http.api;

import com.loopj.android.http.RequestParams;
import com.alretra.surfingtv.http.HTTPErrorHandler;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.HTTPHelper;
import com.alretra.surfingtv.http.HttpResponseHandler;
import com.alretra.surfingtv.http.request.CommonPageRequest;
import com.alretra.surfingtv.http.response.FindListResponse;
import com.alretra.surfingtv.utils.BeanMapHelper;
import com.alretra.surfingtv.utils.GsonHelper;

import cz.msebera.android.httpclient.Header;

public class FindApi {

	/**
	 * 获取发现列表
	 * @param httpHandler
	 * @param request
	 */
	@SuppressWarnings("deprecation")
	public static void findList(final HTTPHandler httpHandler, CommonPageRequest request) {
		final String url = HTTPHelper.BASE_URL + "/app/activity";
		// Each entry of the map built from the paging request becomes a query parameter of the
		// GET.
		RequestParams param = new RequestParams(BeanMapHelper.objectToMap(request));
		HTTPHelper.get(url, param, new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					FindListResponse response = GsonHelper.fromJson(result, FindListResponse.class);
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
					// Failure yields a default FindListResponse so onFinish still receives that
					// type; an exception before onFinish is only printed.
					FindListResponse response = new FindListResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} );
	}

}
