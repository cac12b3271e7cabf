package com.alretra.surfingtv.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.alretra.surfingtv.TVApplication;

import cz.msebera.android.httpclient.entity.StringEntity;

/**
 * One AsyncHttpClient for the whole app. Its cookie store keeps the session cookie, so calls made
 * after login stay signed in.
 */
public class HTTPHelper {

	/**
	 * 服务器地址, 默认是本机的 stub server; -Dsurfingtv.baseUrl=... 可改
	 */
	public static String BASE_URL = System.getProperty("surfingtv.baseUrl", "http://127.0.0.1:8090");

	private static AsyncHttpClient client = new AsyncHttpClient();
	private static PersistentCookieStore cookieStore;
	private static Context cookieContext;

	/**
	 * The client may exist before the application, so the cookie store is set on first use once
	 * TVApplication.instance is there (and again if the application changes).
	 */
	private static AsyncHttpClient client() {
		if (TVApplication.instance != null && cookieContext != TVApplication.instance) {
			cookieContext = TVApplication.instance;
			cookieStore = new PersistentCookieStore(cookieContext);
			client.setCookieStore(cookieStore);
		}
		return client;
	}

	/**
	 * 清除会话 cookie (退出登录)
	 */
	public static void clearCookies() {
		if (cookieStore != null) {
			cookieStore.clear();
		}
	}

	public static void get(String url, RequestParams params, AsyncHttpResponseHandler handler) {
		client().get(url, params, handler);
	}

	/**
	 * 表单/文件上传 (multipart when params hold a file)
	 */
	public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
		client().post(url, params, handler);
	}

	/**
	 * JSON body
	 */
	public static void post(String url, String json, AsyncHttpResponseHandler handler) {
		client().post(null, url, new StringEntity(json, "UTF-8"), "application/json", handler);
	}
}
