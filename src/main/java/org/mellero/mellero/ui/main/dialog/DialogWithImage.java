/*
 * Builds a plain Dialog from resource ids, holding an image, a message and a single button. Both
 * constructors call init to set the layout, image and button, then fill the message view. One uses
 * the plain message string; the other uses a styled title-plus-message text from
 * getSpannableMessage. The button calls the given listener or, when there is none, dismisses the
 * dialog itself.
 */
package org.mellero.mellero.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;

public class DialogWithImage extends Dialog {

    /**
     * Callback for the single button; an implementer that wants the dialog closed must dismiss the
     * passed dialog itself.
     */
    public interface DialogButtonClick {
        void onPositionButtonListener(Dialog dialog);
    }

    /**
     * With no listener the button falls back to dismissing; drawable, message and butTitle are
     * resource ids, not strings.
     */
    public DialogWithImage(Context context, int drawable, int message, int butTitle) {
        super(context);
        DialogButtonClick listener = null;

        // init must run before findViewById, because it sets the content view that contains the
        // message view.
        init(drawable, butTitle, listener);

        TextView dialog_title = findViewById(R.id.dialog_message);
        dialog_title.setText(message);
    }

    public DialogWithImage(Context context, int drawable, int title, int message, int butTitle, DialogButtonClick listener) {
        super(context);
        init(drawable, butTitle, listener);

        TextView dialog_title = findViewById(R.id.dialog_message);
        // Shows the title and the message as one styled text in the same message view used by the
        // other constructor.
        dialog_title.setText(getSpannableMessage(context, title, message));
    }

    private void init(int imageId, int btnTitle, DialogButtonClick listener) {
        // Must come before setContentView, because the platform does not allow requesting a window
        // feature after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_with_image);

        ImageView dialogIcon = findViewById(R.id.dialog_image);
        dialogIcon.setImageResource(imageId);

        Button clickButton = findViewById(R.id.dialog_positive_button);
        clickButton.setText(btnTitle);
        clickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener replaces the default close, so the dialog stays open unless the
                // listener dismisses it.
                if (listener != null) {
                    listener.onPositionButtonListener(DialogWithImage.this);
                } else {
                    DialogWithImage.this.dismiss();
                }
            }
        });
    }

    /**
     * The text is the title, a "\n", then the message string.
     * Title spans cover [0, title length) and body spans cover the rest, newline included. For
     * title "Hi" and body "Go" the text is "Hi\nGo", with spans 0-2 and 2-5.
     */
    private SpannableString getSpannableMessage(Context context, int title, int message) {
        String tt = context.getString(title);
        String mm = tt + "\n" + context.getString(message);
        SpannableString ss = new SpannableString(mm);
        // The title range gets the medium font, the title colour and the title size; the body
        // range below gets the regular font, the lighter colour and the subheading size.
        ss.setSpan(new TypefaceSpan(context, R.string.roboto_medium), 0, tt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.placeholder_title)), 0, tt.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.text_title)), 0, tt.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ss.setSpan(new TypefaceSpan(context,R.string.roboto_regular), tt.length(), mm.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.light_text)), tt.length(), mm.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.text_subheading)), tt.length(), mm.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return ss;
    }
}
