package com.bridaro.mobilemaster.junk

/** Result of a file operation handed to the list callbacks. */
enum class OperateType { DELETE, RENAME }
