/*
 * Plain stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction: one
 * suggested place, its id and its name in two parts (the place, then the area it lies in), each
 * styled with the CharacterStyle given (none when null). See com.google.android.libraries.places.api.Places.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;

    private AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static Builder builder(String placeId) {
        return new Builder(placeId);
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle style) {
        return styled(primaryText, style);
    }

    public SpannableString getSecondaryText(CharacterStyle style) {
        return styled(secondaryText, style);
    }

    /**
     * Covers the whole text with one wrapped copy of the style, and adds nothing when the style is
     * null or the text is empty, unlike the Places SDK, which styles only the parts that match the
     * query.
     */
    private static SpannableString styled(String text, CharacterStyle style) {
        SpannableString s = new SpannableString(text);
        if (style != null && !text.isEmpty()) {
            s.setSpan(CharacterStyle.wrap(style), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    public static final class Builder {
        private final String placeId;
        private String primaryText = "";
        private String secondaryText = "";

        private Builder(String placeId) {
            this.placeId = placeId;
        }

        public Builder setPrimaryText(String primaryText) {
            this.primaryText = primaryText;
            return this;
        }

        public Builder setSecondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        public AutocompletePrediction build() {
            return new AutocompletePrediction(placeId, primaryText, secondaryText);
        }
    }
}
