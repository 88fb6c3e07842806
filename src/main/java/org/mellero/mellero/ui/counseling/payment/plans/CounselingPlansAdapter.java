/*
 * Shows a list of counseling price plans, with an optional trial row at the top, and tracks which
 * plan the user has selected. Plans and a single Integer marker share one list, and the marker's
 * class alone decides which layout a row gets. setTrial puts the marker at index 0. setData
 * appends plans and marks the one matching activePricePlanId as active and selected. A click moves
 * the selection flag to the tapped plan, redraws the old and new rows, and reports the plan's id
 * and whether it costs nothing.
 */
package org.mellero.mellero.ui.counseling.payment.plans;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.mellero.mellero.CounselingPlanItemBinding;
import org.mellero.mellero.CounselingPlansTrialItemBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.CounselingPlan;
import org.mellero.mellero.ui.DataBoundAdapter;

class CounselingPlansAdapter extends DataBoundAdapter {
    /**
     * Holds CounselingPlan objects and at most one TRIAL_ITEM Integer per setTrial call;
     * getItemViewType tells them apart by type, so any other Integer would also render as a trial
     * row.
     */
    private final List<Object> items;
    private static final int TRIAL_ITEM = 1;
    private Long trialEndDate;
    private OnCounselingPlanItemClicked onCounselingPlanItemClicked;
    /**
     * -1 means no active plan, and setData then leaves every plan's active and selected flags as
     * they are.
     */
    private long activePricePlanId;

    CounselingPlansAdapter(long activePricePlanId, OnCounselingPlanItemClicked onCounselingPlanItemClicked) {
        this.activePricePlanId = -1;
        this.activePricePlanId = activePricePlanId;
        this.onCounselingPlanItemClicked = onCounselingPlanItemClicked;
        items = new ArrayList<>();
        // Example: items [trial, planA selected, planB] and a tap at position 2 give
        // previouslySelectedPosition 1 and planB's id, leave only planB selected, and redraw rows
        // 1 and 2.
        setOnAdapterItemClickListener(new AdapterItemClickListener() {
            @Override
            public void onItemClicked(final int position) {

                long pricePlanId = -1;
                int previouslySelectedPosition = -1;
                boolean isFree = false;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof CounselingPlan) {
                        CounselingPlan counselingPlan = (CounselingPlan) items.get(i);
                        if (counselingPlan.getSelected()) {
                            previouslySelectedPosition = i;
                        }
                        if (i == position) {
                            pricePlanId = counselingPlan.getId();
                            // A plan counts as free only when its price is exactly zero.
                            isFree = counselingPlan.getPrice() == 0;
                        }

                        counselingPlan.setSelected(i == position);
                    }
                }
                // The old row is redrawn so its selected look goes away; when no plan was selected
                // there is nothing to redraw.
                if (previouslySelectedPosition != -1) {
                    notifyItemChanged(previouslySelectedPosition);
                }
                notifyItemChanged(position);
                // If the tapped position holds the trial marker, no plan matches, so the callback
                // gets -1 and false and every plan ends up deselected.
                onCounselingPlanItemClicked.onItemClicked(pricePlanId, isFree);
            }
        });
    }

    void setActivePricePlanId(final long activePricePlanId) {
        this.activePricePlanId = activePricePlanId;
    }

    void setData(final List<CounselingPlan> dataSet) {
        // Only the first plan whose id matches is marked, because of the break.
        if (activePricePlanId != -1) {
            for (CounselingPlan counselingPlan : dataSet) {
                if (counselingPlan.getId() == activePricePlanId) {
                    counselingPlan.setActive(true);
                    counselingPlan.setSelected(true);
                    break;
                }
            }
        }
        // New plans go after any entries already present, including a trial row at index 0, so
        // calling this twice lists the plans twice.
        items.addAll(dataSet);
        notifyItemRangeChanged(0, dataSet.size());
    }

    void setTrial(final Long trialEndDate) {
        this.trialEndDate = trialEndDate;
        // Inserting at index 0 moves every plan down one position, and clicks and bindings read
        // positions from this same list.
        items.add(0, TRIAL_ITEM);
        notifyItemInserted(0);
    }

    @Override
    protected void bindItem(final DataBoundViewHolder holder, final int position, final List payloads) {
        // View types are layout resource ids, as returned by getItemViewType.
        if (holder.getItemViewType() == R.layout.item_counseling_plan) {
            CounselingPlanItemBinding binding = (CounselingPlanItemBinding) holder.getBinding();
            CounselingPlan counselingPlan = (CounselingPlan) items.get(position);
            // type 1 is a sponsored plan
            if (counselingPlan.getType() == 1) {
                SponsoredPlanItemViewModel sponsoredPlanItemViewModel = new SponsoredPlanItemViewModel(binding.getRoot().getContext(), counselingPlan, true);
                binding.setViewModel(sponsoredPlanItemViewModel);
                // Sponsored rows take taps only while the plan is neither fully booked nor
                // expired; other plans keep the row's default clickability.
                binding.getRoot().setClickable(!counselingPlan.getFullyBooked() && !counselingPlan.getExpired());
            } else {
                CounselingPlanItemViewModel counselingPlanItemViewModel = new CounselingPlanItemViewModel(binding.getRoot().getContext(), counselingPlan, true);
                binding.setViewModel(counselingPlanItemViewModel);
            }
        } else {
            CounselingPlansTrialItemBinding binding = (CounselingPlansTrialItemBinding) holder.getBinding();
            binding.setTrialEndDate(trialEndDate);
            // The trial row is display-only and cannot be tapped.
            binding.getRoot().setClickable(false);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // The trial marker is the only Integer put into items, so an Integer here means the trial
        // row.
        if (items.get(position) instanceof Integer) {
            return R.layout.counseling_plans_trial_item;
        } else {
            return R.layout.item_counseling_plan;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    interface OnCounselingPlanItemClicked {
        void onItemClicked(final long pricePlanId, final boolean isFree);
    }
}
