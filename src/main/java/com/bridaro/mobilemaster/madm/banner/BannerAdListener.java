/*
 * Receives AppLovin MAX banner callbacks and logs an analytics event through EventReporter for
 * each one, most with "adType" set to "banner". A successful load hides the Lottie loading view
 * and shows the banner. Hiding the ad also hides the loading view. The setters replace the views,
 * and later callbacks act on the current ones.
 */
package com.bridaro.mobilemaster.madm.banner;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.bridaro.mobilemaster.AppSM;

import kotlinx.coroutines.EventReporter;

@StabilityInferred(parameters = 0)
public final class BannerAdListener implements MaxAdViewAdListener {
    public static final int $stable = 8;

    private LottieAnimationView laview;

    private FrameLayout adViewContainer;

    private MaxAdView adView;

    /**
     * onAdHidden and onAdLoaded use laview, and onAdLoaded uses adView, without null checks, so
     * these must be non-null before those callbacks arrive.
     */
    public BannerAdListener(LottieAnimationView laview, FrameLayout adViewContainer, MaxAdView adView) {
        this.laview = laview;
        this.adViewContainer = adViewContainer;
        this.adView = adView;
    }

    public final MaxAdView getAdView() {
        return this.adView;
    }

    public final FrameLayout getAdViewContainer() {
        return this.adViewContainer;
    }

    public final LottieAnimationView getLaview() {
        return this.laview;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        // This listener only ever sets the shared static flag to true.
        AppSM.isShowTimeThisOne = true;
        Bundle bundle = new Bundle();
        bundle.putString("adType", "banner");
        EventReporter.logEvent(bundle, "BAN_CLICK");
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
        EventReporter.logEvent("BANNER_CLOSE_AD");
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Bundle bundle = new Bundle();
        bundle.putString("adType", "banner");
        // The code and message are joined, so code 5 with message "x" is sent as "5:x".
        bundle.putString("errMsg", maxError.getCode() + ":" + maxError.getMessage());
        EventReporter.logEvent(bundle, "BAN_DISPLAY_FAIL");
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Bundle bundle = new Bundle();
        bundle.putString("adType", "banner");
        EventReporter.logEvent(bundle, "BAN_DISPLAY_SUC");
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
        // This logs the same event as onAdDisplayed, so an expansion counts as a display.
        Bundle bundle = new Bundle();
        bundle.putString("adType", "banner");
        EventReporter.logEvent(bundle, "BAN_DISPLAY_SUC");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // The loading view is hidden as in onAdLoaded, but the banner's visibility is left
        // unchanged.
        EventReporter.logEvent("BAN_HIDDIN");
        this.laview.clearAnimation();
        this.laview.loop(false);
        this.laview.setVisibility(8);
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        Bundle bundle = new Bundle();
        bundle.putString("adType", "banner");
        EventReporter.logEvent(bundle, "BAN_LOAD_FAIL");
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Bundle bundle = new Bundle();
        bundle.putString("adType", "banner");
        EventReporter.logEvent(bundle, "BAN_LOAD_SUC");
        // Visibility 8 is GONE, so the loading view no longer takes layout space, and 0 makes the
        // banner VISIBLE.
        this.laview.clearAnimation();
        this.laview.loop(false);
        this.laview.setVisibility(8);
        this.adView.setVisibility(0);
    }

    public final void setAdView(MaxAdView maxAdView) {
        this.adView = maxAdView;
    }

    public final void setAdViewContainer(FrameLayout frameLayout) {
        this.adViewContainer = frameLayout;
    }

    public final void setLaview(LottieAnimationView lottieAnimationView) {
        this.laview = lottieAnimationView;
    }
}
