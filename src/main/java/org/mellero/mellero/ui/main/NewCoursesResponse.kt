/*
 * Holds a new-course count that Gson reads from the "new_courses" JSON field.
 */
package org.mellero.mellero.ui.main

import com.google.gson.annotations.SerializedName

data class NewCoursesResponse(
    @SerializedName("new_courses")
    val newCoursesCount: Int
)
