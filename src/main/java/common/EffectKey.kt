package common

/** Fixed key for effects that start once per entry into composition. */
object EffectKey
