/*
 * Realm model for one reminder entry: week day, habit title, habit id and time.
 */
package org.mellero.mellero.model.goalmapping

import io.realm.RealmObject

open class ReminderStatus(
    var weekDay: Int = 0,
    var habitTitle: String = "",
    var userFocusHabitId: Long = 0,
    var time: Long = 0
) : RealmObject()
