/*
 * Builds one horizontal row for an audio part of a course from a CourseAudio. The inflated layout
 * shows the title and length, and an icon shows the state code. The constructor inflates and fills
 * the row once. updateState applies the icon and title color again when the row is reused for
 * other data.
 */
package org.mellero.mellero.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.CourseAudio;

public class CourseAudioView extends LinearLayout {
    public CourseAudioView(Context context, CourseAudio audio) {
        super(context);
        init(context, audio);
    }

    /**
     * Inflate item course audio view XML, update the views
     *
     * @param context context for XML inflater
     * @param audio   audio file info
     */
    private void init(Context context, CourseAudio audio) {
        // inflate layout for audio
        LayoutInflater.from(context).inflate(R.layout.item_course_part_audio_view, this, true);
        // Layout params are set here, so the row fills its parent's width at the item_height
        // dimension without the parent supplying any.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.item_height)));
        setOrientation(HORIZONTAL);
        setBackground(ContextCompat.getDrawable(context, R.drawable.selector_background));
        ((TextView) findViewById(R.id.item_course_sub_title)).setText(audio.title);
        ((TextView) findViewById(R.id.item_course_sub_duration)).setText(audio.length);
        setState(audio);
    }

    /**
     * Update the audio state view - used during view recycling
     */
    public void updateState(CourseAudio audio) {
        // The title and duration text keep their values from construction; only the icon and title
        // color change.
        setState(audio);
    }

    @SuppressWarnings("ConstantConditions")
    private void setState(CourseAudio audio) {
        ImageView stateImage = (ImageView) findViewById(R.id.item_course_sub_state);
        // Codes 100 to 103 pick the active, light active, inactive and lock icons, and the title
        // color is title_text in each case. Any other code leaves the previous icon and color in
        // place, so a reused row keeps its old state.
        switch (audio.state) {
            case 100:
                stateImage.setImageResource(R.drawable.ic_audio_active);
                ((TextView) findViewById(R.id.item_course_sub_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.title_text));
                break;
            case 101:
                stateImage.setImageResource(R.drawable.ic_audio_active_light);
                ((TextView) findViewById(R.id.item_course_sub_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.title_text));
                break;
            case 102:
                stateImage.setImageResource(R.drawable.ic_audio_inactive);
                ((TextView) findViewById(R.id.item_course_sub_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.title_text));
                break;
            case 103:
                stateImage.setImageResource(R.drawable.ic_lock_24dp);
                ((TextView) findViewById(R.id.item_course_sub_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.title_text));
                break;
        }
    }
}
