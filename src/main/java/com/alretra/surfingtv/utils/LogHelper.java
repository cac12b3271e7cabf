package com.alretra.surfingtv.utils;

import android.util.Log;

public class LogHelper {

	/**
	 * Messages are written only while LogOFF is true, and it starts as true.
	 */
	public static boolean LogOFF = true;
	/**
	 * The two-argument methods append their tag to this prefix. For example, tag "Net" logs under
	 * "SurfingTVLog_____Net".
	 */
	public static String LogTag = "SurfingTVLog_____";


	public static boolean isLogOFF() {
		return LogOFF;
	}

	public static void setLogOFF(boolean logOFF) {
		LogOFF = logOFF;
	}
	

	public static void d(String string) {
		if(LogOFF)Log.d(LogTag, string);
	}

	public static void d(String tag, String string) {
		if(LogOFF)Log.d(LogTag + tag, string);
	}

	public static void e(String string) {
		if(LogOFF)Log.e(LogTag, string);
	}

	public static void e(String tag, String string) {
		if(LogOFF)Log.e(LogTag + tag, string);
	}

	public static void i(String string) {
		if(LogOFF)Log.i(LogTag, string);
	}

	public static void i(String tag, String string) {
		if(LogOFF)Log.i(LogTag + tag, string);
	}

	public static void v(String string) {
		if(LogOFF)Log.v(LogTag, string);
	}

	public static void v(String tag, String string) {
		if(LogOFF)Log.v(LogTag + tag, string);
	}

	public static void w(String string) {
		if(LogOFF)Log.w(LogTag, string);
	}

	public static void w(String tag, String string) {
		if(LogOFF)Log.w(LogTag + tag, string);
	}

}
