// Stand-in for kotlinx.coroutines' shrunk names: the per-thread event loops.
package kotlinx.coroutines

object r {
    @JvmField
    val oo0Xoo0Xo0XoOO: ThreadLocal<ThreadEventLoop?> = ThreadLocal()

    /** The calling thread's loop, made on first use. */
    fun oo0Xoo0Xo0XoOO(): ThreadEventLoop =
        oo0Xoo0Xo0XoOO.get() ?: ThreadEventLoop().also { oo0Xoo0Xo0XoOO.set(it) }
}
