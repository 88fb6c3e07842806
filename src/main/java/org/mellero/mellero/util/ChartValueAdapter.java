/*
 * Static helpers that push an integer into a FitChart or into one of three summary text views,
 * styling each text with spans. setText picks its layout by the view's id and computes span ranges
 * from resource string lengths plus the digit count of val, so the formatted strings must keep the
 * shape these lengths assume.
 */
package org.mellero.mellero.util;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.txusballesteros.widgets.FitChart;

import org.mellero.mellero.R;

public class ChartValueAdapter {

    public static void setValue(FitChart view, int val) {
        view.setValue(val);
    }

    public static void setText(TextView textView, int val) {

        Resources res = textView.getResources();
        int daysLen = res.getString(R.string.days).length();
        SpannableString spanString;

        switch (textView.getId()) {

            case R.id.victories_text:

                spanString = new SpannableString(textView.getContext().getResources()
                        .getString(R.string.victory_days, val));
                int wordLen = res.getString(R.string.victories).length();
                int numLen = String.valueOf(val).length();
                // Assumes the formatted text is the label word, one separator character, the
                // number, then the days text; e.g. a 9-character word, val 12 and a 5-character
                // days string give 9 + 1 + 2 + 5 = 17, so the second span covers 9 to 17. setSpan
                // throws if that end passes the string length.
                int fullTextLen = wordLen + 1 + numLen + daysLen;

                spanString.setSpan(new ForegroundColorSpan(res.getColor(R.color.victory_summary_label)), 0,
                        wordLen, 0);
                // A relative size of 1 leaves the label at its normal size.
                spanString.setSpan(new RelativeSizeSpan(1), 0, wordLen, 0);

                spanString.setSpan(new RelativeSizeSpan(1.2f), wordLen, fullTextLen, 0);
                spanString.setSpan(new ForegroundColorSpan(res.getColor(R.color.victory_summary_days)),
                        wordLen, fullTextLen, 0);

                textView.setText(spanString);
                break;

            case R.id.setbacks_text:

                spanString = new SpannableString(textView.getContext().getResources()
                        .getString(R.string.setback_days, val));
                // Same layout rule as the victories case, measured against the setbacks word.
                int wordLen2 = res.getString(R.string.setbacks).length();
                int numLen2 = String.valueOf(val).length();
                int fullTextLen2 = wordLen2 + 1 + numLen2 + daysLen;

                spanString.setSpan(new ForegroundColorSpan(res.getColor(R.color.victory_summary_label)), 0,
                        wordLen2, 0);
                spanString.setSpan(new RelativeSizeSpan(1), 0, wordLen2, 0);

                spanString.setSpan(new RelativeSizeSpan(1.2f), wordLen2, fullTextLen2, 0);
                spanString.setSpan(new ForegroundColorSpan(res.getColor(R.color.victory_summary_days)),
                        wordLen2, fullTextLen2, 0);

                textView.setText(spanString);
                break;

            case R.id.victory_ratio_text:

                String spanStr = res.getString(R.string.victory_ratio_span);
                int wordLength2 = spanStr.length();
                int valLen = String.valueOf(val).length();

                spanString = new SpannableString(textView.getContext().getResources()
                        .getString(R.string.victory_ratio, val));
                spanString.setSpan(new ForegroundColorSpan(res.getColor(R.color.victory_summary_label)), 0,
                        wordLength2, 0);
                spanString.setSpan(new RelativeSizeSpan(0.8f), 0, wordLength2, 0);
                // The enlarged range starts after the lead text and covers the digits plus two
                // more characters; for val 75 that is valLen 2, ending at wordLength2 + 4.
                spanString.setSpan(new RelativeSizeSpan(2.4f), wordLength2, valLen + wordLength2 + 2, 0);

                textView.setText(spanString);
                break;

            // Other view ids leave their text unchanged.
            default:
                break;
        }

    }
}
