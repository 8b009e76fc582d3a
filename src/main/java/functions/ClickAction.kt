package functions

/** A click or dialog action: runs with no argument. */
typealias ClickAction = () -> Unit
