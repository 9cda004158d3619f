/*
 * Room entity for one decision template: a title, flags, and its option list, which
 * DecideConverters stores as JSON.
 */
package com.evrato.decide.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.evrato.decide.db.DecideConverters

@Keep
@Entity(tableName = "decide")
@TypeConverters(DecideConverters::class)
class Decide(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    var title: String,
    var repeat: Boolean = false,
    var isListShow: Boolean = false,
    var contents: MutableList<DecideContent>?
) {
    /**
     * Properties in the class body are also columns; they start at these defaults and are set
     * after construction.
     */
    var isShare: Boolean = false
    var relyCount: Long = 0
    var relyType: Int = 0
    var shareType: Int = 0
    var relyId: String = ""
    var relyUserId: String = ""
    var relyUserNname: String = ""
    var createTime: String = ""
    var lastUpdateTime: String = ""
    var remark: String = ""
}
