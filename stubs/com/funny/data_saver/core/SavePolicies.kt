// Stand-in for the data-saver library (com.funny.data_saver): the save policies.
package com.funny.data_saver.core

object SavePolicies {
    /** Write on every change. */
    @JvmField val IMMEDIATELY = SavePolicy("IMMEDIATELY")

    /** Write once, when the state leaves the composition. */
    @JvmField val DISPOSED = SavePolicy("DISPOSED")
}
