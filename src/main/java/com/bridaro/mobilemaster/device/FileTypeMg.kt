package com.bridaro.mobilemaster.device

/** Media kind of the photo/video browser; its ordinal travels as the "type" extra. */
enum class FileTypeMg { IMAGE, VIDEO }
