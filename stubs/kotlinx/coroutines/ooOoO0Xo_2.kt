// Stand-in for kotlinx.coroutines' shrunk names: the dispatcher for blocking file and media work (Dispatchers.IO).
package kotlinx.coroutines

object ooOoO0Xo_2 {
    @JvmField
    val oo0Xoo0Xo0Xoo0Xo: CoroutineDispatcher = Dispatchers.IO
}
