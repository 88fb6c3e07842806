/*
 * Shows a list of MilitaryExperienceAnswer rows in a RecyclerView as radio choices, and reports
 * the user's picks and typed text through one OnItemSelected listener. Each answer's inputType
 * picks the row layout. That layout resource id is also the view type, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on it. The adapter keeps the caller's list
 * and writes checked and subtitle state into its items, so each bind redraws a row from the model.
 * Each holder receives the listener when it is created, so the listener has to be set before the
 * RecyclerView creates rows.
 */
package org.mellero.mellero.ui.settings.va;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceRadioButton;

public class MilitaryAnswerAdapter extends RecyclerView.Adapter {
    private List<MilitaryExperienceAnswer> items;
    /**
     * Read only in onCreateViewHolder. Holders keep the value they were built with, so replacing
     * it later does not reach rows already created.
     */
    private OnItemSelected listener;

    public MilitaryAnswerAdapter(List<MilitaryExperienceAnswer> items) {
        this.items = items;
    }

    @NonNull
    public MilitaryExperienceAnswer getItem(int position) {
        return items.get(position);
    }

    /**
     * Writes the text into the model. With autoRefresh false the row is not rebound and keeps
     * whatever its EditText already shows. With true, notifyItemChanged rebinds the row from the
     * model.
     */
    public void updateItemSubtitle(int position, String text, boolean autoRefresh) {
        items.get(position).subtitle = text;

        if (autoRefresh) {
            notifyItemChanged(position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelected listener) {
        this.listener = listener;
    }

    /**
     * Changes only the model and makes no notify call, so the row shows the checked state the next
     * time it is bound.
     */
    public void setChecked(int position) {
        items.get(position).isChecked = true;
    }

    /**
     * Unlike setChecked, this also notifies so the row is rebound at once. setup removes the check
     * listener around setChecked, so this rebind does not report a new selection.
     */
    public void setUnChecked(int position) {
        items.get(position).isChecked = false;
        notifyItemChanged(position);
    }

    /**
     * Builds a holder for the view type from getItemViewType: item_radio_button gives a
     * SimpleRadioHolder, and any other type gives the CustomRadioHolder with title and subtitle.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == R.layout.item_radio_button)
            return new SimpleRadioHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_radio_button, parent, false),
                    listener);

        return new CustomRadioHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_military_answer, parent, false),
                listener);
    }

    /**
     * Casts by the holder's view type, which matches the holder class chosen in onCreateViewHolder
     * for the same type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == R.layout.item_radio_button)
            ((SimpleRadioHolder) holder).setup(items.get(position));
        else
            ((CustomRadioHolder) holder).setup(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * TYPE_EDIT_TEXT and TYPE_YEAR_SELECT rows need the title-plus-subtitle layout. TYPE_SIMPLE
     * and any other value fall back to the plain radio button. For example, an item with inputType
     * 2 returns R.layout.item_military_answer.
     */
    @Override
    public int getItemViewType(int position) {
        int inputType = items.get(position).inputType;
        if (inputType == Type.TYPE_EDIT_TEXT || inputType == Type.TYPE_YEAR_SELECT) {
            return R.layout.item_military_answer;
        }

        return R.layout.item_radio_button;
    }

    /**
     * Row whose whole inflated view is the radio button itself, so the cast of itemView needs the
     * root of item_radio_button to be a TypefaceRadioButton.
     */
    private static class SimpleRadioHolder extends RecyclerView.ViewHolder {
        TypefaceRadioButton radioButton;
        private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

        SimpleRadioHolder(View itemView, OnItemSelected listener) {
            super(itemView);

            radioButton = (TypefaceRadioButton) itemView;

            // Fires on both checking and unchecking and passes on only the adapter position; the
            // isChecked value is dropped.
            onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listener.onItemSelected(getAdapterPosition());
                }
            };

            radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
        }

        public void setup(MilitaryExperienceAnswer item) {
            // The check listener is removed while the model state is applied, so binding a
            // recycled row does not report a selection the user never made. It is then put back.
            radioButton.setOnCheckedChangeListener(null);
            radioButton.setText(item.answer);
            radioButton.setChecked(item.isChecked);
            radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }

    /**
     * Row with a radio button, a title and a subtitle field, used for TYPE_EDIT_TEXT and
     * TYPE_YEAR_SELECT answers.
     */
    private static class CustomRadioHolder extends RecyclerView.ViewHolder {
        private TypefaceRadioButton radioButton;
        private TextView title;
        private EditText subtitle;

        private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

        CustomRadioHolder(View itemView, OnItemSelected listener) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.radio_button);
            title = itemView.findViewById(R.id.title);

            subtitle = itemView.findViewById(R.id.subtitle);

            onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listener.onItemSelected(getAdapterPosition());
                }
            };

            // A tap anywhere on the row toggles the radio button. That fires
            // onCheckedChangeListener, which reports the position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    radioButton.setChecked(!radioButton.isChecked());
                }
            });

            radioButton.setOnCheckedChangeListener(onCheckedChangeListener);

            subtitle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Text changes reach the listener only while the field is enabled. setup
                    // enables it for TYPE_EDIT_TEXT rows and disables it for the others.
                    if(subtitle.isEnabled())
                        listener.onTextChanged(getAdapterPosition(), String.valueOf(s));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        public void setup(MilitaryExperienceAnswer item) {
            radioButton.setOnCheckedChangeListener(null);
            radioButton.setChecked(item.isChecked);
            radioButton.setOnCheckedChangeListener(onCheckedChangeListener);

            // Both branches show the stored subtitle, but only edit-text rows accept typing.
            // setText runs before setEnabled, so whether the watcher reports that setText depends
            // on the enabled state left from the holder's previous binding.
            if (item.inputType == Type.TYPE_EDIT_TEXT) {
                subtitle.setText(item.subtitle);
                subtitle.setEnabled(true);
                subtitle.setHint(R.string.v_a_specify_which_branch);
            } else {
                subtitle.setText(item.subtitle);
                subtitle.setEnabled(false);
                subtitle.setHint(R.string.v_a_select_year);
            }

            title.setText(item.answer);
        }
    }

    /**
     * Callback for the owning screen. onItemSelected gets the position of a row whose radio button
     * changed. onTextChanged gets the position and the full current text of an enabled subtitle
     * field.
     */
    public interface OnItemSelected {
        void onItemSelected(int position);

        void onTextChanged(int position, String text);
    }

    /**
     * Int values stored in MilitaryExperienceAnswer.inputType. With SOURCE retention the
     * annotation exists only in source code, and the plain int values are what the code compares.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int TYPE_SIMPLE = 0;

        int TYPE_EDIT_TEXT = 1;

        int TYPE_YEAR_SELECT = 2;
    }
}
