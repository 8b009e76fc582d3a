// Stand-in for the Glide image loader (its shrunk and renamed classes): one load: a file path decoded (a video's frame for videos), transformed and shown in a target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.util.Locale;
import java.util.concurrent.Executor;

import options.BaseImageOptions;
import target.ImageTarget;

public class RequestBuilder extends BaseImageOptions {
    private final Glide glide;
    private final Context context;
    /** The class the result is delivered as (Bitmap or a Drawable). */
    public final Class transcodeClass;
    private String path;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    /** Loads the file at [path]. */
    public RequestBuilder load(String path) {
        this.path = path;
        return this;
    }

    /** Takes over [options]. */
    @Override
    public RequestBuilder apply(BaseImageOptions options) {
        super.apply(options);
        return this;
    }

    @Override
    public RequestBuilder clone() {
        return (RequestBuilder) super.clone();
    }

    /** Decodes off the main thread and hands the result to [target] through [callbackExecutor]. */
    public void into(final ImageTarget target, Object listener, final BaseImageOptions options, final Executor callbackExecutor) {
        final String source = path;
        glide.boundPaths.put(target.view, source);
        if (placeholderId != 0) target.view.setImageResource(placeholderId);
        if (source == null) return;
        final int width = target.width();
        final int height = target.height();
        glide.decodeExecutor.execute(() -> {
            Bitmap bitmap = decode(source, width, height);
            if (bitmap != null && options.transformation != null) {
                bitmap = options.transformation.transform(bitmap, width, height);
            }
            final Bitmap result = bitmap;
            callbackExecutor.execute(() -> {
                // A recycled row may have been bound to another file meanwhile.
                if (result != null && source.equals(glide.boundPaths.get(target.view))) target.onResourceReady(result);
            });
        });
    }

    private static Bitmap decode(String path, int width, int height) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        String mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        if (mime != null && mime.startsWith("video/")) {
            return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, opts);
    }
}
