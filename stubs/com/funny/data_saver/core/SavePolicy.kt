// Stand-in for the data-saver library (com.funny.data_saver): a save policy (when a state writes its value).
package com.funny.data_saver.core

class SavePolicy(private val name: String) {
    override fun toString(): String = name
}
