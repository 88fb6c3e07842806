/*
 * Carries a veteran questionnaire, with an id, a military status code and a list of answer
 * strings, that Gson fills from JSON. It is parcelled by writing and reading those three values in
 * the same order.
 */
package org.mellero.mellero.data.model.profilemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VeteranQuestionnaire implements Parcelable {

    @SerializedName("id")
    public long id;

    @SerializedName("military_status")
    public int militaryStatus;

    @SerializedName("questionnare")
    public List<String> questionnaire;

    /**
     * Reads id, status and list in the order writeToParcel writes them; changing one side alone
     * misaligns the rest.
     */
    private VeteranQuestionnaire(Parcel in) {
        id = in.readLong();
        militaryStatus = in.readInt();
        // A list written as null comes back as null, so questionnaire may be null after
        // unparcelling.
        questionnaire = in.createStringArrayList();
    }

    public static final Creator<VeteranQuestionnaire> CREATOR = new Creator<VeteranQuestionnaire>() {
        @Override
        public VeteranQuestionnaire createFromParcel(Parcel in) {
            return new VeteranQuestionnaire(in);
        }

        @Override
        public VeteranQuestionnaire[] newArray(int size) {
            return new VeteranQuestionnaire[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(militaryStatus);
        dest.writeStringList(questionnaire);
    }
}
