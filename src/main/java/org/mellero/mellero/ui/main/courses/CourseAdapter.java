/*
 * Feeds a RecyclerView from one mixed list that holds course objects alongside integer view-type
 * markers: one marker for a trailing feedback row and one for a loading row used while paging.
 * getItemViewType reads the kind of each entry, onCreateViewHolder inflates a matching layout, and
 * only course cards get data on bind. Callers replace the whole list, add pages before the last
 * entry, and add or remove the loading marker, and each change sends the matching notify call.
 * Clicks on cards and on the feedback row go to the listener given at construction.
 */
package org.mellero.mellero.ui.main.courses;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Course;
import org.mellero.mellero.ui.main.EndlessLoadingAdapter;
import org.mellero.mellero.ui.main.ProgressIndicatorViewHolder;

class CourseAdapter extends EndlessLoadingAdapter {
    /**
     * Mixes Course objects with boxed CourseViewType ints; the constructor and every full
     * replacement end the list with the feedback marker, so it never starts out empty.
     */
    private final List<Object> mItems;
    private final ItemActionListener mItemActionListener;

    CourseAdapter(ItemActionListener itemActionListener) {
        mItemActionListener = itemActionListener;

        mItems = new ArrayList<>();
        // Starts with only the feedback row, so that row shows before any courses arrive.
        mItems.add(CourseViewType.VIEW_FEEDBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case CourseViewType.VIEW_COURSE_CARD:
                holder = new CourseCardViewHolder(
                        inflater.inflate(R.layout.item_course_card, parent, false), mItemActionListener);
                break;
            case CourseViewType.VIEW_FEEDBACK:
                View view = inflater.inflate(R.layout.item_simple_place_holder, parent, false);
                holder = new PlaceholderViewHolder(view, mItemActionListener);
                break;
            case CourseViewType.VIEW_LOAD_MORE:
                holder = new ProgressIndicatorViewHolder(inflater.inflate(R.layout.item_progress_indicator, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Feedback and loading rows carry no per-item data, so only cards are bound.
        int viewType = holder.getItemViewType();
        if (viewType == CourseViewType.VIEW_COURSE_CARD) {
            CourseCardViewHolder courseCardViewHolder = (CourseCardViewHolder) holder;
            courseCardViewHolder.setup((Course) mItems.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = mItems.get(position);
        // Any Integer entry is a marker; a value other than VIEW_LOAD_MORE falls back to the
        // feedback row.
        if (item instanceof Integer) {
            return (CourseViewType.VIEW_LOAD_MORE == (int) item) ? CourseViewType.VIEW_LOAD_MORE : CourseViewType.VIEW_FEEDBACK;
        }
        return  CourseViewType.VIEW_COURSE_CARD;
    }

    @Nullable
    public Object getItemAt(int adapterPosition) {
        if (adapterPosition > -1 && adapterPosition < mItems.size()) {
            return mItems.get(adapterPosition);
        }
        return null;
    }

    /**
     * Drops the marker entries; capacity is preset to the full list size, so it is one larger than
     * needed when only the feedback marker is present.
     */
    List<Course> getCourseList() {
        List<Course> courseList = new ArrayList<>(mItems.size());
        for (Object item : mItems) {
            if (item instanceof Course) {
                courseList.add((Course) item);
            }
        }
        return courseList;
    }

    void updateCourseList(List<Course> list) {
        mItems.clear();
        mItems.addAll(list);
        mItems.add(CourseViewType.VIEW_FEEDBACK);
        notifyDataSetChanged();
    }

    void addNewCourses(List<Course> morePosts) {
        // Inserts before the last entry. With [c1, c2, FEEDBACK] the size is 3, so index is 2, and
        // two new courses give [c1, c2, n1, n2, FEEDBACK] with a notify for two items from
        // position 2.
        int index = mItems.size() - 1;
        mItems.addAll(index, morePosts);
        notifyItemRangeInserted(index, morePosts.size());
    }

    void showLoadMore() {
        // Appended at the very end, after the feedback marker, which is why hideLoadMore has to
        // search for it.
        mItems.add(CourseViewType.VIEW_LOAD_MORE);
        notifyItemInserted(mItems.size() - 1);
    }

    @Override
    public void hideLoadMore() {
        super.hideLoadMore();
        // The int constant is boxed to Integer for indexOf, which matches by equals; remove then
        // gets a primitive int and so removes by position, not by value. Only the first marker
        // found is removed.
        int itemIndex = mItems.indexOf(CourseViewType.VIEW_LOAD_MORE);
        if (itemIndex != -1) {
            mItems.remove(itemIndex);
            notifyItemRemoved(itemIndex);
        }
    }

    private static class CourseCardViewHolder extends RecyclerView.ViewHolder {
        private TextView category, title, coursePart, courseStatus;
        CourseCardViewHolder(@NonNull View itemView, final ItemActionListener listener) {
            super(itemView);
            category = itemView.findViewById(R.id.course_card_category);
            title = itemView.findViewById(R.id.course_card_title);
            coursePart = itemView.findViewById(R.id.course_card_parts);
            courseStatus = itemView.findViewById(R.id.course_card_status);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be -1 while the list is changing; getItemAt returns
                    // null for that position.
                    listener.onCourseItemClick(view, getAdapterPosition());
                }
            });
        }

        public void setup(Course course) {
            // The image view is looked up on every bind, unlike the text views cached in the
            // constructor.
            Glide.with(itemView.getContext())
                    .load(course.thumbnail)
                    .into((ImageView) itemView.findViewById(R.id.course_card_image));
            category.setText(course.category.name);
            category.setBackgroundColor(course.category.getColor());
            title.setText(course.title);
            // count both picks the plural form and fills the number into it.
            coursePart.setText(itemView.getResources().getQuantityString(R.plurals.course_part, course.count, course.count));
            // Status label chosen by the course state code
            switch (course.state) {
                case 202:
                    courseStatus.setText(itemView.getContext().getString(R.string.course_finished));
                    break;
                case 200:
                    courseStatus.setText(itemView.getContext().getString(R.string.course_start));
                    break;
                case 201:
                    courseStatus.setText(itemView.getContext().getString(R.string.course_continue));
                    break;
            }
        }
    }

    private static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        private TextView mPlaceHolderTextView;

        PlaceholderViewHolder(View itemView, final ItemActionListener listener) {
            super(itemView);
            mPlaceHolderTextView = itemView.findViewById(R.id.read_article_text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSendFeedbackClick(view);
                }
            });
            // Text is set once here because the row has no data bound to it later.
            mPlaceHolderTextView.setText(getPlaceholderSpannable(itemView.getContext()));
        }

        private static Spannable getPlaceholderSpannable(Context context) {
            context.getString(R.string.placeholder_course_feedback_first_part);
            context.getString(R.string.placeholder_course_feedback_second_part);
            context.getString(R.string.placeholder_course_feedback_link);
            return new SpannableString("");
        }
    }

    /**
     * Source-only retention: the annotation only lets tools check that ints used as view types are
     * one of these three values.
     */
    @IntDef({CourseViewType.VIEW_COURSE_CARD, CourseViewType.VIEW_FEEDBACK, CourseViewType.VIEW_LOAD_MORE})
    @Retention(RetentionPolicy.SOURCE)
    @interface CourseViewType {
        int VIEW_COURSE_CARD = 0;
        int VIEW_FEEDBACK = 1;
        int VIEW_LOAD_MORE = 2;
    }

    /**
     * Both callbacks receive the clicked view; card clicks also pass the adapter position, which
     * can be -1.
     */
    interface ItemActionListener {
        void onSendFeedbackClick(View view);
        void onCourseItemClick(View view, int adapterPosition);
    }

}
