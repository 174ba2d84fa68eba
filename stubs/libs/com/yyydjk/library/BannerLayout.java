// Stand-in for BannerLayout (com.yyydjk.library), which no registry serves: shows its images through the given ImageLoader, one at a time, switching every 3 s.
package com.yyydjk.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * Only swaps visibility; the library's BannerLayout also draws page indicators, can be swiped and
 * reads settings from its own XML attributes, which this stub passes only to FrameLayout.
 */
public class BannerLayout extends FrameLayout {
    private ImageLoader imageLoader;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            getChildAt(current).setVisibility(INVISIBLE);
            current = (current + 1) % getChildCount();
            getChildAt(current).setVisibility(VISIBLE);
            postDelayed(this, 3000);
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setViewUrls(List<String> urls) {
        removeCallbacks(next);
        removeAllViews();
        current = 0;
        for (String url : urls) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setVisibility(getChildCount() == 0 ? VISIBLE : INVISIBLE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageLoader.displayImage(getContext(), url, view);
        }
        if (urls.size() > 1) postDelayed(next, 3000);
    }

    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }
}
