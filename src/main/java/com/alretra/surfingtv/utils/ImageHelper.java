/*
 * Sets up the shared Universal Image Loader once and offers two display settings, loadingOptions
 * with a default picture and avatarLoadingOptions with a head picture for empty, loading and
 * failed images. Both cache in memory and on disk, scale to the exact view size and read EXIF
 * data. Callers such as FindView pass one of them to displayImage on getInstance(), and cleanCache
 * empties both caches.
 */
package com.alretra.surfingtv.utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alretra.surfingtv.R;
import com.alretra.surfingtv.TVApplication;

/**
 * ImageLoader
 */
public class ImageHelper {

    public static DisplayImageOptions loadingOptions;
    public static DisplayImageOptions avatarLoadingOptions;

    static {
        // Runs when the class is first used, so TVApplication.instance must already be set; the
        // loader is initialised before any caller can reach getInstance through this class.
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(TVApplication.instance);
        ImageLoader.getInstance().init(config);
        loadingOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.mipmap.ic_default_pic)
                .showImageOnLoading(R.mipmap.ic_default_pic)
                .showImageOnFail(R.mipmap.ic_default_pic)
                // 设置图片显示方式
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565) // 防止OOM和减少内存消耗
                // 考虑EXIF参数
                .considerExifParams(true)
                .build();
        // Same settings as loadingOptions except for the placeholder picture.
        avatarLoadingOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.mipmap.ic_head_pic)
                .showImageOnLoading(R.mipmap.ic_head_pic)
                .showImageOnFail(R.mipmap.ic_head_pic)
                // 设置图片显示方式
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565) // 防止OOM和减少内存消耗
                // 考虑EXIF参数
                .considerExifParams(true)
                .build();
    }

    /**
     * 只返回实例
     */
    public static ImageLoader getInstance() {
        return ImageLoader.getInstance();
    }

    /**
     * 清除缓存
     */
    public static void cleanCache() {
        // Clears the memory cache, then the disk cache, so images are fetched again the next time
        // they are shown.
        getInstance().clearMemoryCache();
        getInstance().clearDiskCache();
    }
}
