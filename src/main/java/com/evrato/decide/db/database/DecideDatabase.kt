/*
 * Declares the Room database, which holds only the decide table; Room generates the implementation
 * behind decideDao.
 */
package com.evrato.decide.db.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evrato.decide.db.dao.DecideDao
import com.evrato.decide.db.entity.Decide

@Database(
    entities = [Decide::class],
    version = 2,
    exportSchema = false
)
abstract class DecideDatabase : RoomDatabase() {
    abstract val decideDao: DecideDao
}
