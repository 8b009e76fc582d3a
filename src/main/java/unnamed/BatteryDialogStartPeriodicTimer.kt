package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the battery dialog's OK button launches (the "PeriodicTask" coroutine): it polls
 * every intervalMillis until the app is exempt from battery optimisation.
 */
class `BatteryDialog$startPeriodicTimer$1`(
    private val intervalMillis: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        batteryPeriodicCheck(scope, intervalMillis)
    }
}
