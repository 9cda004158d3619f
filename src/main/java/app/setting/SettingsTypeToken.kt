package app.setting

import app.number.pick.NumberPicker
import g.d.a.x.a

/**
 * Subclassing keeps NumberPicker in the generic superclass, readable at runtime.
 */
class SettingsTypeToken : a<NumberPicker>()
