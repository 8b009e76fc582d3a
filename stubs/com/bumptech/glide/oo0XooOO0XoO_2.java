// Stand-in for the Glide image loader (its shrunk and renamed classes): the request manager of one context.
package com.bumptech.glide;

import android.content.Context;

public final class oo0XooOO0XoO_2 {
    public final Glide oo0Xoo;
    public final Context oo0XooO0Xo0Xo0Xo;

    oo0XooOO0XoO_2(Glide glide, Context context) {
        this.oo0Xoo = glide;
        this.oo0XooO0Xo0Xo0Xo = context;
    }
}
