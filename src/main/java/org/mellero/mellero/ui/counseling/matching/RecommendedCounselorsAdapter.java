/*
 * RecyclerView adapter that holds the counselor list and binds each row to a new
 * RecommendedCounselorItemViewModel built from the row's position and the list type. Row clicks
 * are passed by position to the listener inherited from DataBoundAdapter.
 */
package org.mellero.mellero.ui.counseling.matching;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.RecommendedCounselorItemBinding;
import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.ui.DataBoundAdapter;

class RecommendedCounselorsAdapter extends DataBoundAdapter<RecommendedCounselorItemBinding> {

    private List<Counselor> counselors;
    private int counselorType;

    RecommendedCounselorsAdapter(int counselorType) {
        this.counselorType=counselorType;
        counselors = new ArrayList<>();
    }

    public void setData(List<Counselor> counselors) {
        // This appends rather than replaces, so a second call adds its items after the first and
        // repeats any counselors already present.
        this.counselors.addAll(counselors);
        notifyDataSetChanged();
    }

    public Counselor getItemAt(int position) {
        // Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() - 1.
        return counselors.get(position);
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, the counselor item layout.
        return R.layout.recommended_counselor_item;
    }

    @Override
    protected void bindItem(final DataBoundViewHolder<RecommendedCounselorItemBinding> holder, final int position, List<Object> payloads) {
        RecommendedCounselorItemBinding binding=holder.getViewBinding();
        binding.setViewModel(new RecommendedCounselorItemViewModel(binding.getRoot().getContext(),counselors.get(position),position,counselorType));
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before a listener is set are ignored. The position passed on
                // is the one captured when the row was bound.
                if(adapterItemClickListener!=null)
                    adapterItemClickListener.onItemClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return counselors.size();
    }
}
