/*
 * Loads each banner image into its ImageView, either as a local drawable or as a Glide load,
 * depending on the path's form.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.allavia.iudvbz.util.image.ImageUtil;
import com.bumptech.glide.Glide;
import com.yyydjk.library.BannerLayout;

/**
 * Banner images: a path of digits is a drawable id, anything else a URL.
 */
public class GlideImageLoader implements BannerLayout.ImageLoader {
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        if (TextUtils.isDigitsOnly(path)) {
            // A digit string beyond int range makes parseInt throw NumberFormatException.
            ImageUtil.load(context, Integer.parseInt(path), imageView);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
    }
}
