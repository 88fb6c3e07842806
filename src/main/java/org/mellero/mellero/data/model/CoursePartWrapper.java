/*
 * Unwraps a JSON response whose course part sits under the "course_part" key.
 */
package org.mellero.mellero.data.model;

import com.google.gson.annotations.SerializedName;

public class CoursePartWrapper {

    @SerializedName("course_part")
    public CoursePart coursePart;
}
