package app.decide.mahjong

/**
 * Milliseconds; mutable, and 200 when no value is given.
 */
class DelayConfig(
    var delayMillis: Long = 200L  // Default delay time
)
