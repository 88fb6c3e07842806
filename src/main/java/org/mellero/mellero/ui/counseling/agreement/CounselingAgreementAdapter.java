/*
 * Binds agreement entries to rows, using the checkbox layout for CHECKBOX items and the text
 * layout for all others. It also tracks how many checkbox items the current list holds. Each row
 * gets a fresh item view model built from the entry, a bottom margin and the shared selection
 * callback.
 */
package org.mellero.mellero.ui.counseling.agreement;

import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.databinding.CounselingAgreementTextItemBinding;
import org.mellero.mellero.ui.DataBoundAdapter;

class CounselingAgreementAdapter extends DataBoundAdapter {

    private List<CounselingAgreement> items = new ArrayList<>();
    private CounselingAgreementListener callback;
    /**
     * Read by the activity to decide when every checkbox is ticked, and recomputed only in
     * setItems.
     */
    private int checkboxCount;

    int getCheckboxCount() {
        return checkboxCount;
    }

    /**
     * Each call counts this list's CHECKBOX items afresh. The list is kept as given.
     */
    public void setItems(List<CounselingAgreement> items) {
        checkboxCount = 0;
        for(CounselingAgreement agreement : items) {
            if(agreement.type == CounselingAgreement.AgreementType.CHECKBOX) {
                checkboxCount++;
            }
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void setCallback(CounselingAgreementListener callback) {
        this.callback = callback;
    }

    @Override
    public DataBoundViewHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        DataBoundViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        if (viewType == R.layout.counseling_agreement_text_item) {
            CounselingAgreementTextItemBinding binding = (CounselingAgreementTextItemBinding) viewHolder.getBinding();
            // Text rows get link movement so that links inside the HTML text can be tapped. The
            // layout check matters because checkbox rows use a different binding class.
            binding.text.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return viewHolder;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        // Rows use the normal spacing, except a checkbox directly followed by another checkbox,
        // which gets half spacing. For the types CHECKBOX, CHECKBOX, PLAIN, only the first row is
        // tightened. The size check keeps the last row from reading past the end of the list.
        int bottomMargin = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.size_normal);
        if (items.get(position).type == CounselingAgreement.AgreementType.CHECKBOX &&
                items.size() > position + 1 && items.get(position + 1).type == CounselingAgreement.AgreementType.CHECKBOX) {
            bottomMargin = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.size_half);
        }

        holder.getBinding().setVariable(BR.viewModel, new CounselingAgreementItemViewModel(items.get(position),
                bottomMargin, callback));
    }

    @Override
    @LayoutRes
    public int getItemViewType(int position) {
        if (items.get(position).type == CounselingAgreement.AgreementType.CHECKBOX) {
            return R.layout.counseling_agreement_checkbox_item;
        }
        return R.layout.counseling_agreement_text_item;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
