// Stand-in for OkHttp's shrunk failure pair: the two parts of a failed response (code and message) handed to a callback.
package okhttp3

class ooOoO0Xo0XoO_2(@JvmField val oo0XooOO0Xo0Xo: Int, @JvmField val oo0XooOO0XoO: String?)
