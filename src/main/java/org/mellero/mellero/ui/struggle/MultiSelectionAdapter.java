/*
 * Keeps one list that mixes Option rows with loading markers and shows them in a scrolling list.
 * Each Option row is bound to a new OptionItemViewModel that shares the adapter's selection
 * callback, so a toggle in the UI is written back to that Option. The selection getters then read
 * it from there: getSelectedStruggles keeps only Struggle rows, and getSelectedItems keeps any
 * Option. Loading markers are added by showLoadMore and removed by hideLoadMore.
 */
package org.mellero.mellero.ui.struggle;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Option;
import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.ui.DataBoundAdapter;
import org.mellero.mellero.ui.EndlessLoadingDataBoundAdapter;

public class MultiSelectionAdapter extends EndlessLoadingDataBoundAdapter {
    /**
     * The marker is autoboxed to an Integer when stored, so it can share the Object list with
     * options and be found again by equals in hideLoadMore.
     */
    private static final int LOADING_INDICATOR = 1;
    private List<Object> items = new ArrayList<>();
    private SelectionChange callback;

    public void setSelectionChangeCallback(SelectionChange callback) {
        this.callback = callback;
    }

    public void addItems(List<? extends Option> items) {
        this.items.addAll(items);
        // The insert range starts at the old size: with 5 rows and 3 added, the size becomes 8, so
        // the range starts at 5 with a count of 3. New rows go after any loading marker that is
        // still in the list.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    ArrayList<Struggle> getSelectedStruggles() {
        ArrayList<Struggle> selectedItems = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Struggle) {
                Struggle struggle = (Struggle) item;
                if (struggle.isSelected()) {
                    selectedItems.add(struggle);
                }
            }
        }
        return selectedItems;
    }

    public List<Struggle> getStruggles() {
        List<Struggle> struggles = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Struggle) {
                struggles.add((Struggle)item);
            }
        }

        return struggles;
    }

    public List<Option> getSelectedItems() {
        List<Option> options = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Option) {
                Option option = (Option) item;
                if (option.isSelected()) {
                    options.add(option);
                }
            }
        }

        return options;
    }

    public boolean containsItem(Option item) {
        return items.contains(item);
    }

    public void showLoadMore() {
        items.add(LOADING_INDICATOR);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public void hideLoadMore() {
        super.hideLoadMore();
        // Only the first marker is removed. If there is none, only the superclass step runs.
        int position = items.indexOf(LOADING_INDICATOR);
        if (position != -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    protected void bindItem(DataBoundAdapter.DataBoundViewHolder holder, int position, List payloads) {
        if (holder.getItemViewType() == R.layout.item_struggle) {
            // A new view model is built on each bind, so its selection state is rebuilt from the
            // Option every time.
            holder.getBinding().setVariable(BR.viewModel, new OptionItemViewModel(callback, (Option) items.get(position)));
        }
    }

    @Override public int getItemViewType(int position) {
        // The layout id doubles as the view type. Any non-Option entry, such as the loading
        // marker, gets the progress layout.
        if (items.get(position) instanceof Option) {
            return R.layout.item_struggle;
        }
        return R.layout.item_progress_indicator;
    }

    @Override public int getItemCount() {
        return items.size();
    }
}
