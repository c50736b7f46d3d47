/*
 * Glide transformation that rounds a bitmap's corners, with the radius given in dp and converted
 * to pixels once, when the transformation is built.
 */
package com.belsavo.siji.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation rounding the corners by the given dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private int radius;

    public GlideRoundTransform(Context context, int dp) {
        radius = UIUtil.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used here: the bitmap keeps its size, and only its
        // corners change.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The pixel radius is part of the cache key, so pictures rounded to different radii are
        // cached apart.
        messageDigest.update(("GlideRoundTransform" + radius).getBytes());
    }
}
