/*
 * Renders a goal-mapping progress screen as one RecyclerView of mixed rows: section headings,
 * expected results, obstacles, habits, discoveries, a chart block and focus areas. Each item's
 * runtime class picks its view type in getItemViewType, that type picks the layout and holder in
 * onCreateViewHolder, and onBindViewHolder casts to the same holder by class again, so the three
 * must stay in step. setData diffs items through GoalMappingProgressDiffCallback and records a
 * status string; several holders read that status and the shared set of habit ids while binding.
 * Taps on a heading's edit icon go to the listener.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.model.goalmapping.ExpectedResultQuestion;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.model.goalmapping.HabitConfig;
import org.mellero.mellero.model.goalmapping.Obstacle;
import org.mellero.mellero.model.goalmapping.PersonalAssessment;
import org.mellero.mellero.model.goalmapping.ProgressChartData;
import org.mellero.mellero.model.goalmapping.ProgressItem;
import org.mellero.mellero.model.goalmapping.ProgressItemTitle;
import org.mellero.mellero.model.goalmapping.UserFocusDiscovery;
import org.mellero.mellero.model.goalmapping.UserFocusHabit;
import org.mellero.mellero.model.goalmapping.WeeklyPerformance;
import org.mellero.mellero.util.goalmapping.PersonalAssessmentChartHelper;
import org.mellero.mellero.util.goalmapping.WeeklyPerformanceChartHelper;

public class GoalMappingProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; setData refills it in place rather than replacing it.
     */
    private ArrayList<ProgressItem> items;
    private OnItemClickListener listener;
    /**
     * Ids of habits whose name has already been shown above a discovery row; read and filled by
     * DiscoveryViewHolder.
     */
    private HashSet<Long> habitIds;
    /**
     * Starts as "in_progress"; holders compare it only against "completed", so any other value
     * shows the unfinished look.
     */
    private String progressStatus = "in_progress";

    public GoalMappingProgressAdapter(OnItemClickListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
        habitIds = new HashSet<>();
    }

    /**
     * Items are copied into the adapter's own list. The diff compares items only, so a new status
     * binds every row again, as the rows read it while binding.
     */
    public void setData(ArrayList<ProgressItem> data, String progressStatus) {
        // The callback takes the new list first and the old one second.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GoalMappingProgressDiffCallback(data, items));
        diffResult.dispatchUpdatesTo(this);
        items.clear();
        items.addAll(data);
        if (!this.progressStatus.equals(progressStatus)) {
            this.progressStatus = progressStatus;
            habitIds.clear();
            // The range uses the new size, since the held list already holds the new items at this
            // point; rows already bound would otherwise keep the old status look.
            notifyItemRangeChanged(0, items.size());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Types with no case of their own, VIEW_TITLE among them, fall to the default and get a
        // heading row.
        switch (viewType) {
            case ProgressItemType.VIEW_RESULT_ITEM:
                return new ResultViewHolder(layoutInflater.inflate(R.layout.item_user_focus_result, parent, false));
            case ProgressItemType.VIEW_OBSTACLE_ITEM:
                return new ObstacleViewHolder(layoutInflater.inflate(R.layout.item_user_focus_obstacle, parent, false));
            case ProgressItemType.VIEW_HABIT_ITEM:
                return new HabitViewHolder(layoutInflater.inflate(R.layout.item_user_focus_habit, parent, false));
            case ProgressItemType.VIEW_DISCOVERY_ITEM:
                return new DiscoveryViewHolder(layoutInflater.inflate(R.layout.item_user_focus_discovery, parent, false));
            case ProgressItemType.VIEW_BAR_CHART:
                return new ProgressChartViewHolder(layoutInflater.inflate(R.layout.item_my_goal_mapping_progress, parent, false));
            case ProgressItemType.VIEW_FOCUS_AREA:
                return new FocusAreaViewHolder(layoutInflater.inflate(R.layout.item_user_focus_area, parent, false));
            default:
                return new TitleViewHolder(layoutInflater.inflate(R.layout.item_user_focus_title, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branches test the same classes as getItemViewType, so each cast meets the holder
        // created for that type; an item of a class not listed gets the result view type there and
        // is left unbound here.
        ProgressItem item = items.get(position);
        if (item instanceof ProgressItemTitle) {
            ((TitleViewHolder) holder).setup((ProgressItemTitle) item);
        } else if (item instanceof UserFocusHabit) {
            ((HabitViewHolder) holder).setup((UserFocusHabit) item);
        } else if (item instanceof Obstacle) {
            ((ObstacleViewHolder) holder).setup((Obstacle) item);
        } else if (item instanceof UserFocusDiscovery) {
            ((GoalMappingProgressAdapter.DiscoveryViewHolder) holder).setup((UserFocusDiscovery)item);
        } else if(item instanceof ExpectedResultQuestion) {
            ((GoalMappingProgressAdapter.ResultViewHolder)holder).setup((ExpectedResultQuestion) item);
        } else if(item instanceof ProgressChartData) {
            ((GoalMappingProgressAdapter.ProgressChartViewHolder)holder).setup((ProgressChartData) item);
        } else if(item instanceof FocusArea) {
            ((GoalMappingProgressAdapter.FocusAreaViewHolder)holder).setup((FocusArea) item);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The first matching check wins if an item belongs to more than one of these classes. Any
        // item that is none of them, ExpectedResultQuestion included, becomes a result row.
        Object item = items.get(position);
        if (item instanceof ProgressItemTitle) {
            return ProgressItemType.VIEW_TITLE;
        } else if (item instanceof UserFocusHabit) {
            return ProgressItemType.VIEW_HABIT_ITEM;
        } else if (item instanceof Obstacle) {
            return ProgressItemType.VIEW_OBSTACLE_ITEM;
        } else if (item instanceof UserFocusDiscovery) {
            return ProgressItemType.VIEW_DISCOVERY_ITEM;
        } else if (item instanceof ProgressChartData) {
            return ProgressItemType.VIEW_BAR_CHART;
        } else if (item instanceof FocusArea) {
            return ProgressItemType.VIEW_FOCUS_AREA;
        }
        return ProgressItemType.VIEW_RESULT_ITEM;
    }

    /**
     * Shared holder for every section heading; the heading's own item type, not the view type,
     * decides its icon, edit button and completed label.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView goalCompletedTextView;
        ImageView iconImageView;
        ImageView editImageView;

        TitleViewHolder(View view) {
            super(view);
            titleTextView = view.findViewById(R.id.progress_title_text_view);
            goalCompletedTextView = view.findViewById(R.id.goal_completed_text_view);
            editImageView = view.findViewById(R.id.progress_item_edit_image_view);
            iconImageView = view.findViewById(R.id.progress_item_icon_image_view);
        }

        void setup(ProgressItemTitle data) {
            titleTextView.setText(data.getTitle());
            // Obstacle, habit and discovery headings show the edit icon unless the status is
            // "completed"; every other heading hides it, takes the expected-result icon, and shows
            // the completed label only once the status is "completed".
            switch (data.getItemType()) {
                case ProgressItemType.VIEW_OBSTACLE_TITLE:
                    goalCompletedTextView.setVisibility(View.GONE);
                    toggleEditButton(!progressStatus.equals("completed"));
                    iconImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_obstacle));
                    break;
                case ProgressItemType.VIEW_HABIT_TITLE:
                    goalCompletedTextView.setVisibility(View.GONE);
                    toggleEditButton(!progressStatus.equals("completed"));
                    iconImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_habit));
                    break;
                case ProgressItemType.VIEW_DISCOVERY_TITLE:
                    goalCompletedTextView.setVisibility(View.GONE);
                    toggleEditButton(!progressStatus.equals("completed"));
                    iconImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_discovery));
                    break;
                default:
                    toggleEditButton(false);
                    iconImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_expected_result));
                    if(progressStatus.equals("completed")) {
                        goalCompletedTextView.setVisibility(View.VISIBLE);
                    } else {
                        goalCompletedTextView.setVisibility(View.GONE);
                    }
            }
            // Attached on every bind, even when the edit icon is hidden, and hands back the
            // heading item itself.
            editImageView.setOnClickListener(v -> {
                listener.onClicked(data);
            });
        }

        /**
         * Uses GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
         */
        void toggleEditButton(boolean visible) {
            if (visible) {
                editImageView.setVisibility(View.VISIBLE);
            } else {
                editImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a habit's name and how many of its scheduled weekdays were completed.
     */
    public class HabitViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView habitPerformedCount;
        ImageView starHabit;

        HabitViewHolder(View view) {
            super(view);
            titleTextView = view.findViewById(R.id.user_focus_habit_text_view);
            habitPerformedCount = view.findViewById(R.id.habit_performed);
            starHabit = view.findViewById(R.id.star_habit);
        }

        void setup(UserFocusHabit data) {
            titleTextView.setText(data.getHabit().getName());
            HabitConfig config = data.getHabitConfig();
            if(config != null) {
                // Counts the enabled weekdays; for example Monday, Wednesday and Friday with 2
                // completions shows "2/3", and a config with no day enabled shows "0".
                int totalTimes = 0;
                if(config.isMonday()) {
                    totalTimes++;
                }
                if(config.isTuesday()) {
                    totalTimes++;
                }
                if(config.isWednesday()) {
                    totalTimes++;
                }
                if(config.isThursday()) {
                    totalTimes++;
                }
                if(config.isFriday()) {
                    totalTimes++;
                }
                if(config.isSaturday()) {
                    totalTimes++;
                }
                if(config.isSunday()) {
                    totalTimes++;
                }

                if(totalTimes > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(data.getTimesCompleted());
                    stringBuilder.append("/");
                    stringBuilder.append(totalTimes);
                    habitPerformedCount.setText(stringBuilder.toString());
                } else {
                    habitPerformedCount.setText("0");
                }
            }
            // Dims the star and the count to half opacity while nothing is completed; the other
            // branch resets both to full so a recycled row does not stay dimmed.
            if(data.getTimesCompleted() == 0) {
                starHabit.setAlpha(0.5f);
                habitPerformedCount.setAlpha(0.5f);
            } else {
                starHabit.setAlpha(1f);
                habitPerformedCount.setAlpha(1f);
            }
        }
    }

    public class ObstacleViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;

        ObstacleViewHolder(View view) {
            super(view);
            titleTextView = view.findViewById(R.id.user_focus_obstacle_text_view);
        }

        void setup(Obstacle data) {
            titleTextView.setText(data.getTitle());
        }
    }

    /**
     * Result row whose look follows the status: when "completed", a half-transparent completion
     * color and a visible completion icon; otherwise full opacity, the selected-reaction color and
     * no icon. Each branch sets all three properties, so a recycled row carries nothing over.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        View userFocusResultBackground;
        ImageView goalMappingCompleteIcon;

        ResultViewHolder(View view) {
            super(view);
            titleTextView = view.findViewById(R.id.user_focus_result_text_view);
            userFocusResultBackground = view.findViewById(R.id.user_focus_result_bg);
            goalMappingCompleteIcon = view.findViewById(R.id.goal_mapping_complete_icon);
        }

        void setup(ExpectedResultQuestion data) {
            titleTextView.setText(data.getTitle());
            if(progressStatus.equals("completed")) {
                userFocusResultBackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.user_focus_result_goal_complete_color));
                userFocusResultBackground.setAlpha(0.5f);
                goalMappingCompleteIcon.setVisibility(View.VISIBLE);
            } else {
                userFocusResultBackground.setAlpha(1f);
                userFocusResultBackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.reaction_selected));
                goalMappingCompleteIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binding adds to the adapter's shared habitIds, so a later bind of the same row finds its id
     * in the set and hides the habit header.
     */
    public class DiscoveryViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView habitTitle;

        DiscoveryViewHolder(View view) {
            super(view);
            titleTextView = view.findViewById(R.id.user_focus_discovery_text_view);
            habitTitle = view.findViewById(R.id.habit_title);
        }

        void setup(UserFocusDiscovery data) {
            // The habit name appears only above the first discovery bound for each habit id. Ids
            // stay in the set across setData calls, until a new status binds every row again.
            boolean isHabitTitleVisible = !habitIds.contains(data.getHabit().getId());
            habitIds.add(data.getHabit().getId());
            if(isHabitTitleVisible) {
                habitTitle.setText(data.getHabit().getName());
                habitTitle.setVisibility(View.VISIBLE);
            } else {
                // Text is emptied as well as hidden, so a recycled row holds no stale habit name.
                habitTitle.setText("");
                habitTitle.setVisibility(View.GONE);
            }
            habitIds.add(data.getHabit().getId());
            titleTextView.setText(data.getName());
        }
    }

    /**
     * Chart row: drawing both charts and the goal count is left to the two helper classes, which
     * receive the whole row view.
     */
    public class ProgressChartViewHolder extends RecyclerView.ViewHolder {
        TextView goalSet;
        TextView completePersonalAssessment;
        TextView completeWeeklyPerformance;

        ProgressChartViewHolder(View view) {
            super(view);
            goalSet = view.findViewById(R.id.progress_set);
            completePersonalAssessment = view.findViewById(R.id.complete_personal_assessment);
            completeWeeklyPerformance = view.findViewById(R.id.complete_weekly_performance);
        }

        void setup(ProgressChartData data) {
            List<PersonalAssessment> personalAssessments = data.getPersonalAssessment();
            List<WeeklyPerformance> weeklyPerformance = data.getWeeklyPerformance();

            PersonalAssessmentChartHelper.setData(personalAssessments, itemView);
            WeeklyPerformanceChartHelper.setData(weeklyPerformance, itemView);
            WeeklyPerformanceChartHelper.setGoalSetNumber(goalSet, data.getGoalSet());

            // The completion labels under both charts appear only when the status is "completed".
            if(progressStatus.equals("completed")) {
                completePersonalAssessment.setVisibility(View.VISIBLE);
                completeWeeklyPerformance.setVisibility(View.VISIBLE);
            } else {
                completePersonalAssessment.setVisibility(View.GONE);
                completeWeeklyPerformance.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows only the focus area's name; unlike FocusAreaAdapter, no icon and no click handling.
     */
    public class FocusAreaViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;

        FocusAreaViewHolder(View view) {
            super(view);
            titleTextView = view.findViewById(R.id.my_key_focus_area_title_text_view);
        }

        void setup(FocusArea data) {
            titleTextView.setText(data.getName());
        }
    }

    /**
     * Receives the heading item whose edit icon was tapped; no other row in this adapter calls it.
     */
    public interface OnItemClickListener {
        void onClicked(ProgressItem item);
    }

    /**
     * Source-retained IntDef: lint checks that ints annotated with it take one of these values,
     * and nothing of it is kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ProgressItemType.VIEW_TITLE,
            ProgressItemType.VIEW_RESULT_ITEM,
            ProgressItemType.VIEW_OBSTACLE_TITLE,
            ProgressItemType.VIEW_OBSTACLE_ITEM,
            ProgressItemType.VIEW_HABIT_TITLE,
            ProgressItemType.VIEW_HABIT_ITEM,
            ProgressItemType.VIEW_DISCOVERY_TITLE,
            ProgressItemType.VIEW_DISCOVERY_ITEM,
            ProgressItemType.VIEW_BAR_CHART,
            ProgressItemType.VIEW_FOCUS_AREA
    })
    public @interface ProgressItemType {
        // getItemViewType returns only 0, 1, 3, 5, 7, 8 and 9; the heading kinds 2, 4 and 6 are
        // compared against ProgressItemTitle.getItemType inside TitleViewHolder.
        int VIEW_TITLE = 0;
        int VIEW_RESULT_ITEM = 1;
        int VIEW_OBSTACLE_TITLE = 2;
        int VIEW_OBSTACLE_ITEM = 3;
        int VIEW_HABIT_TITLE = 4;
        int VIEW_HABIT_ITEM = 5;
        int VIEW_DISCOVERY_TITLE = 6;
        int VIEW_DISCOVERY_ITEM = 7;
        int VIEW_BAR_CHART = 8;
        int VIEW_FOCUS_AREA = 9;
    }
}
