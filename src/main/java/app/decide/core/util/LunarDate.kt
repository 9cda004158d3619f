package app.decide.core.util

import android.icu.util.ChineseCalendar
import java.util.Calendar

class LunarDate(calendar: Calendar) {
    /** Chinese lunar month of the date, 1 to 12. */
    val month: Int = ChineseCalendar(calendar.time).get(ChineseCalendar.MONTH) + 1
}
