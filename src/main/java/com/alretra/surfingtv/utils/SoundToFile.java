/*
 * Copies a raw resource into the app cache so that code needing a File can use it, returning null
 * on failure.
 */
package com.alretra.surfingtv.utils;

import android.content.Context;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SoundToFile {

    /**
     * 把 raw 资源复制到缓存目录, 文件名同资源文件 (如 test.mp3); 失败时返回 null
     */
    public static File getFile(Context context, int rawId) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, value.string holds the resource path, for example
        // res/raw/test.mp3; getName keeps only test.mp3, so every call for the same id rewrites
        // the same cache file.
        context.getResources().getValue(rawId, value, true);
        File file = new File(context.getCacheDir(), new File(value.string.toString()).getName());
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getResources().openRawResource(rawId);
            out = new FileOutputStream(file);
            // The copy runs in 8 KB blocks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (IOException e) {
            // A failed read or write is logged and gives null, and the cache file may be left
            // partly written.
            LogHelper.e("SoundToFile", e.toString());
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
