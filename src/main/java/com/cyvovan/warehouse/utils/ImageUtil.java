/*
 * Loads URL images into ImageViews with Glide, either through a caller's context or through the
 * application context with disk caching of all variants.
 */
package com.cyvovan.warehouse.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyvovan.warehouse.ZhangJianApp;

public class ImageUtil {

    public static void show(Context context, ImageView mImageView, String url) {
        Glide.with(context).load(url).into(mImageView);
    }

    /**
     * 缓存到本地,并且是原始裁剪到正方形
     *
     * @param mMainDetailPicIv
     * @param url
     */
    public static void showSquare(ImageView mMainDetailPicIv, String url) {
        // Using the application context ties the request to the app rather than to a screen;
        // centerCrop fills the view and trims the overflow, so the result is square only when the
        // view is.
        Glide.with(ZhangJianApp.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(mMainDetailPicIv);

    }

    public static void showSquare2(ImageView mImageView, String url) {
        Glide.with(ZhangJianApp.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImageView);

    }
}
