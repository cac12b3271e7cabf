/*
 * Base response handler for the Api classes. onSuccess decodes the body as UTF-8 text into result
 * and logs it, and onFailure logs the status and error. Subclasses call super first and then parse
 * result.
 */
package com.alretra.surfingtv.http;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.alretra.surfingtv.utils.LogHelper;

import java.io.UnsupportedEncodingException;

import cz.msebera.android.httpclient.Header;

/**
 * Keeps the body as text in result, so subclasses read it right after super.onSuccess.
 */
public class HttpResponseHandler extends AsyncHttpResponseHandler {

	/**
	 * Filled only by onSuccess, so it is meaningful only after super.onSuccess has run.
	 */
	protected String result;
	/**
	 * Used only to label the log lines.
	 */
	private String url;

	public HttpResponseHandler(String url) {
		this.url = url;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			// A null body leaves result null rather than throwing.
			result = responseBody == null ? null : new String(responseBody, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		LogHelper.d("HTTP", url + " -> " + result);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		LogHelper.e("HTTP", url + " failed: " + statusCode + " " + error);
	}
}
