// Stand-in for kotlinx.coroutines' shrunk names: the process-wide scope (GlobalScope) for work that outlives a screen.
package kotlinx.coroutines

@OptIn(DelicateCoroutinesApi::class)
object oooO0Xo0Xoo0Xo_2 {
    @JvmField
    val oo0Xoo: CoroutineScope = GlobalScope
}
