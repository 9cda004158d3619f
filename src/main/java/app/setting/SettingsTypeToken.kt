/*
 * Captures the NumberPicker type as a Gson TypeToken for serialization.
 */
package app.setting

import app.number.pick.NumberPicker
import com.google.gson.reflect.TypeToken

class SettingsTypeToken : TypeToken<NumberPicker>()
