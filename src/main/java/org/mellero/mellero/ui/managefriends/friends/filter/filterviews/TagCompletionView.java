/*
 * Implements a token field of tag strings. Typed text is split on space, comma or semicolon into
 * tokens. Each token is drawn as a TagTextView inflated from tag_token. Duplicates are refused,
 * and defaultObject adds a leading '#' to text that lacks one.
 */
package org.mellero.mellero.ui.managefriends.friends.filter.filterviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tokenautocomplete.TokenCompleteTextView;

import org.mellero.mellero.R;

public class TagCompletionView extends TokenCompleteTextView<String> {
    public TagCompletionView(Context context) {
        super(context);
        initialize();
    }

    public TagCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TagCompletionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        setSplitChar(new char[]{' ', ',', ';'});
        // Collapse is off, so every token stays visible even when the field loses focus.
        allowDuplicates(false);
        allowCollapse(false);
        // Clicking a token selects it, which makes TagTextView show its clear icon.
        setTokenClickStyle(TokenClickStyle.Select);
    }

    @Override
    protected View getViewForObject(String tagString) {
        LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with the parent only for layout params and not attached, because the returned
        // view is handed back to the library.
        TagTextView view = (TagTextView) l.inflate(R.layout.tag_token, (ViewGroup) TagCompletionView.this.getParent(), false);
        view.setText(tagString);
        return view;
    }

    @Override
    protected String defaultObject(String text) {
        // Adds '#' unless the text already starts with it: "music" becomes "#music", while
        // "#music" stays the same.
        return text.indexOf('#') != 0 ? "#" + text : text;
    }
}
