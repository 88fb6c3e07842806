/*
 * Upgrades a Realm schema from version 0 by adding the ReminderStatus and HabitReminderDetails
 * models. The second holds a list of the first, so they must be created in that order. A model
 * that already exists is left as it is, so running this on a schema that already has both changes
 * nothing.
 */
package org.mellero.mellero.component

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class DBMigration : RealmMigration {
    /**
     * All instances compare equal and share one hash, so configurations built with separate
     * DBMigration objects still match.
     */
    override fun equals(other: Any?): Boolean = other is DBMigration

    override fun hashCode(): Int = DBMigration::class.java.hashCode()

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        // Only an upgrade from version 0 does any work; any other starting version passes through
        // unchanged.
        if (oldVersion.toInt() == 0) {
            if (!schema.contains("ReminderStatus")) {
                // create whole new Model
                schema.create("ReminderStatus")
                        .addField("weekDay", Int::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                        .addField("habitTitle", String::class.java, FieldAttribute.REQUIRED)
                        .addField("userFocusHabitId", Long::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                        .addField("time", Long::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
            }

            // This is looked up again so the list field below can reference ReminderStatus whether
            // it was just created or already existed.
            val reminderStatusSchema = schema["ReminderStatus"]

            if (!schema.contains("HabitReminderDetails") && reminderStatusSchema != null) {
                // create whole new Model
                schema.create("HabitReminderDetails")
                        .addField("userFocusHabitId", Long::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                        .addField("remindMe", Boolean::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                        .addRealmListField("reminderStatusList", reminderStatusSchema)
            }
        }
    }
}
