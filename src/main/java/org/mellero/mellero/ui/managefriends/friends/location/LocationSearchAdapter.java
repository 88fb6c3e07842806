package org.mellero.mellero.ui.managefriends.friends.location;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.LocationSearchResultBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.DataBoundAdapter;

/**
 * Place suggestions of the location search, one row each.
 */
public class LocationSearchAdapter extends DataBoundAdapter<LocationSearchResultBinding> {

    private final List<LocationPrediction> items = new ArrayList<>();

    /**
     * Replaces the rows with a copy of the given list.
     */
    public void submitData(ArrayList<LocationPrediction> predictions) {
        items.clear();
        items.addAll(predictions);
        notifyDataSetChanged();
    }

    public LocationPrediction getItem(int position) {
        return items.get(position);
    }

    @Override
    protected void bindItem(DataBoundViewHolder<LocationSearchResultBinding> holder, int position, List<Object> payloads) {
        holder.getViewBinding().setLocationPrediction(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_location_result;
    }
}
