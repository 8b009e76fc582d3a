package com.facebook.ads;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.facebook.ads.internal.api.AudienceNetworkActivityApi;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Adapter that routes each AudienceNetworkActivityApi callback to a static access method on the
 * wrapped AudienceNetworkActivity. Arguments pass through unchanged.
 */
public final class oo0Xoo0Xo0Xoo0Xo implements AudienceNetworkActivityApi {
    public final AudienceNetworkActivity oo0Xoo0Xo0XoOO;

    /**
     * The activity is fixed at construction and every callback goes to it.
     */
    public oo0Xoo0Xo0Xoo0Xo(AudienceNetworkActivity audienceNetworkActivity) {
        this.oo0Xoo0Xo0XoOO = audienceNetworkActivity;
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        AudienceNetworkActivity.access$1201(this.oo0Xoo0Xo0XoOO, str, fileDescriptor, printWriter, strArr);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void finish(int i) {
        AudienceNetworkActivity.access$601(this.oo0Xoo0Xo0XoOO);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onActivityResult(int i, int i2, Intent intent) {
        AudienceNetworkActivity.access$1101(this.oo0Xoo0Xo0XoOO, i, i2, intent);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801(this.oo0Xoo0Xo0XoOO);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901(this.oo0Xoo0Xo0XoOO, configuration);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001(this.oo0Xoo0Xo0XoOO, bundle);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onDestroy() {
        AudienceNetworkActivity.access$701(this.oo0Xoo0Xo0XoOO);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onPause() {
        AudienceNetworkActivity.access$201(this.oo0Xoo0Xo0XoOO);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onResume() {
        AudienceNetworkActivity.access$301(this.oo0Xoo0Xo0XoOO);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501(this.oo0Xoo0Xo0XoOO, bundle);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onStart() {
        AudienceNetworkActivity.access$101(this.oo0Xoo0Xo0XoOO);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onStop() {
        AudienceNetworkActivity.access$401(this.oo0Xoo0Xo0XoOO);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001(this.oo0Xoo0Xo0XoOO, motionEvent);
    }
}
