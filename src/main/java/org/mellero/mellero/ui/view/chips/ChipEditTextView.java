package org.mellero.mellero.ui.view.chips;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field that shows the text appended to it as chips, each followed by ", ", with free text
 * typed after them. Deleting into a chip removes the chip: the remove listener is told which
 * one. The search listener gets the whole text after every change.
 */
public class ChipEditTextView extends AppCompatEditText {

    private static final String SEPARATOR = ", ";

    public interface ChipCreator {
        BaseChip createChip(CharSequence text);
    }

    public interface OnRemoveChipListener {
        /**
         * @param start where the chip starts in the text
         */
        void onRemoveChip(String chipText, int start);

        void onRemoveLastChip();
    }

    public interface OnSearchListener {
        void onSearch(String cleanText);
    }

    private ChipCreator creator = new ChipCreator() {
        @Override
        public BaseChip createChip(CharSequence text) {
            return new SimpleChip(text, false);
        }
    };
    private final List<BaseChip> chips = new ArrayList<>();
    private OnRemoveChipListener onRemoveChipListener;
    private OnSearchListener searchListener;
    private boolean settingText;
    private ChipSpan removedChip;
    private boolean removedLastChip;

    public ChipEditTextView(Context context) {
        super(context);
        init();
    }

    public ChipEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChipEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                removedChip = null;
                if (settingText || count == 0 || !(s instanceof Spanned)) {
                    return;
                }
                Spanned spanned = (Spanned) s;
                ChipSpan[] spans = spanned.getSpans(start, start + count, ChipSpan.class);
                for (ChipSpan span : spans) {
                    int spanStart = spanned.getSpanStart(span);
                    int spanEnd = spanned.getSpanEnd(span);
                    if (spanStart < start + count && spanEnd > start) {
                        removedChip = span;
                        removedChip.start = spanStart;
                        removedLastChip = spanEnd == s.length() && chips.indexOf(span.chip) == chips.size() - 1;
                        break;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchListener != null) {
                    searchListener.onSearch(s.toString());
                }
                final ChipSpan removed = removedChip;
                removedChip = null;
                if (removed != null && onRemoveChipListener != null) {
                    final boolean last = removedLastChip;
                    // Told once the edit is over, as the listener usually rebuilds the text.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (last) {
                                onRemoveChipListener.onRemoveLastChip();
                            } else {
                                onRemoveChipListener.onRemoveChip(removed.chip.getText().toString(), removed.start);
                            }
                        }
                    });
                }
            }
        });
    }

    public void setCreator(ChipCreator creator) {
        this.creator = creator;
    }

    public void setOnRemoveChipListener(OnRemoveChipListener listener) {
        onRemoveChipListener = listener;
    }

    public void setSearchListener(OnSearchListener listener) {
        searchListener = listener;
    }

    /**
     * Appended text becomes a chip.
     */
    @Override
    public void append(CharSequence text, int start, int end) {
        CharSequence chipText = text.subSequence(start, end);
        int chipStart = length();
        super.append(chipText + SEPARATOR, 0, chipText.length() + SEPARATOR.length());
        BaseChip chip = creator.createChip(chipText);
        chips.add(chip);
        getText().setSpan(new ChipSpan(chip), chipStart, chipStart + chipText.length() + SEPARATOR.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The chips at the start of the new text that still read as before stay chips; the others are
     * dropped.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        settingText = true;
        super.setText(text, type);
        settingText = false;
        if (chips == null) {
            return; // called from the constructor
        }
        Editable editable = getText();
        String value = editable == null ? "" : editable.toString();
        int position = 0;
        int kept = 0;
        for (BaseChip chip : chips) {
            String chipText = chip.getText() + SEPARATOR;
            if (!value.startsWith(chipText, position)) {
                break;
            }
            editable.setSpan(new ChipSpan(chip), position, position + chipText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            position += chipText.length();
            kept++;
        }
        chips.subList(kept, chips.size()).clear();
    }

    /**
     * Draws its chip's text on a rounded background in place of the chip's characters.
     */
    private static class ChipSpan extends ReplacementSpan {
        private final BaseChip chip;
        private int start;

        ChipSpan(BaseChip chip) {
            this.chip = chip;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paint.measureText(chip.getText().toString()) + 3 * padding(paint));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
            float padding = padding(paint);
            float width = paint.measureText(chip.getText().toString());
            int color = paint.getColor();
            paint.setAlpha(40);
            canvas.drawRoundRect(new RectF(x, top, x + width + 2 * padding, bottom), padding, padding, paint);
            paint.setColor(color);
            canvas.drawText(chip.getText().toString(), x + padding, y, paint);
        }

        private static float padding(Paint paint) {
            return paint.getTextSize() / 3;
        }
    }
}
