/*
 * Realm model tying a focus habit id to a reminder switch and its reminder statuses.
 */
package org.mellero.mellero.model.goalmapping

import io.realm.RealmList
import io.realm.RealmObject

open class HabitReminderDetails(
    var userFocusHabitId: Long = 0,
    var remindMe: Boolean = false,
    var reminderStatusList: RealmList<ReminderStatus> = RealmList()
) : RealmObject()
