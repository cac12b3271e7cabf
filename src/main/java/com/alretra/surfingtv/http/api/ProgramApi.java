/*
 * Wraps the program, program content, product and comment endpoints under BASE_URL + "/app" as
 * static calls that report through HTTPHandler.onFinish. List calls either send no parameters or
 * turn a request object into query parameters with BeanMapHelper; detail calls append the numeric
 * id to the path; postComment sends its request as a Gson JSON body. On success the inherited
 * result text is parsed into the method's response class, and on failure an empty instance of that
 * class is built; either object passes through HTTPErrorHandler.handler before onFinish. An
 * exception thrown before onFinish is printed and the caller is not notified.
 */
package com.alretra.surfingtv.http.api;

import com.loopj.android.http.RequestParams;
import com.alretra.surfingtv.http.HTTPErrorHandler;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.HTTPHelper;
import com.alretra.surfingtv.http.HttpResponseHandler;
import com.alretra.surfingtv.http.request.CommentRequest;
import com.alretra.surfingtv.http.request.ProgramContentRequest;
import com.alretra.surfingtv.http.request.ProgramProductRequest;
import com.alretra.surfingtv.http.request.PublishCommentRequest;
import com.alretra.surfingtv.http.response.CommentResponse;
import com.alretra.surfingtv.http.response.OneProductResponse;
import com.alretra.surfingtv.http.response.OneProgramContentResponse;
import com.alretra.surfingtv.http.response.OneProgramResponse;
import com.alretra.surfingtv.http.response.ProgramContentResponse;
import com.alretra.surfingtv.http.response.ProgramListResponse;
import com.alretra.surfingtv.http.response.ProgramProductResponse;
import com.alretra.surfingtv.http.response.PublishCommentResponse;
import com.alretra.surfingtv.utils.BeanMapHelper;
import com.alretra.surfingtv.utils.GsonHelper;

import cz.msebera.android.httpclient.Header;

public class ProgramApi {

	/**
	 * 节目列表
	 * 
	 * @param httpHandler
	 */
	public static void programList(final HTTPHandler httpHandler) {
		final String url = HTTPHelper.BASE_URL + "/app/program";
		// Passing null for the parameters sends the list request with no query parameters added
		// here.
		HTTPHelper.get(url, null, new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					// result is the inherited field, parsed only after the superclass callback has
					// run.
					super.onSuccess(statusCode, headers, responseBody);
					ProgramListResponse response = GsonHelper.fromJson(result,
							ProgramListResponse.class);
					// HTTPErrorHandler sees the response before the caller, on success and failure
					// alike.
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					// A Gson or handler exception ends here with a printed trace and no onFinish.
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
					Throwable error) {
				try {
					super.onFailure(statusCode, headers, responseBody, error);
					// No body is parsed on failure; a default ProgramListResponse keeps the
					// caller's type the same on both paths.
					ProgramListResponse response = new ProgramListResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 话题节目详情
	 * 
	 * @param httpHandler
	 * @param programId
	 */
	public static void oneProgram(final HTTPHandler httpHandler, int programId) {
		// The id is appended as a path segment, so programId 42 gives BASE_URL +
		// "/app/program/42"; a negative id is concatenated as is, giving "/app/program/-1".
		final String url = HTTPHelper.BASE_URL + "/app/program/" + programId;
		HTTPHelper.get(url, null, new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					OneProgramResponse response = GsonHelper.fromJson(result,
							OneProgramResponse.class);
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
					Throwable error) {
				try {
					super.onFailure(statusCode, headers, responseBody, error);
					// Empty OneProgramResponse on failure, so onFinish gets the same type as on
					// success.
					OneProgramResponse response = new OneProgramResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 节目内容列表
	 * 
	 * @param httpHandler
	 * @param request
	 */
	@SuppressWarnings("deprecation")
	public static void programContent(final HTTPHandler httpHandler, ProgramContentRequest request) {
		final String url = HTTPHelper.BASE_URL + "/app/programContent";
		// The content request is flattened by BeanMapHelper into the query parameters of the GET.
		RequestParams param = new RequestParams(BeanMapHelper.objectToMap(request));

		HTTPHelper.get(url, param, new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					ProgramContentResponse response = GsonHelper.fromJson(result,
							ProgramContentResponse.class);
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
					Throwable error) {
				try {
					super.onFailure(statusCode, headers, responseBody, error);
					// Empty ProgramContentResponse on failure, passed through the error handler
					// like a parsed one.
					ProgramContentResponse response = new ProgramContentResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * 节目内容详情
	 * 
	 * @param httpHandler
	 * @param contentId
	 */
	public static void oneProgramContent(final HTTPHandler httpHandler, int contentId) {
		// Same path scheme as oneProgram under "/app/programContent", so contentId 7 gives
		// BASE_URL + "/app/programContent/7".
		final String url = HTTPHelper.BASE_URL + "/app/programContent/" + contentId;
		HTTPHelper.get(url, null, new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					OneProgramContentResponse response = GsonHelper.fromJson(result,
							OneProgramContentResponse.class);
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
					Throwable error) {
				try {
					super.onFailure(statusCode, headers, responseBody, error);
					// Empty OneProgramContentResponse on failure.
					OneProgramContentResponse response = new OneProgramContentResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 商品列表
	 * @param httpHandler
	 * @param request
	 */
	@SuppressWarnings("deprecation")
	public static void programProductList(final HTTPHandler httpHandler, ProgramProductRequest request){
		// The product list goes to "/app/product" with query parameters from the
		// ProgramProductRequest; oneProgramProduct uses the same path with the id appended.
		final String url = HTTPHelper.BASE_URL + "/app/product";
		RequestParams param = new RequestParams(BeanMapHelper.objectToMap(request));
		
		HTTPHelper.get(url,param, new HttpResponseHandler(url){
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					ProgramProductResponse response = GsonHelper.fromJson(result,
							ProgramProductResponse.class);
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
					Throwable error) {
				try {
					super.onFailure(statusCode, headers, responseBody, error);
					// Empty ProgramProductResponse on failure, so list screens receive their usual
					// type.
					ProgramProductResponse response = new ProgramProductResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		});
		
	}
	/**
	 * 商品详情
	 * @param httpHandler
	 * @param productId
	 */
	public static void oneProgramProduct(final HTTPHandler httpHandler, int productId){
		// For example, productId 15 gives BASE_URL + "/app/product/15", with no query parameters.
		final String url = HTTPHelper.BASE_URL + "/app/product/" + productId;
		
		HTTPHelper.get(url,null, new HttpResponseHandler(url){
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					OneProductResponse response = GsonHelper.fromJson(result,
							OneProductResponse.class);
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
					Throwable error) {
				try {
					super.onFailure(statusCode, headers, responseBody, error);
					// Empty OneProductResponse on failure, passed through HTTPErrorHandler before
					// the caller sees it.
					OneProductResponse response = new OneProductResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
	}
	/**
	 * 获取内容详情的评论列表<br>
	 * 请求方式：get<br>
	 */
	@SuppressWarnings("deprecation")
	public static void comment(final HTTPHandler httpHandler, CommentRequest request){
		// Reading and posting comments share "/app/comment"; this GET carries the CommentRequest
		// fields as query parameters, while postComment sends a JSON body, so the HTTP method is
		// what separates the two here.
		final String url = HTTPHelper.BASE_URL + "/app/comment";
		RequestParams param = new RequestParams(BeanMapHelper.objectToMap(request));
		HTTPHelper.get(url,param, new HttpResponseHandler(url){
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					CommentResponse response = GsonHelper.fromJson(result, CommentResponse.class);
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
					// Empty CommentResponse on failure.
					CommentResponse response = new CommentResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} );
	}
	
	/**
	 * 发表评论<br>
	 * 请求方式：post
	 */
	public static void postComment(final HTTPHandler httpHandler, PublishCommentRequest request){
		final String url = HTTPHelper.BASE_URL + "/app/comment";
		// The PublishCommentRequest is serialised with Gson and sent as the POST body rather than
		// as form parameters.
		HTTPHelper.post(url,GsonHelper.toJson(request), new HttpResponseHandler(url){
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					PublishCommentResponse response = GsonHelper.fromJson(result, PublishCommentResponse.class);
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
					// Empty PublishCommentResponse on failure, so onFinish gets the same type as
					// on success.
					PublishCommentResponse response = new PublishCommentResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} );
	}
}
