/*
 * Binds a list of Affiliate objects to checkbox rows and keeps each object's selected flag in step
 * with its checkbox. update replaces the contents and redraws the list. The checkbox listener
 * writes changes back into those same objects, and getItems and getSelectedItems let the screen
 * read the result. setAllItemsEnabled rebinds every row to lock or unlock it.
 */
package org.mellero.mellero.ui.settings.affiliates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Affiliate;

public class AffiliatesAdapter extends RecyclerView.Adapter<AffiliatesAdapter.AffiliateHolder> {

    /**
     * Holds the objects passed to update, not copies, so the caller sees selection changes through
     * them.
     */
    private List<Affiliate> mAffiliates;
    private boolean mAllEnabled = true;
    /**
     * Must be set before any rows are created, because each holder copies it at construction.
     */
    private boolean isLight;

    static class AffiliateHolder extends RecyclerView.ViewHolder {

        private CheckBox mCheckBox;
        private boolean isLight;

        AffiliateHolder(final View itemView, final boolean light) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.affiliate_checkbox);
            isLight = light;
        }

        public void setup(final Affiliate item) {
            // The tag is set before setChecked because setChecked can fire the listener, which
            // writes into the tagged object. In the opposite order, a recycled row would write the
            // new state into its previous item.
            mCheckBox.setTag(item);
            // Items with hasMotivations show their name followed by " *".
            mCheckBox.setText(item.hasMotivations ? item.name.concat(" *") : item.name);
            if (isLight) {
                mCheckBox.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_filter_title));
            }
            mCheckBox.setChecked(item.selected);
        }
    }

    AffiliatesAdapter() {}

    @Override
    public AffiliateHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
         final CheckBox view = (CheckBox)LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_affiliate, parent, false);
        // Each view gets one listener, created once. The listener finds its item through the
        // view's tag, so it stays correct as the view is recycled.
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((Affiliate)(buttonView.getTag())).selected = isChecked;
            }
        });

        return new AffiliateHolder(view, isLight);
    }

    @Override
    public void onBindViewHolder(final AffiliateHolder holder, final int position) {
        // Reapplied on every bind so that rows scrolled into view during loading also appear
        // disabled.
        holder.itemView.setEnabled(isAllItemsEnabled());
        holder.setup(mAffiliates.get(position));
    }

    @Override
    public int getItemCount() {

        return (mAffiliates == null ? 0 : mAffiliates.size());
    }

    private boolean isAllItemsEnabled() {
        return mAllEnabled;
    }

    void setAllItemsEnabled(final boolean enable) {
        mAllEnabled = enable;
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setLight(final boolean light) {
        isLight = light;
    }

    public List<Affiliate> getItems() {
        return mAffiliates;
    }

    /**
     * Expects update to have run first, since it walks mAffiliates directly.
     */
    ArrayList<Affiliate> getSelectedItems() {
        final ArrayList<Affiliate> selectedItems = new ArrayList<>();
        for (Affiliate item : mAffiliates) {
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    public void update(final List<Affiliate> affiliates) {

        // The list is created once and then cleared and refilled, so later updates reuse the same
        // instance.
        if (mAffiliates == null) {
            mAffiliates = new ArrayList<>(affiliates.size());
        }

        mAffiliates.clear();
        mAffiliates.addAll(affiliates);

        notifyDataSetChanged();
    }
}
