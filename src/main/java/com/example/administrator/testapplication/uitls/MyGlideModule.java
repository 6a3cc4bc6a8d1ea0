/*
 * Configures Glide for the whole app: a 20 MB memory cache and a 100 MB disk cache named imgCache.
 * The disk cache sits in the external storage root when that storage is mounted, and otherwise
 * under the app's external cache directory.
 */
package com.example.administrator.testapplication.uitls;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 图片缓存配置
 */
@GlideModule
public class MyGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        //主内存空间设置
        int memoryCacheSizeBytes = 1024 * 1024 * 20;
        // 1024 * 1024 * 20 is 20,971,520 bytes of decoded resources kept in an LRU cache.
        builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));
        //磁盘内存;
        int diskCacheSizeBytes = 1024 * 1024 * 100;
        String cacheFileName = "imgCache";
        // Each later setDiskCache call replaces this one, so the branch below decides which
        // factory is actually used.
        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, cacheFileName, diskCacheSizeBytes));
        //判断sd卡是否已经挂载
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            //在SD卡设置磁盘缓存
            String downloadDirectoryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + cacheFileName;
            // For example, with storage mounted at /storage/emulated/0, images are cached in
            // /storage/emulated/0/imgCache, up to 104,857,600 bytes.
            builder.setDiskCache(new DiskLruCacheFactory(downloadDirectoryPath, diskCacheSizeBytes));
        } else {
            //在包下面设置磁盘缓存
            builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, cacheFileName, diskCacheSizeBytes));
        }

    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Turns off Glide's search of the manifest for modules, so only this annotated module
        // configures it.
        return false;
    }
}
