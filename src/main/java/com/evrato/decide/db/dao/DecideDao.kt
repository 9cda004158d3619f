/*
 * Room data access for the decide table; every call suspends, so callers run it from a coroutine.
 */
package com.evrato.decide.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evrato.decide.db.entity.Decide

@Dao
interface DecideDao {
    @Query("SELECT * FROM decide")
    suspend fun queryAllData(): List<Decide>

    /**
     * Matches rows whose isListShow equals the flag; the list screen passes true.
     */
    @Query("SELECT * FROM decide WHERE isListShow IN (:isListShow)")
    suspend fun queryByIsListShow(isListShow: Boolean): List<Decide>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM decide WHERE id IN (:id)")
    suspend fun queryById(id: Long): Decide?

    /**
     * Returns the new row's id.
     */
    @Insert
    suspend fun insertTemplate(decide: Decide): Long

    @Delete
    suspend fun deleteTemplate(decide: Decide)

    @Update
    suspend fun updateTemplate(decide: Decide)
}
