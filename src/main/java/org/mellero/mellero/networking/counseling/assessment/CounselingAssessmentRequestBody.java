/*
 * Flattens a CounselingAssessment into the JSON body Gson sends when an assessment is created or
 * updated. Scalar fields are copied as they are, while the nested religion and struggle objects
 * are replaced by their ids.
 */
package org.mellero.mellero.networking.counseling.assessment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.ui.counseling.CounselingAssessment;

public class CounselingAssessmentRequestBody {

    public CounselingAssessmentRequestBody(CounselingAssessment assessment) {
        description = assessment.description;
        timezone = assessment.timezone;
        country = assessment.country;
        state = assessment.state;
        preferredGender = assessment.preferredGender;
        latitude = assessment.latitude;
        longitude = assessment.longitude;
        // This is the assessment's own list object, not a copy, so a change to that list before
        // serialization shows up in the body.
        preferredDayTimes = assessment.preferredDayTimes;
        utcOffset = assessment.utcOffset;

        struggleIds = new ArrayList<>();
        // With no religion, religionId keeps the primitive default 0, and that 0 is what
        // religion_id carries.
        if (assessment.religion != null) {
            religionId = assessment.religion.id;
        }

        // assessment.struggles must not be null; each struggle adds its id in list order, and an
        // empty list yields an empty struggle_ids array.
        for (Struggle struggle : assessment.struggles) {
           struggleIds.add(struggle.getId());
        }
    }

    @SerializedName("description")
    public String description;

    @SerializedName("timezone")
    public String timezone;

    @SerializedName("country")
    public String country;

    @SerializedName("state")
    public String state;

    @SerializedName("preferred_gender")
    public String preferredGender;

    @SerializedName("latitude")
    public Float latitude;

    @SerializedName("longitude")
    public Float longitude;

    @SerializedName("preferred_daytimes")
    public List<String> preferredDayTimes;

    @SerializedName("utc_offset")
    public Long utcOffset;

    @SerializedName("struggle_ids")
    public List<Long> struggleIds;

    @SerializedName("religion_id")
    public long religionId;
}
