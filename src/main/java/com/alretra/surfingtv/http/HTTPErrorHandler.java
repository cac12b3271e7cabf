package com.alretra.surfingtv.http;

import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.utils.LogHelper;

/**
 * Every response passes here before onFinish; one that is not ok is logged.
 */
public class HTTPErrorHandler {

	public static void handler(BaseResponse response) {
		if (!response.isOk()) {
			LogHelper.e("HTTP", "code=" + response.getCode() + " msg=" + response.getMsg());
		}
	}
}
