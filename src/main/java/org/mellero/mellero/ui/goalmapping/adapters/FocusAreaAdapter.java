/*
 * Shows a list of focus areas in a RecyclerView, each row with its name and an icon picked by that
 * name, and reports row taps to the listener given at construction. setData diffs the new list
 * against the held one through FocusAreaDiffUtilCallback, sends the changes to the adapter, then
 * refills the held list. The view holder reads the outer adapter's icon table and name lookup, so
 * the order of the table must match the indices the lookup returns.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.mellero.mellero.R;
import org.mellero.mellero.model.goalmapping.FocusArea;

public class FocusAreaAdapter extends RecyclerView.Adapter<FocusAreaAdapter.ViewHolder> {

    /**
     * Owned by the adapter and never replaced; setData only clears and refills it.
     */
    private ArrayList<FocusArea> focusAreaList;
    private OnFocusAreaClickListener listener;
    /**
     * Drawables indexed by getFocusAreaIndex, with position 0 as the fallback for any name that
     * matches no case.
     */
    private int[] icons = {
            R.drawable.positive_emotion,
            R.drawable.engagement,
            R.drawable.relationship,
            R.drawable.meaning,
            R.drawable.accomplishment,
            R.drawable.health
    };
    public FocusAreaAdapter(OnFocusAreaClickListener listener) {
        this.listener = listener;
        focusAreaList = new ArrayList<>();
    }

    public void setData(ArrayList<FocusArea> data) {
        // The callback takes the new list first and the old one second.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FocusAreaDiffUtilCallback(data, focusAreaList));
        diffResult.dispatchUpdatesTo(this);
        // The held list is refilled rather than swapped for the caller's list, so later changes
        // the caller makes to its own list do not reach the rows without another setData.
        focusAreaList.clear();
        focusAreaList.addAll(data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_of_focus, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setup(focusAreaList.get(position));
    }

    @Override
    public int getItemCount() {
        return focusAreaList != null ? focusAreaList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        ImageView focusAreIconImageView;

        ViewHolder(View view) {
            super(view);
            titleTextView = view.findViewById(R.id.focus_area_title_text_view);
            focusAreIconImageView = view.findViewById(R.id.focus_area_icon_image_view);
        }

        void setup(FocusArea data) {
            // With a null name the title and the icon are cleared, but the click listener is
            // still attached.
            if(data.getName() != null) {
                // For example "Health" gives 5 and loads icons[5]; a name matching no case, or
                // differing only in letter case, gives 0.
                int index = getFocusAreaIndex(data.getName());
                titleTextView.setText(data.getName());
                Glide.with(itemView.getContext()).load(icons[index]).into(focusAreIconImageView);
            } else {
                titleTextView.setText(null);
                // Clearing keeps a recycled row from showing the icon of the item it held before.
                Glide.clear(focusAreIconImageView);
            }
            itemView.setOnClickListener(v -> {
                listener.onClicked(data);
            });
        }
    }

    public interface OnFocusAreaClickListener {
        void onClicked(FocusArea data);
    }

    /**
     * Matches exact, case-sensitive names; every value returned must stay below the length of
     * icons.
     */
    private int getFocusAreaIndex(String name) {
        switch (name) {
            case "Engagement":
                return 1;
            case "Relationships":
                return 2;
            case "Meaning":
                return 3;
            case "Accomplishments":
                return 4;
            case "Health":
                return 5;
            default:
                return 0;
        }
    }
}
