// Stand-in for kotlinx.coroutines' shrunk names: the state of a coroutine that has not completed yet.
package kotlinx.coroutines

object StillRunning
