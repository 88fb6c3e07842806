/*
 * Builds one row for a course part: a header with title, description and a free label, purchased
 * label or buy button, then one child row for each video, audio and PDF entry, in that order. A
 * child row becomes clickable only when the part is free or bought and the entry's state is 100 or
 * 101. Its clicks go to the OnCoursePartItemClick callback. updateCoursePartState later walks the
 * same lists in the same order to find each child by the id it got here. So the part passed to it
 * must have the same lists, with the same sizes, as the one used at construction.
 */
package org.mellero.mellero.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.CourseAudio;
import org.mellero.mellero.data.model.CoursePDF;
import org.mellero.mellero.data.model.CoursePart;
import org.mellero.mellero.data.model.CourseVideo;

public class CoursePartItemView extends FrameLayout {

    /**
     * The part given at construction. The buy-button listener and the video listeners read it,
     * getCoursePart returns it, and updateCoursePartState does not replace it.
     */
    private CoursePart mCoursePart;



    /**
     * Callbacks for the buy button and for taps on each kind of child row; each passes the part
     * along with the tapped entry.
     */
    public interface OnCoursePartItemClick {
        void onBuyClick(CoursePart coursePart);
        void onVideoClick(CourseVideo courseVideo, CoursePart coursePart);
        void onAudioItemClick(CourseAudio courseAudio, CoursePart coursePart);
        void onPDFItemClick(CoursePDF coursePDF, CoursePart coursePart);
    }

    public CoursePartItemView(Context context, final CoursePart coursePart, final OnCoursePartItemClick onCoursePartItemClick) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_course_part, this, true);

        mCoursePart = coursePart;

        // Free wins over the bought flag: a free part shows only the free label, whatever isBought
        // says. Otherwise an unbought part shows the buy button with its price tier, and a bought
        // one shows the purchased label.
        if (coursePart.isFree) {
            findViewById(R.id.item_course_free).setVisibility(VISIBLE);
        } else {
            if (!coursePart.isBought) {
                Button purchaseButton = findViewById(R.id.item_course_buy);
                // The price tier fills the format argument of the buy_for string; updatePrice
                // rewrites the same text later.
                purchaseButton.setText(getContext().getString(R.string.buy_for, coursePart.priceTier));
                purchaseButton.setVisibility(View.VISIBLE);
                purchaseButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCoursePartItemClick.onBuyClick(mCoursePart);
                    }
                });
            } else {
                findViewById(R.id.item_course_purchased).setVisibility(VISIBLE);
            }
        }

        TextView title = findViewById(R.id.item_course_title);
        title.setText(coursePart.title);

        TextView description = findViewById(R.id.item_course_description);
        description.setText(coursePart.description);

        LinearLayout linearLayout = findViewById(R.id.item_course_container);


        // child views get consecutive ids so updateCoursePartState can find them again
        int id = 0;
        // A null list adds no rows and uses no ids, so the next list's ids start where the
        // previous one stopped.
        if (coursePart.courseVideoList != null) {

            for (final CourseVideo courseVideo : coursePart.courseVideoList) {
                CourseVideoView courseVideoView = new CourseVideoView(getContext(), courseVideo);
                // The audio and PDF rows below follow the same rule: rows of a part that is
                // neither free nor bought get no listener at all, so they ignore taps. In
                // CourseVideoView, states 100 and 101 are drawn with the completed and in-progress
                // play icons.
                if ((coursePart.isFree || coursePart.isBought) && (courseVideo.state == 100 || courseVideo.state == 101)) {
                    courseVideoView.setOnClickListener(v -> onCoursePartItemClick.onVideoClick(courseVideo, mCoursePart));
                }
                // Example: two videos, one audio and one PDF get ids 0 and 1, then 2, then 3.
                courseVideoView.setId(id++);
                linearLayout.addView(courseVideoView);
            }
        }

        if (coursePart.courseAudioList != null) {
            for (final CourseAudio courseAudio : coursePart.courseAudioList) {
                CourseAudioView courseAudioView = new CourseAudioView(getContext(), courseAudio);
                if ((coursePart.isFree || coursePart.isBought) && (courseAudio.state == 100 || courseAudio.state == 101)) {
                    courseAudioView.setOnClickListener(v -> onCoursePartItemClick.onAudioItemClick(courseAudio, coursePart));
                }
                courseAudioView.setId(id++);
                linearLayout.addView(courseAudioView);
            }
        }

        if (coursePart.pdfList != null) {
            for (final CoursePDF coursePDF : coursePart.pdfList) {
                CoursePDFView coursePDFView = new CoursePDFView(getContext(), coursePDF);
                if ((coursePart.isFree || coursePart.isBought) && (coursePDF.state == 100 || coursePDF.state == 101)) {
                    coursePDFView.setOnClickListener(v -> onCoursePartItemClick.onPDFItemClick(coursePDF, coursePart));
                }
                coursePDFView.setId(id++);
                linearLayout.addView(coursePDFView);
            }
        }
    }

    /**
     * Refreshes each child row's state icon and adds click listeners from a newer copy of the
     * part, without rebuilding rows. The counter i must step through the same ids in the same
     * order as the constructor did. A listener is only ever added here, so a row that was
     * clickable stays clickable.
     */
    public void updateCoursePartState(CoursePart coursePart, final OnCoursePartItemClick onCoursePartItemClick) {
        LinearLayout linearLayout = findViewById(R.id.item_course_container);

        int i = 0;
        if (coursePart.courseVideoList != null) {
            // The buy button is swapped for the purchased label only inside the video-list check,
            // so this swap happens only for a bought part whose video list is non-null.
            if (coursePart.isBought) {
                findViewById(R.id.item_course_buy).setVisibility(View.GONE);
                findViewById(R.id.item_course_purchased).setVisibility(View.VISIBLE);
            }
            for (final CourseVideo courseVideo : coursePart.courseVideoList) {
                // Video rows are looked up by the post-incremented counter. Audio and PDF rows
                // below are looked up first, and the counter advances when their id is set again
                // to the same value.
                CourseVideoView videoView = (CourseVideoView) linearLayout.findViewById(i++);
                videoView.updateState(courseVideo);
                if ((coursePart.isFree || coursePart.isBought) && (courseVideo.state == 100 || courseVideo.state == 101)) {
                    videoView.setOnClickListener(v -> onCoursePartItemClick.onVideoClick(courseVideo, coursePart));
                }
            }
        }

        if (coursePart.courseAudioList != null) {
            for (final CourseAudio courseAudio : coursePart.courseAudioList) {
                CourseAudioView videoView = (CourseAudioView) linearLayout.findViewById(i);
                videoView.updateState(courseAudio);
                if ((coursePart.isFree || coursePart.isBought) && (courseAudio.state == 100 || courseAudio.state == 101)) {
                    videoView.setOnClickListener(v -> onCoursePartItemClick.onAudioItemClick(courseAudio, coursePart));
                }
                videoView.setId(i++);
            }
        }

        if (coursePart.pdfList != null) {
            for (final CoursePDF coursePDF : coursePart.pdfList) {
                CoursePDFView pdfView = (CoursePDFView) linearLayout.findViewById(i);
                pdfView.updateState(coursePDF);
                if ((coursePart.isFree || coursePart.isBought) && (coursePDF.state == 100 || coursePDF.state == 101)) {
                    pdfView.setOnClickListener(v -> onCoursePartItemClick.onPDFItemClick(coursePDF, coursePart));
                }
                pdfView.setId(i++);
            }
        }


    }

    /**
     * Only the button text changes; its visibility and listener stay as set in the constructor, so
     * this shows only on a part that is neither free nor bought.
     */
    public void updatePrice(CoursePart coursePart) {
        Button purchaseButton = findViewById(R.id.item_course_buy);
        purchaseButton.setText(getContext().getString(R.string.buy_for, coursePart.priceTier));
    }

    public CoursePart getCoursePart() {
        return mCoursePart;
    }


}
