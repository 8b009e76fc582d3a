/*
 * Lets a holder of the AudienceNetworkActivityApi interface drive one AudienceNetworkActivity.
 * Each interface method makes one call to a static access method of that activity, passing the
 * stored activity first. The reference never changes after construction, so every callback reaches
 * the same instance.
 */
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
public final class AudienceNetworkActivityApiAdapter implements AudienceNetworkActivityApi {
    /**
     * Every callback reads this field and none checks it for null, so a null activity given to the
     * constructor is handed on to each access method as is.
     */
    public final AudienceNetworkActivity activity;

    /**
     * The activity is fixed at construction and every callback goes to it.
     */
    public AudienceNetworkActivityApiAdapter(AudienceNetworkActivity audienceNetworkActivity) {
        this.activity = audienceNetworkActivity;
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // The prefix, descriptor, writer and argument array go on in the order received.
        AudienceNetworkActivity.access$1201(this.activity, str, fileDescriptor, printWriter, strArr);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void finish(int i) {
        // The int argument is dropped, since access$601 takes only the activity.
        AudienceNetworkActivity.access$601(this.activity);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onActivityResult(int i, int i2, Intent intent) {
        // The two ints and the intent go on in the order received.
        AudienceNetworkActivity.access$1101(this.activity, i, i2, intent);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801(this.activity);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901(this.activity, configuration);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onCreate(Bundle bundle) {
        // The adapter keeps no lifecycle state and checks no call order; onCreate, onStart,
        // onResume and the rest reach the activity exactly when and as often as the interface is
        // called.
        AudienceNetworkActivity.access$001(this.activity, bundle);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onDestroy() {
        AudienceNetworkActivity.access$701(this.activity);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onPause() {
        AudienceNetworkActivity.access$201(this.activity);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onResume() {
        AudienceNetworkActivity.access$301(this.activity);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onSaveInstanceState(Bundle bundle) {
        // The same Bundle object goes on, so whatever the activity writes into it is seen by the
        // caller.
        AudienceNetworkActivity.access$501(this.activity, bundle);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onStart() {
        AudienceNetworkActivity.access$101(this.activity);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onStop() {
        AudienceNetworkActivity.access$401(this.activity);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // This is the only callback with a result: the activity's boolean comes straight back, so
        // the activity decides whether a touch counts as handled.
        return AudienceNetworkActivity.access$1001(this.activity, motionEvent);
    }
}
