/*
 * Loads a drawable resource or a URL into an ImageView with Glide; the URL form decodes at the
 * given width and height instead of the view's size.
 */
package com.allavia.iudvbz.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide.
 */
public class ImageUtil {
    public static void load(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void load(Context context, String url, int width, int height, ImageView imageView) {
        Glide.with(context).load(url).override(width, height).into(imageView);
    }
}
