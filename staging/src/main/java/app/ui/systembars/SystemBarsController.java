/*
 * Sets an Android window's status and navigation bar colors and icon brightness through the
 * AndroidX insets controller, and reports whether the navigation bar is visible. The constructor
 * derives the controller from the window and view; with a null window, both setters change
 * nothing. Each setter first requests light or dark icons and then paints the bar. When dark icons
 * were asked for but the controller does not report them active, the color is passed through the
 * caller's transform before painting.
 */
package app.ui.systembars;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SystemBarsController implements SystemBars {
    public final Window window;
    public final View view;
    /**
     * Null whenever the window is null; every use checks for that.
     */
    public final WindowInsetsControllerCompat insetsController;

    /**
     * The window may be null, but the view may not, because it is needed for root insets.
     */
    public SystemBarsController(Window window, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.window = window;
        this.insetsController = window != null ? WindowCompat.getInsetsController(window, view) : null;
    }

    /**
     * The color is a Compose Color in packed long form; it is boxed for the Kotlin transform,
     * unboxed, then converted to an ARGB int for the platform.
     */
    public final void setStatusBarColor(long color, boolean darkIcons, Function1 transformColorForLightContent) {
        Intrinsics.checkNotNullParameter(transformColorForLightContent, "transformColorForLightContent");
        WindowInsetsControllerCompat windowInsetsControllerCompat = this.insetsController;
        if (windowInsetsControllerCompat != null) {
            // The icon appearance is set before the color, so the read-back that picks the color
            // reflects this request.
            windowInsetsControllerCompat.setAppearanceLightStatusBars(darkIcons);
        }
        Window window = this.window;
        if (window != null) {
            // Dark icons were requested but could not be applied: let the caller adjust the color instead.
            window.setStatusBarColor(ColorKt.toArgb_8_81llA(darkIcons && (windowInsetsControllerCompat == null || !windowInsetsControllerCompat.isAppearanceLightStatusBars()) ? ((Color) transformColorForLightContent.invoke(Color.box_impl(color))).unbox_impl() : color));
        }
    }

    public final boolean isNavigationBarVisible() {
        WindowInsetsCompat windowInsetsCompat = ViewCompat.getRootWindowInsets(this.view);
        // A view with no root insets, such as one not yet attached, reports the navigation bar as
        // not visible.
        return windowInsetsCompat != null && windowInsetsCompat.isVisible(WindowInsetsCompat.Type.navigationBars());
    }

    public final void setNavigationBarColor(long color, boolean darkIcons, boolean contrastEnforced, Function1 transformColorForLightContent) {
        Intrinsics.checkNotNullParameter(transformColorForLightContent, "transformColorForLightContent");
        WindowInsetsControllerCompat windowInsetsControllerCompat = this.insetsController;
        if (windowInsetsControllerCompat != null) {
            windowInsetsControllerCompat.setAppearanceLightNavigationBars(darkIcons);
        }
        // Contrast enforcement exists only from API 29 onward, so older versions skip it while
        // still applying the icons and color.
        if (Build.VERSION.SDK_INT >= 29) {
            Window window = this.window;
            if (window != null) {
                window.setNavigationBarContrastEnforced(contrastEnforced);
            }
        }
        Window window2 = this.window;
        if (window2 != null) {
            // Dark icons were requested but could not be applied: let the caller adjust the color instead.
            window2.setNavigationBarColor(ColorKt.toArgb_8_81llA(darkIcons && (windowInsetsControllerCompat == null || !windowInsetsControllerCompat.isAppearanceLightNavigationBars()) ? ((Color) transformColorForLightContent.invoke(Color.box_impl(color))).unbox_impl() : color));
        }
    }
}
