// Stand-in for the data-saver library (com.funny.data_saver): a save policy (when a state writes its value).
package com.funny.data_saver.core

class oo0Xoo0Xoo0Xo_2(private val name: String) {
    override fun toString(): String = name
}
