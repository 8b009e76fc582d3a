package app.message

/**
 * The message posted on the EventBus: receivers act on [code]; [msg] and [valueBool] carry what a
 * selection change applies to.
 */
class EvtMessage @JvmOverloads constructor(
    var msg: String? = null,
    var code: Int = 0,
    var arg2: Int = 0,
    var what: Int = 0,
    var valueBool: Boolean? = null
)
