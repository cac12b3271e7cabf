/*
 * Sends each account request through HTTPHelper's shared client and turns the reply into a
 * response object. onSuccess lets HttpResponseHandler fill result, parses it with GsonHelper into
 * the class the caller expects, logs it through HTTPErrorHandler and passes it to onFinish. JSON
 * bodies use HTTPHelper.post with a String, the SMS code and profile fetch use GET, and the photo
 * upload and logout post RequestParams. Requests made after login carry the session cookie kept by
 * the shared client.
 */
package com.alretra.surfingtv.http.api;

import com.loopj.android.http.RequestParams;
import com.alretra.surfingtv.TVApplication;
import com.alretra.surfingtv.http.HTTPErrorHandler;
import com.alretra.surfingtv.http.HTTPHandler;
import com.alretra.surfingtv.http.HTTPHelper;
import com.alretra.surfingtv.http.HttpResponseHandler;
import com.alretra.surfingtv.http.request.ForgetPasswordRequest;
import com.alretra.surfingtv.http.request.GuessSoundRequest;
import com.alretra.surfingtv.http.request.LoginRequest;
import com.alretra.surfingtv.http.request.PasswordRequest;
import com.alretra.surfingtv.http.request.RegisterRequest;
import com.alretra.surfingtv.http.request.ThirdLoginRequest;
import com.alretra.surfingtv.http.request.UpdateProfileRequest;
import com.alretra.surfingtv.http.response.BaseResponse;
import com.alretra.surfingtv.http.response.PhotoUploadResponse;
import com.alretra.surfingtv.http.response.ProfileResponse;
import com.alretra.surfingtv.utils.GsonHelper;

import cz.msebera.android.httpclient.Header;

/**
 * 账号: login, register, SMS code, password, profile, photo upload and logout. Results reach the
 * caller only through httpHandler.onFinish; on HTTP failure an empty response of the same type
 * (not ok) is sent instead.
 */
public class AccountApi {

	/**
	 * 手机号登录<br>
	 * 请求方式：post; the server's session cookie is kept by HTTPHelper's client
	 */
	public static void login(final HTTPHandler httpHandler, LoginRequest request) {
		// BASE_URL plus the path; the same string goes to the handler so its log lines name the
		// endpoint.
		final String url = HTTPHelper.BASE_URL + "/app/login";
		// The request object is serialised to JSON and sent as the body with content type
		// application/json.
		HTTPHelper.post(url, GsonHelper.toJson(request), new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				// Exceptions from parsing or from the caller's onFinish are caught and printed
				// here, so they never reach the HTTP library.
				try {
					// Must run first, because it fills result, which the next line parses.
					super.onSuccess(statusCode, headers, responseBody);
					// Parsed as a plain BaseResponse; unlike profile, login stores no user here.
					BaseResponse response = GsonHelper.fromJson(result, BaseResponse.class);
					// A reply that is not ok is logged before the caller sees it.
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
					// The caller gets no status code or error, so it checks isOk just as it does
					// for a normal reply.
					BaseResponse response = new BaseResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 注册<br>
	 * 请求方式：post; "1200" means a wrong SMS code
	 */
	public static void register(final HTTPHandler httpHandler, RegisterRequest request) {
		// Same flow as login, against /app/register.
		final String url = HTTPHelper.BASE_URL + "/app/register";
		HTTPHelper.post(url, GsonHelper.toJson(request), new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					// Only code and msg are read from the register reply, so BaseResponse is
					// enough.
					BaseResponse response = GsonHelper.fromJson(result, BaseResponse.class);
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
					BaseResponse response = new BaseResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 获取手机验证码<br>
	 * 请求方式：get
	 */
	public static void phoneCode(final HTTPHandler httpHandler, String phone) {
		final String url = HTTPHelper.BASE_URL + "/app/phoneCode";
		// The number goes as the query parameter "phone" rather than in a JSON body.
		RequestParams param = new RequestParams("phone", phone);
		// A GET request, so there is no body, only the query string.
		HTTPHelper.get(url, param, new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					BaseResponse response = GsonHelper.fromJson(result, BaseResponse.class);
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
					BaseResponse response = new BaseResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 重置密码 (忘记密码/绑定手机号)<br>
	 * 请求方式：post
	 */
	public static void forgetPassword(final HTTPHandler httpHandler, ForgetPasswordRequest request) {
		final String url = HTTPHelper.BASE_URL + "/app/forgetPassword";
		// The reset request is sent as a JSON body, like login.
		HTTPHelper.post(url, GsonHelper.toJson(request), new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					BaseResponse response = GsonHelper.fromJson(result, BaseResponse.class);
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
					BaseResponse response = new BaseResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 第三方登录<br>
	 * 请求方式：post; userType ("wx", "wb" or "qq") is the last path segment
	 */
	public static void thirdLogin(final HTTPHandler httpHandler, ThirdLoginRequest request, String userType) {
		// Example: userType "qq" gives BASE_URL + "/app/thirdLogin/qq". The value is appended as
		// it is, so it must form a single path segment.
		final String url = HTTPHelper.BASE_URL + "/app/thirdLogin/" + userType;
		HTTPHelper.post(url, GsonHelper.toJson(request), new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					BaseResponse response = GsonHelper.fromJson(result, BaseResponse.class);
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
					BaseResponse response = new BaseResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 获取用户资料<br>
	 * 请求方式：get; on success the user is stored with TVApplication.setUser
	 */
	public static void profile(final HTTPHandler httpHandler) {
		final String url = HTTPHelper.BASE_URL + "/app/profile";
		// Sends no query parameters, only the client's cookies.
		HTTPHelper.get(url, null, new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					// Parsed as ProfileResponse, whose data is the User handed to setUser.
					ProfileResponse response = GsonHelper.fromJson(result, ProfileResponse.class);
					HTTPErrorHandler.handler(response);
					// Only an ok reply replaces the stored user, so a failed or refused fetch
					// keeps the previous one.
					if (response.isOk()) {
						// Stored before onFinish, so a caller that reads
						// TVApplication.getCurrentUser in onFinish already sees the new profile.
						TVApplication.setUser(response.getData());
					}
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
					// On HTTP failure the stored user is left as it was.
					ProfileResponse response = new ProfileResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 修改用户资料<br>
	 * 请求方式：post
	 */
	public static void putProfile(final HTTPHandler httpHandler, UpdateProfileRequest request) {
		// Same path as profile, but a POST with a JSON body. The stored user is not touched here,
		// so TVApplication keeps the old values until profile is fetched again or setUser is
		// called.
		final String url = HTTPHelper.BASE_URL + "/app/profile";
		HTTPHelper.post(url, GsonHelper.toJson(request), new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					BaseResponse response = GsonHelper.fromJson(result, BaseResponse.class);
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
					BaseResponse response = new BaseResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 修改密码<br>
	 * 请求方式：post
	 */
	public static void password(final HTTPHandler httpHandler, PasswordRequest request) {
		final String url = HTTPHelper.BASE_URL + "/app/password";
		// The old and new password fields travel as a JSON body.
		HTTPHelper.post(url, GsonHelper.toJson(request), new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					BaseResponse response = GsonHelper.fromJson(result, BaseResponse.class);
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
					BaseResponse response = new BaseResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 上传图片<br>
	 * 请求方式：post (multipart "filename"); data holds the stored path under /image
	 */
	public static void postImage(final HTTPHandler httpHandler, GuessSoundRequest request) {
		final String url = HTTPHelper.BASE_URL + "/app/image";
		// A multipart form rather than JSON; the file goes under the field name "filename".
		RequestParams param = new RequestParams();
		try {
			// If the file cannot be added, for instance because it does not exist, the exception
			// is printed and the request is still sent without the file.
			param.put("filename", request.getFile());
		} catch (Exception e) {
			e.printStackTrace();
		}
		HTTPHelper.post(url, param, new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					// Parsed as PhotoUploadResponse, so the caller can read the stored path from
					// its data.
					PhotoUploadResponse response = GsonHelper.fromJson(result, PhotoUploadResponse.class);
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
					PhotoUploadResponse response = new PhotoUploadResponse();
					HTTPErrorHandler.handler(response);
					httpHandler.onFinish(response);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 退出登录<br>
	 * 请求方式：post; the stored user and the session cookie are forgotten whatever the answer
	 */
	public static void logout(final HTTPHandler httpHandler) {
		final String url = HTTPHelper.BASE_URL + "/app/logout";
		// Empty RequestParams give a POST with no fields.
		HTTPHelper.post(url, new RequestParams(), new HttpResponseHandler(url) {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				try {
					super.onSuccess(statusCode, headers, responseBody);
					// Cleared before parsing, so even an unreadable reply leaves the app signed
					// out locally.
					TVApplication.setUser(null);
					// Dropping the cookie as well means later calls go out without the old
					// session.
					HTTPHelper.clearCookies();
					BaseResponse response = GsonHelper.fromJson(result, BaseResponse.class);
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
					// Also done before onFinish here, so getCurrentUser already returns a blank
					// User when the caller's onFinish runs.
					TVApplication.setUser(null);
					HTTPHelper.clearCookies();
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
