// Stand-in for kotlinx.coroutines' shrunk names: the outcome of a coroutine that failed, holding its cause.
package kotlinx.coroutines

open class FailedOutcome(@JvmField val cause: Throwable)
