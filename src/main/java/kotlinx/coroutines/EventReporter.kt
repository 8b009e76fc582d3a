package kotlinx.coroutines

import android.os.Bundle
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.CoroutineContext

/**
 * The app's analytics logger (events go to Firebase Analytics with the context AppSM stored),
 * with the two coroutine helpers FileStorageUtils uses.
 */
object EventReporter {
    @JvmStatic
    fun logEvent(name: String) {
        logEvent(null, name)
    }

    @JvmStatic
    fun logEvent(bundle: Bundle?, name: String) {
        FirebaseAnalytics.getInstance(ToastHelper.appContext).logEvent(name, bundle)
    }

    /** The context a new coroutine runs in: the scope's context plus the added one. */
    @JvmStatic
    fun combineContexts(scopeContext: CoroutineContext, added: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        scopeContext + added

    /** A finished coroutine's state as stored. */
    @JvmStatic
    fun unboxState(state: Any?): Any? = state
}
