package app.actions

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * An intent handed to a service, with the source that completes once the service has handled it.
 */
class IntentWaiter(val intent: Intent, val completionSource: TaskCompletionSource<Void?>)
