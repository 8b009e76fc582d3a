// Stand-in for the data-saver library (com.funny.data_saver): the save policies.
package com.funny.data_saver.core

object oo0Xoo0XoOOO_2 {
    /** Write on every change. */
    @JvmField val oo0Xoo0XoO0Xo0Xo = oo0Xoo0Xoo0Xo_2("IMMEDIATELY")

    /** Write once, when the state leaves the composition. */
    @JvmField val oo0Xoo0Xo0XoOO = oo0Xoo0Xoo0Xo_2("DISPOSED")
}
