// Stand-in for kotlinx.coroutines' shrunk names: a receive channel (what a consumer cancels once it is done).
package kotlinx.coroutines.channels

interface oo0XooOO0XoO_2<E> : ReceiveChannel<E>
