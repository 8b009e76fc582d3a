/*
 * Receives native-ad load, failure and click events for one NativeAdLoader and shows the result
 * inside a given container. Each load outcome clears the owner's `loading` flag so it can request
 * again. On success the listener checks the activity's state. If the activity is gone, it destroys
 * the fresh ad through the owner's MaxNativeAdLoader. Otherwise it destroys the previous ad and
 * stores the new one in the owner. It then swaps the loading animation out for the ad view. Every
 * event is also reported through EventReporter with an "adType" of "native".
 */
package app.ads.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.internal.consent_sdk.ToastHelper;
import com.bridaro.mobilemaster.AppSM;
import com.bridaro.mobilemaster.madm.NativeLoadingAdViewGroup;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.EventReporter;

public final class NativeAdLoadListener extends MaxNativeAdListener {
    public final Activity activity;
    public final FrameLayout adContainer;
    public final LottieAnimationView loadingView;
    /**
     * Holds the loading flag, the current MaxAd and the MAX loader that this listener reads and
     * updates.
     */
    public final NativeAdLoader owner;

    public NativeAdLoadListener(NativeAdLoader nativeAdLoader, Activity activity, NativeLoadingAdViewGroup nativeLoadingAdViewGroup, LottieAnimationView lottieAnimationView) {
        this.owner = nativeAdLoader;
        this.activity = activity;
        this.adContainer = nativeLoadingAdViewGroup;
        this.loadingView = lottieAnimationView;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        // Sets a static flag on AppSM from the click path only; load callbacks leave it untouched.
        AppSM.isShowTimeThisOne = true;
        Bundle bundle = new Bundle();
        bundle.putString("adType", "native");
        EventReporter.logEvent(bundle, "NAT_AD_CLICK");
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
        Intrinsics.checkNotNullParameter(str, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "loadAdError");
        Bundle bundle = new Bundle();
        bundle.putString("adType", "native");
        // Message built as code, a colon and then the text; for example code 204 with message "No
        // Fill" gives "204:No Fill".
        bundle.putString("errMsg", "" + maxError.getCode() + ':' + ((Object) maxError.getMessage()));
        EventReporter.logEvent(bundle, "NAT_AD_LOAD_FAIL");
        long requestLatencyMillis = maxError.getRequestLatencyMillis();
        int code = maxError.getCode();
        String message = maxError.getMessage();
        String errorDetails = new StringBuilder("  requestLatencyMillis: ")
                .append(requestLatencyMillis).append(", code: ").append(code).append(", message: ").append(message).append("\"").toString();
        NativeAdLoader nativeAdLoader = this.owner;
        // Cleared on failure as well as on success, so a failed request does not block the next
        // load.
        nativeAdLoader.loading = false;
        ToastHelper.logError("Failed to load native ad with error " + errorDetails);
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Bundle bundle = new Bundle();
        bundle.putString("adType", "native");
        EventReporter.logEvent(bundle, "NAT_AD_LOAD_SUC");
        NativeAdLoader nativeAdLoader = this.owner;
        nativeAdLoader.loading = false;
        nativeAdLoader.getClass();
        Activity activity = this.activity;
        // A finishing, destroyed or rotating activity cannot host the view, so the new ad is
        // destroyed at once rather than stored or shown.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            MaxNativeAdLoader maxNativeAdLoader = nativeAdLoader.adLoader;
            if (maxNativeAdLoader != null) {
                // When the owner has no loader here, the ad is simply dropped without being
                // destroyed.
                maxNativeAdLoader.destroy(maxAd);
            }
        } else {
            // The previous ad is destroyed before it is replaced, so the owner keeps at most one
            // live native ad.
            MaxAd maxAd2 = nativeAdLoader.loadedAd;
            if (maxAd2 != null) {
                MaxNativeAdLoader maxNativeAdLoader2 = nativeAdLoader.adLoader;
                if (maxNativeAdLoader2 != null) {
                    maxNativeAdLoader2.destroy(maxAd2);
                }
            }
            nativeAdLoader.loadedAd = maxAd;
            ViewGroup viewGroup = this.adContainer;
            // With a null container the ad is still stored as loadedAd, but nothing is added to
            // the screen.
            if (viewGroup != null) {
                this.loadingView.clearAnimation();
            }
            if (viewGroup != null) {
                // Clearing the container first removes the loading placeholder and any earlier ad
                // view before the new view is added.
                viewGroup.removeAllViews();
            }
            if (viewGroup != null) {
                viewGroup.addView(maxNativeAdView);
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("adType", "native");
            // Logged even when the container is null, so it records that the ad was accepted, not
            // that it was attached to a view.
            EventReporter.logEvent(bundle2, "NAT_AD_DISPLAY_SUC");
        }
    }
}
