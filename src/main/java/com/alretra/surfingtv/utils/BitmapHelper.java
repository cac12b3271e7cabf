/*
 * Writes a Bitmap into the app cache as a JPEG at quality 90 and returns that file, or null when
 * the file cannot be opened or written.
 */
package com.alretra.surfingtv.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapHelper {

    /**
     * 把图片存成缓存目录里的 JPEG 文件, 失败时返回 null
     */
    public static File getFile(Context context, Bitmap bitmap) {
        // The name comes from the current millisecond, so two calls in the same millisecond write
        // the same file.
        File file = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            LogHelper.e("BitmapHelper", e.toString());
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
