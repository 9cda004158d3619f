/*
 * Stores a template's option list in one Room column as Gson JSON and reads it back.
 */
package com.evrato.decide.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrato.decide.db.entity.DecideContent
import java.lang.reflect.Type

class DecideConverters {
    @TypeConverter
    fun objectToString(list: List<DecideContent>): String = Gson().toJson(list)

    @TypeConverter
    fun stringToObject(value: String): List<DecideContent> {
        // An anonymous TypeToken keeps the List element type, which erasure would otherwise drop.
        val listType: Type = object : TypeToken<List<DecideContent>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
