/*
 * Data binding adapter for the "setbackMessage" attribute that turns a SetbackSummary into a
 * TextView's text. setMessage builds up to three lines: day, time of day and feeling. For each
 * line it picks either the "you" string or the friend string that takes the username as a format
 * argument. append joins the lines with newlines.
 */
package org.mellero.mellero.util.text;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.SetbackSummary;

public final class SetbackMessageBindingAdapter {

    /**
     * Writes the setback summary as one line each for the day, the time of day and, when known,
     * the feeling: "You usually act out on Monday" or, for a friend, with the friend's name.
     */
    @BindingAdapter("setbackMessage")
    public static void setMessage(TextView view, SetbackSummary summary) {
        // A null summary clears any earlier text instead of leaving a stale message on a reused
        // view.
        if (summary == null) {
            view.setText(null);
            return;
        }
        Context context = view.getContext();
        boolean friend = summary.isFriendInformation;
        StringBuilder message = new StringBuilder();
        // Day and time-of-day lines are skipped when their text is null or empty.
        if (!TextUtils.isEmpty(summary.day)) {
            append(message, friend ? context.getString(R.string.friend_usually_acts_out_on, summary.username)
                    : context.getString(R.string.you_usually_act_out_on), summary.day);
        }
        if (!TextUtils.isEmpty(summary.timeOfDay)) {
            append(message, friend ? context.getString(R.string.friend_usually_acts_out_in_the, summary.username)
                    : context.getString(R.string.you_usually_act_out_in_the), summary.timeOfDay);
        }
        // This line is gated by the hasFeelings flag, not by whether the feeling text is empty.
        if (summary.hasFeelings) {
            append(message, friend ? context.getString(R.string.friend_tends_to_act_out_when_feeling, summary.username)
                    : context.getString(R.string.you_tend_to_act_out_when_feeling), summary.feeling);
        }
        // When all three lines are skipped, the view is set to an empty string.
        view.setText(message.toString());
    }

    private static void append(StringBuilder message, String title, String value) {
        // A newline goes only between lines: day "Monday" and time "evening" give "<title>
        // Monday\n<title> evening", with no leading or trailing newline.
        if (message.length() > 0) {
            message.append('\n');
        }
        message.append(title).append(' ').append(value);
    }
}
