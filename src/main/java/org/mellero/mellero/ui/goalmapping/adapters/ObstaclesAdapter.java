/*
 * Shows a list of obstacles that the user can add or remove. setData diffs against the held list
 * with ObstacleDiffCallback, dispatches the changes, and then refills the list. Each bind colours
 * the row from isSelected and shows the divider from isLastSelectedItem. The add icon is the only
 * tap target; it reports through OnObstacleClickListener.onSelect and leaves the selection change
 * and the rebind to the caller.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.mellero.mellero.R;
import org.mellero.mellero.model.goalmapping.Obstacle;

public class ObstaclesAdapter extends RecyclerView.Adapter<ObstaclesAdapter.ViewHolder> {


    /**
     * The add icon's click handler calls this with no null check.
     */
    private OnObstacleClickListener listener;


    /**
     * The adapter keeps this one list instance, which setData clears and refills; the click
     * handler also indexes into it.
     */
    private ArrayList<Obstacle> obstacles;

    public ObstaclesAdapter(OnObstacleClickListener listener) {
        this.listener = listener;
        obstacles = new ArrayList<>();
    }


    public void setData(ArrayList<Obstacle> data) {
        // calculateDiff must see the previous contents, so it runs before the clear. A null data
        // list counts as empty in the diff but makes addAll throw NullPointerException.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ObstacleDiffCallback(data, obstacles));
        diffResult.dispatchUpdatesTo(this);
        this.obstacles.clear();
        this.obstacles.addAll(data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_obstacle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.setup(obstacles.get(position), position);
    }

    @Override
    public int getItemCount() {
        return obstacles != null ? obstacles.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        ImageView addObstacleImageView;
        View dividerView;
        View obstacleBackgroundView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.obstacle_title_text_view);
            addObstacleImageView = itemView.findViewById(R.id.add_obstacle_image_view);
            dividerView = itemView.findViewById(R.id.divider_osbtacle_view);
            obstacleBackgroundView = itemView.findViewById(R.id.obstacle_bg_view);
        }

        void setup(final Obstacle obstacle, final int position) {
            titleTextView.setText(obstacle.getTitle());

            // The reported item is looked up by the position at tap time rather than taken from
            // the captured obstacle, so it is whatever obstacles holds at that index at the moment
            // of the tap. Taps on a holder at NO_POSITION are dropped.
            addObstacleImageView.setOnClickListener(v -> {
                int currentPosition = getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    listener.onSelect(obstacles.get(currentPosition), currentPosition);
                }
            });

            // Each branch sets the text colour, the icon and the background, so a recycled row
            // keeps no styling from its previous obstacle. Selected rows use the same
            // ic_remove_habit drawable as the habit list.
            if (obstacle.isSelected()) {
                titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                addObstacleImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_remove_habit));
                obstacleBackgroundView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.obstacle_bg_color_selected));
            } else {
                addObstacleImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_add_habit));
                obstacleBackgroundView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.habit_bg_color));
                titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.obstacle_habit_text_color));
            }

            if (obstacle.isLastSelectedItem()) {
                dividerView.setVisibility(View.VISIBLE);
            } else {
                dividerView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * position is the holder's adapter position at the tap, and obstacle is the list entry at that
     * position.
     */
    public interface OnObstacleClickListener {
        void onSelect(Obstacle obstacle, int position);
    }
}
