// Stand-in for the shrunk Kotlin name of a continuation as Java signatures write it: a Continuation.
package kotlin.coroutines;

public interface oo0Xoo0XoO0Xo0Xo<T> extends Continuation<T> {
}
