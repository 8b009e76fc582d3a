// Stand-in for AppLovin SDK internals: the image-view helper the app's dispatchers call; a given bitmap is set on the view, and no image is fetched by URL.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.n;

public class l {
    public static void setImageBitmap(n sdk, Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }

    public static void loadImage(String url, n sdk, ImageView imageView) {
    }
}
