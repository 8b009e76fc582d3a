// Stand-in for kotlinx.coroutines internals (its shrunk names): a marker value that only equals itself.
package sentinel

class SentinelValue(val id: Int) {
    override fun toString(): String = "SentinelValue($id)"
}
