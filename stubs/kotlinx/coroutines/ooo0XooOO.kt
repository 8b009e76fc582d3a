// Stand-in for kotlinx.coroutines' shrunk names: the outcome of a coroutine that failed, holding its cause.
package kotlinx.coroutines

open class ooo0XooOO(@JvmField val oo0Xoo0Xo0XoOO: Throwable)
