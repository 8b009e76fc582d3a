// Stand-in for kotlinx.coroutines' shrunk names: the per-thread event loops.
package kotlinx.coroutines

object r {
    @JvmField
    val oo0Xoo0Xo0XoOO: ThreadLocal<ooOoo_2?> = ThreadLocal()

    /** The calling thread's loop, made on first use. */
    fun oo0Xoo0Xo0XoOO(): ooOoo_2 =
        oo0Xoo0Xo0XoOO.get() ?: ooOoo_2().also { oo0Xoo0Xo0XoOO.set(it) }
}
