/*
 * Wraps android.util.Log with one switch, LogON, checked on each call, and one prefix, LogTag,
 * used as the tag or put in front of a caller's tag. Each level d, e, i, v and w has a
 * message-only form and a tag-plus-message form.
 */
package com.alretra.surfingtv.utils;

import android.util.Log;

public class LogHelper {

	/**
	 * Messages are written only while LogON is true; it starts as true.
	 */
	public static boolean LogON = true;
	public static String LogTag = "SurfingTVLog_____";


	public static boolean isLogON() {
		return LogON;
	}

	public static void setLogON(boolean logON) {
		LogON = logON;
	}
	

	public static void d(String string) {
		if(LogON)Log.d(LogTag, string);
	}

	public static void d(String tag, String string) {
		// With tag "Net", the message is logged under "SurfingTVLog_____Net".
		if(LogON)Log.d(LogTag + tag, string);
	}

	public static void e(String string) {
		if(LogON)Log.e(LogTag, string);
	}

	public static void e(String tag, String string) {
		if(LogON)Log.e(LogTag + tag, string);
	}

	public static void i(String string) {
		if(LogON)Log.i(LogTag, string);
	}

	public static void i(String tag, String string) {
		if(LogON)Log.i(LogTag + tag, string);
	}

	public static void v(String string) {
		if(LogON)Log.v(LogTag, string);
	}

	public static void v(String tag, String string) {
		if(LogON)Log.v(LogTag + tag, string);
	}

	public static void w(String string) {
		if(LogON)Log.w(LogTag, string);
	}

	public static void w(String tag, String string) {
		if(LogON)Log.w(LogTag + tag, string);
	}

}
