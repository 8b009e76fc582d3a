/*
 * Reports paid-revenue events from AppLovin MAX ads. The constant `kind` chosen at construction
 * picks one of two reporting paths. Kind 0 tags the impression as a native ad. Any other value
 * reports the revenue amount as its own event, then tags the impression as the app splash ad. Both
 * paths hand the ad, the captured activity and the tag bundle to AdRevenueLogger.logAdImpression.
 */
package app.ads.listeners;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.internal.consent_sdk.AdRevenueLogger;
import com.bridaro.mobilemaster.madm.open.AppOpenAdManager;
import com.bridaro.mobilemaster.utils.DSCUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AdRevenueTracker implements MaxAdRevenueListener {
    /**
     * Fixed at construction: 0 selects the native path, and every other value (for example 1 or
     * -1) falls to the default branch.
     */
    public final int kind;
    public final Activity activity;

    public AdRevenueTracker(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        int kind = this.kind;
        Activity activity = this.activity;
        // Only 0 is matched explicitly, so new kinds land in the splash path unless another case
        // is added.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(maxAd, "it");
                Bundle bundle = new Bundle();
                DSCUtils.INSTANCE.getClass();
                bundle.putString(DSCUtils.adTypeKey, "native");
                bundle.putString(DSCUtils.adPlacementKey, "placement_native_ad");
                AdRevenueLogger.logAdImpression(maxAd, activity, bundle);
                return;
            default:
                boolean loadEnabled = AppOpenAdManager.loadEnabled;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(maxAd, "it");
                Bundle bundle2 = new Bundle();
                // Revenue as reported by MAX for this single impression, sent under the key
                // "value".
                bundle2.putDouble("value", maxAd.getRevenue());
                kotlinx.coroutines.EventReporter.logEvent(bundle2, "OPEN_REVENUE_GET");
                Bundle bundle3 = new Bundle();
                DSCUtils.INSTANCE.getClass();
                // Both the type and placement keys get the same splash label, unlike the native
                // path, which uses two distinct strings.
                bundle3.putString(DSCUtils.adTypeKey, "app_splash");
                bundle3.putString(DSCUtils.adPlacementKey, "app_splash");
                AdRevenueLogger.logAdImpression(maxAd, activity, bundle3);
                return;
        }
    }
}
