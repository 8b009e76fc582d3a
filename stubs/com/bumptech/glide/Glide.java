// Stand-in for the Glide image loader (its shrunk and renamed classes): the loader, which decodes on its own worker threads.
package com.bumptech.glide;

import android.content.Context;

import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    private static volatile Glide instance;

    final ExecutorService decodeExecutor = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-decode");
        t.setDaemon(true);
        return t;
    });
    /** The file each view was last asked to show (main thread only). */
    final Map<ImageView, String> boundPaths = new WeakHashMap<>();

    private Glide() {}

    static Glide get() {
        if (instance == null) {
            synchronized (Glide.class) {
                if (instance == null) instance = new Glide();
            }
        }
        return instance;
    }

    /** The request manager for loads shown in [context]. */
    public static RequestManager with(Context context) {
        return new RequestManager(get(), context);
    }
}
