/*
 * Holds a RecyclerView row containing a progress bar and tints that bar with the accent colour
 * when the holder is created.
 */
package org.mellero.mellero.ui.main;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.R;

public class ProgressIndicatorViewHolder extends RecyclerView.ViewHolder {
    public ProgressIndicatorViewHolder(View itemView) {
        super(itemView);
        // The item layout must contain a ProgressBar with id progress_bar; otherwise findViewById
        // returns null and the next line throws.
        ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.accent), PorterDuff.Mode.MULTIPLY);
    }
}
