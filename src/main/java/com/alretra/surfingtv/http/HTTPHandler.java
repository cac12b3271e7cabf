package com.alretra.surfingtv.http;

import com.alretra.surfingtv.http.response.BaseResponse;

/**
 * 网络请求回调. The Api classes call onFinish once per request, on success and on failure alike.
 */
public abstract class HTTPHandler {

	public abstract void onFinish(BaseResponse response);
}
