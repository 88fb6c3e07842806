/*
 * One child row for a video entry, inflated from a sub-item layout at full width and a fixed item
 * height, showing the title, the length text and a state icon. setState maps the entry's state to
 * an icon and title color. It runs both when the row is built and through updateState when
 * CoursePartItemView refreshes the row.
 */
package org.mellero.mellero.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.CourseVideo;

public class CourseVideoView extends LinearLayout {

    public CourseVideoView(Context context, CourseVideo courseVideo) {
        super(context);
        init(context, courseVideo);
    }

    private void init(Context context, CourseVideo courseVideo) {

        LayoutInflater.from(context).inflate(R.layout.item_course_part_sub, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.item_height)));
        setOrientation(LinearLayout.HORIZONTAL);
        setBackground(ContextCompat.getDrawable(context, R.drawable.selector_background));

        TextView title = findViewById(R.id.item_course_sub_title);
        title.setText(courseVideo.title);

        TextView duration = findViewById(R.id.item_course_sub_duration);
        duration.setText(courseVideo.length);
        // The first icon comes from the same switch that later refreshes use, so a built row and a
        // refreshed row look alike for the same state.
        setState(courseVideo);
    }

    /**
     * Only the icon and title color change; the title and length keep the values set in init.
     */
    public void updateState(final CourseVideo courseVideo) {
        setState(courseVideo);
    }

    private void setState(CourseVideo courseVideo) {
        ImageView stateView = findViewById(R.id.item_course_sub_state);
        // Each of the four handled states picks its own icon and sets the same title color. Any
        // other state value leaves the current icon and color as they were, so a new row with such
        // a state keeps the layout's default icon.
        switch (courseVideo.state) {
            case 100:
                stateView.setImageResource(R.drawable.ic_play_completed_24dp);
                ((TextView) findViewById(R.id.item_course_sub_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.title_text));
                break;
            case 101:
                stateView.setImageResource(R.drawable.ic_play_in_progress_24dp);
                ((TextView) findViewById(R.id.item_course_sub_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.title_text));
                break;
            case 102:
                stateView.setImageResource(R.drawable.ic_play_inactive_24dp);
                ((TextView) findViewById(R.id.item_course_sub_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.title_text));
                break;
            case 103:
                stateView.setImageResource(R.drawable.ic_lock_24dp);
                ((TextView) findViewById(R.id.item_course_sub_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.title_text));
                break;
        }
    }

}
