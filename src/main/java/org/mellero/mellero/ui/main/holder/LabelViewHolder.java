/*
 * Holds a list row whose root view is a TextView. Each constructor or setup overload that takes
 * text casts itemView and sets its text, so a root of any other type throws ClassCastException.
 */
package org.mellero.mellero.ui.main.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.ui.main.messages.LabelObject;

public class LabelViewHolder extends RecyclerView.ViewHolder {
    public LabelViewHolder(View itemView) {
        super(itemView);
    }

    public LabelViewHolder(View itemView, String text) {
        super(itemView);
        ((TextView)itemView).setText(text);
    }

    public void setup (String text) {
        ((TextView)itemView).setText(text);
    }

    public void setup (LabelObject object) {
        ((TextView)itemView).setText(object.text);
    }
}
