package org.mellero.mellero.util.text;

import android.content.ActivityNotFoundException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Pattern;

public final class LinkUtils {

    private static final Pattern YOUTUBE_URL =
            Pattern.compile("^(https?://)?(www\\.|m\\.)?(youtube\\.com|youtu\\.be)/.+$", Pattern.CASE_INSENSITIVE);

    /**
     * The file name the server gives a profile image that was never uploaded.
     */
    private static final String MISSING_IMAGE = "missing.png";

    public static boolean isYoutubeUrl(String url) {
        return url != null && YOUTUBE_URL.matcher(url.trim()).matches();
    }

    /**
     * True when the custom profile image URL points at the server's "missing" placeholder.
     */
    public static boolean checkProfileImageMissing(String url) {
        return url == null || url.endsWith(MISSING_IMAGE);
    }

    /**
     * Makes the first occurrence of clickableText inside the view's text a link in linkColor; while
     * pressed it is highlighted in highlightColor. Spans set before (other links) are kept.
     */
    public static void makeTextClickable(TextView view, String clickableText, int linkColor, int highlightColor,
                                         ClickSpan.OnClickListener listener) {
        CharSequence text = view.getText();
        int start = clickableText == null ? -1 : text.toString().indexOf(clickableText);
        if (start < 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickSpan(listener, linkColor), start, start + clickableText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
        view.setHighlightColor(highlightColor);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces the view's URL spans with ones that do nothing, instead of crashing, when no app
     * can open the link.
     */
    public static void fixTextView(TextView view) {
        SpannableString spannable = new SpannableString(view.getText());
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            int flags = spannable.getSpanFlags(span);
            spannable.removeSpan(span);
            spannable.setSpan(new SafeURLSpan(span.getURL()), start, end, flags);
        }
        view.setText(spannable);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A link that hands its clicks to a listener and is drawn in a given color, not underlined.
     */
    public static class ClickSpan extends ClickableSpan {

        public interface OnClickListener {
            void onClick(View view);
        }

        private final OnClickListener mListener;
        private final int mLinkColor;

        public ClickSpan(OnClickListener listener, int linkColor) {
            mListener = listener;
            mLinkColor = linkColor;
        }

        @Override
        public void onClick(View widget) {
            if (mListener != null) {
                mListener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mLinkColor);
            ds.setUnderlineText(false);
        }
    }

    private static class SafeURLSpan extends URLSpan {

        SafeURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            try {
                super.onClick(widget);
            } catch (ActivityNotFoundException e) {
                // No app handles this link.
            }
        }
    }
}
