/*
 * Shows a vertical, accent-coloured banner for an archived counselor chat, inflated from
 * chat_archived_view with data binding. Every constructor leads into init. A caller then picks one
 * initView overload: with a date it shows a dated notice and hides the button, with no argument it
 * shows a transfer notice, and with a listener it keeps the button and wires it up.
 */
package org.mellero.mellero.ui.main.messages.chat;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.ChatArchivedBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;

public class ChatArchivedView extends LinearLayout {

    private ChatArchivedBinding binding;

    public ChatArchivedView(Context context) {
        super(context);
        init(context);
    }

    public ChatArchivedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatArchivedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the layout's views become children of this LinearLayout,
        // and the binding is the handle to title and button.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_archived_view, this, true);
        setBackgroundColor(ContextCompat.getColor(context, R.color.accent));
        setOrientation(VERTICAL);
        // Only the top padding is set here. The date and no-argument initView overloads add
        // size_larger at the bottom, while the listener overload keeps a bottom padding of zero.
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.size_normal), 0, 0);
    }

    public void initView(String date) {
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.size_normal), 0, getResources().getDimensionPixelSize(R.dimen.size_larger));
        binding.button.setVisibility(GONE);
        // The date is formatted into the resource string, which must contain the
        // chat_counselor_archived_due text for getSpannableTitle to find its start.
        String timeLeft = getResources().getString(R.string.chat_counselor_archived_on, date);
        binding.title.setText(getSpannableTitle(timeLeft));
    }

    public void initView() {
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.size_normal), 0, getResources().getDimensionPixelSize(R.dimen.size_larger));
        binding.button.setVisibility(GONE);
        binding.title.setText(getResources().getString(R.string.chat_counselor_archived_transfer));
    }

    public void initView(OnClickListener onButtonClickListener) {
        binding.title.setText(getSpannableTitle(getResources().getString(R.string.chat_counselor_archived)));
        binding.button.setOnClickListener(onButtonClickListener);
    }

    /**
     * Restyles the title with Roboto Regular at subheading size, from the first occurrence of the
     * chat_counselor_archived_due text to the end. If s lacks that text, indexOf returns -1 and
     * setSpan rejects the range.
     */
    private Spannable getSpannableTitle(String s) {
        Spannable spannable = new SpannableString(s);

        int start = s.indexOf(getResources().getString(R.string.chat_counselor_archived_due));
        spannable.setSpan(new TypefaceSpan(getContext(), R.string.roboto_regular, R.dimen.text_subheading), start, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannable;
    }
}
