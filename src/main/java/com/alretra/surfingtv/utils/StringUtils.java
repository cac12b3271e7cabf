/*
 * Checks phone numbers entered by the user and formats millisecond timestamps for display.
 */
package com.alretra.surfingtv.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /**
     * 手机号: 11 位数字, 以 1 开头
     */
    public static boolean checkPhoneNumber(String phoneNumber) {
        // matches needs the whole string to fit, so "12345678901" passes, while a leading +86 or a
        // space fails.
        return phoneNumber != null && phoneNumber.matches("1\\d{10}");
    }

    /**
     * 毫秒时间戳 → "yyyy-MM-dd HH:mm"
     */
    public static String formatDate(long time) {
        // The device's default time zone is used; a new formatter per call means no
        // SimpleDateFormat is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
