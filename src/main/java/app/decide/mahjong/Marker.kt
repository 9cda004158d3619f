package app.decide.mahjong

/**
 * Marker interface without members
 */
interface Marker
