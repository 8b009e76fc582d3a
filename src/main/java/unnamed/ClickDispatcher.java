/*
 * Routes a view click to one of several handlers, chosen by an integer kind fixed at construction.
 * The stored target is cast to the type that the chosen branch expects. Kinds 0 through 4 each
 * have their own branch, and every other value falls to the last one.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.applovin.impl.a.a.a_2;
import com.applovin.impl.a.a.b.a.c;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ui.DetailsDialog;

import kotlin.jvm.internal.Intrinsics;

/** Click listener that routes each click to the handler selected by {@code kind}. */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * Arguments come target first, kind second. A target whose type does not match its kind's
     * branch fails with ClassCastException only when the click arrives, not when the listener is
     * built.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                RenameDialog this_renameDialog = (RenameDialog) target;
                // Throws NullPointerException on a null target before dismiss is reached.
                Intrinsics.checkNotNullParameter(this_renameDialog, "this$0");
                
                this_renameDialog.dismiss();
                return;
            }

            case 1: {
                NavDirections actionToApp = (NavDirections) target;
                // The NavController is found from the clicked view and its parents, not from the
                // target; the target only supplies the destination to navigate to.
                Navigation.findNavController(view).navigate(actionToApp);
                return;
            }

            case 2: {
                a_2 this_getFilterButtonClickListener = (a_2) target;
                a_2.onFilterButtonClick(this_getFilterButtonClickListener, view);
                return;
            }

            case 3: {
                c this_getAdDestinationButtonClickListener = (c) target;
                c.onAdDestinationButtonClick(this_getAdDestinationButtonClickListener, view);
                return;
            }

            case 4: {
                MaxNativeAd this_hideAdButton = (MaxNativeAd) target;
                MaxNativeAdView.hideAdButton(this_hideAdButton, view);
                return;
            }

            default: {
                DetailsDialog this_openNativeActivity = (DetailsDialog) target;

                int i = DetailsDialog.themeFlag;
                Intrinsics.checkNotNullParameter(this_openNativeActivity, "this$0");

                this_openNativeActivity.dismiss();
                return;
            }
        }
    }
}
