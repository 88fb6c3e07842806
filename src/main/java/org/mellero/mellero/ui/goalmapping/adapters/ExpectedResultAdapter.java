/*
 * Lists expected-result questions, each with a title and an icon loaded by Glide, and passes a
 * tapped question to the listener. setData diffs against the held list with
 * ExpectedResultDiffUtilCallback, dispatches the updates, then copies the new questions in.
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
import org.mellero.mellero.model.goalmapping.ExpectedResultQuestion;

public class ExpectedResultAdapter extends RecyclerView.Adapter<ExpectedResultAdapter.ViewHolder> {

    private OnResultClickListener listener;
    private ArrayList<ExpectedResultQuestion> questions;

    public ExpectedResultAdapter(OnResultClickListener listener) {
        this.listener = listener;
        this.questions = new ArrayList<>();
    }

    public void setData(ArrayList<ExpectedResultQuestion> newQuestions){
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ExpectedResultDiffUtilCallback(newQuestions, this.questions));
        diffResult.dispatchUpdatesTo(this);
        this.questions.clear();
        this.questions.addAll(newQuestions);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expected_result, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.setup(questions.get(position));
    }

    @Override
    public int getItemCount() {
        return questions != null ? questions.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        ImageView iconImageView;
        ViewHolder(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.expected_result_title_text_view);
            iconImageView = (ImageView) itemView.findViewById(R.id.expected_result_icon_image_view);
        }

        void setup(ExpectedResultQuestion question) {
            // A non-null quiz score is appended in parentheses, so title "Focus" with score 7
            // shows "Focus (7)"; a null score shows the title alone.
            String title = question.getQuizScore() != null ? question.getTitle() + " (" +question.getQuizScore() + ")" :  question.getTitle();
            titleTextView.setText(title);
            // The icon is center-cropped into the view, and the load is tied to the item view's
            // context.
            Glide.with(itemView.getContext()).load(question.getIconUrl()).centerCrop().into(iconImageView);
            // Replaced on each bind, so a recycled row reports its current question.
            itemView.setOnClickListener((view)-> listener.onClicked(question));
        }
    }


    public interface OnResultClickListener {
        void onClicked(ExpectedResultQuestion question);
    }
}
