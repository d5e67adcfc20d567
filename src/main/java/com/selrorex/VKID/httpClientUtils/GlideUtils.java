/*
 * Singleton helper that loads images with Glide, copies display metrics from a stored application
 * context, removes directory contents recursively and clears the disk cache in the background.
 */
package com.selrorex.VKID.httpClientUtils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 图片加载（Glide）和缓存清理
 */
public class GlideUtils {
    /**
     * volatile, paired with the double-checked lock in getInstance, so one fully built instance is
     * shared.
     */
    private static volatile GlideUtils instance = null;
    private Context mContext;

    private GlideUtils() {
    }

    public static GlideUtils getInstance() {
        if (instance == null) {
            synchronized (GlideUtils.class) {
                if (instance == null) {
                    instance = new GlideUtils();
                }
            }
        }
        return instance;
    }

    /**
     * MyApplication 传入 Application 的 Context
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    public void loadImg(String url, ImageView imageView) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host.
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * 让传入的 Resources 与 Application 使用同一套屏幕密度，弹窗和列表项按相同尺寸布局
     */
    public void setAutoSizeCompat(Resources resources) {
        // setContext must have been called first; mContext is null until then.
        resources.getDisplayMetrics().setTo(mContext.getResources().getDisplayMetrics());
    }

    /**
     * 删除目录下的所有文件和子目录，目录本身保留
     */
    public void deleteDirWihtFile(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, and then nothing
        // is removed.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are emptied first, because File.delete removes a directory only when it
                // is empty.
                deleteDirWihtFile(file);
            }
            file.delete();
        }
    }

    /**
     * Glide 的磁盘缓存只能在子线程清理
     */
    public void clearImageDiskCache(Context context) {
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }
}
