/*
 * Wraps the favorites endpoint at BASE_URL + "/app/favorite" in three static calls: two GETs that
 * build query parameters from a FavoriteListRequest, and one POST that sends a FavoriteRequest as
 * a JSON body. Each call hands HTTPHelper an anonymous HttpResponseHandler. On success the
 * inherited result text is parsed with Gson into the method's response type; on failure an empty
 * instance of that type is built instead. Either object goes through HTTPErrorHandler.handler
 * before httpHandler.onFinish, so the caller's callback receives the same response type on both
 * paths.
 */
package com.alretra.surfingtv.http.api;

import com.loopj.android.http.RequestParams;
import com.alretra.surfingtv.http.HTTPErrorHandler;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.HTTPHelper;
import com.alretra.surfingtv.http.HttpResponseHandler;
import com.alretra.surfingtv.http.request.FavoriteListRequest;
import com.alretra.surfingtv.http.request.FavoriteRequest;
import com.alretra.surfingtv.http.response.FavoriteListResponse;
import com.alretra.surfingtv.http.response.FavoriteProductResponse;
import com.alretra.surfingtv.http.response.FavoriteResponse;
import com.alretra.surfingtv.utils.BeanMapHelper;
import com.alretra.surfingtv.utils.GsonHelper;

import cz.msebera.android.httpclient.Header;

public class FavoritesApi {
	
	/**
	 * 我的收藏列表<br>
	 */
    public static void getFavorite(final HTTPHandler httpHandler, final FavoriteListRequest request){
		final String url = HTTPHelper.BASE_URL + "/app/favorite";
		// The map BeanMapHelper builds from the request becomes the query parameters of the GET.
		RequestParams param = new RequestParams(BeanMapHelper.objectToMap(request));
    	HTTPHelper.get(url,param, new HttpResponseHandler(url){
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					// The superclass callback runs first, and only then is the inherited result
					// field parsed, here into a FavoriteListResponse.
					super.onSuccess(statusCode, headers, responseBody);
					FavoriteListResponse response = GsonHelper.fromJson(result, FavoriteListResponse.class);
					// Error handling sees the parsed response before the caller does, so onFinish
					// always comes after it.
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					// A parse or handler exception thrown before onFinish is printed here, and the
					// caller gets no callback for that request.
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				try {
					super.onFailure(statusCode, headers, responseBody, error);
					// No body is parsed on failure; a freshly built FavoriteListResponse with
					// default field values is passed on, so the caller still receives the usual
					// type.
					FavoriteListResponse response = new FavoriteListResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} );
	}
    
    /**
	 * 我的收藏列表(商品收藏)<br>
	 */
    public static void getFavoriteProduct(final HTTPHandler httpHandler, final FavoriteListRequest request){
		// Same path and same request type as getFavorite; only the class parsed below differs, so
		// the two methods read one endpoint into two different shapes.
		final String url = HTTPHelper.BASE_URL + "/app/favorite";
		RequestParams param = new RequestParams(BeanMapHelper.objectToMap(request));
    	HTTPHelper.get(url,param, new HttpResponseHandler(url){
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					// Parsing into FavoriteProductResponse is the only difference from
					// getFavorite.
					FavoriteProductResponse response = GsonHelper.fromJson(result, FavoriteProductResponse.class);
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
					FavoriteProductResponse response = new FavoriteProductResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} );
	}

	

	/**
	 * 收藏/取消收藏<br>
	 */
	public static void postFavorite(final HTTPHandler httpHandler, final FavoriteRequest request){
		final String url = HTTPHelper.BASE_URL + "/app/favorite";
		// Unlike the two GETs, the request is serialised to a JSON string with Gson and sent as
		// the POST body to the same path.
		HTTPHelper.post(url,GsonHelper.toJson(request), new HttpResponseHandler(url){
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					FavoriteResponse response = GsonHelper.fromJson(result, FavoriteResponse.class);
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
					// On failure the caller receives this empty FavoriteResponse, after
					// HTTPErrorHandler has seen it.
					FavoriteResponse response = new FavoriteResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} );
	}
}
