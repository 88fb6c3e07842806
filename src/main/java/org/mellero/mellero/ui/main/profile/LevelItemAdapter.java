/*
 * Lists progress levels in a single row layout, handing each Level to its row's binding as the
 * progressLevel variable.
 */
package org.mellero.mellero.ui.main.profile;

import java.util.List;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.Level;
import org.mellero.mellero.ui.DataBoundAdapter;

public class LevelItemAdapter extends DataBoundAdapter {

    private List<Level> levels;

    LevelItemAdapter() {
    }

    /**
     * Replaces the whole list and redraws every row; it must run before getItemCount is asked,
     * since that reads levels.size().
     */
    public void setLevels(List<Level> levels) {
        this.levels = levels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        holder.getBinding().setVariable(BR.progressLevel, levels.get(position));
    }

    /**
     * Returns the same layout id for every position, so all rows share one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.hints_popup_item;
    }

}
