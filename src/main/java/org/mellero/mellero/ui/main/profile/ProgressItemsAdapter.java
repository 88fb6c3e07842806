/*
 * Feeds a RecyclerView of profile progress cards from one mixed list of model objects, picking
 * each row's layout and binding variable from the item's runtime type. getItemViewType maps an
 * item to a layout id, onCreateViewHolder wires that layout's buttons to forward clicks to a
 * single listener, and bindItem hands the item to the binding. Setters keep the list current: most
 * replace an item of the same class in place or append it, while the subscription-state and
 * improve-progress setters place their items at the head. Each setter changes the list before its
 * notify call, so the view's positions always match the list.
 */
package org.mellero.mellero.ui.main.profile;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.Achievements;
import org.mellero.mellero.data.model.profilemodel.GuidesSummary;
import org.mellero.mellero.data.model.profilemodel.ImproveProgressSummary;
import org.mellero.mellero.data.model.profilemodel.MonthlyActivity;
import org.mellero.mellero.data.model.profilemodel.PremiumSubscriptionState;
import org.mellero.mellero.data.model.profilemodel.SetbackSummary;
import org.mellero.mellero.data.model.profilemodel.VictoriesSummary;
import org.mellero.mellero.databinding.GuideSummaryBinding;
import org.mellero.mellero.databinding.ImproveYourProgressBinding;
import org.mellero.mellero.databinding.MonthlyActivityBinding;
import org.mellero.mellero.databinding.PremiumSubscriptionExpiredBinding;
import org.mellero.mellero.databinding.PremiumTrialExpiredBinding;
import org.mellero.mellero.databinding.SetbackSummaryItemBinding;
import org.mellero.mellero.databinding.VictoryAchievementsItemBinding;
import org.mellero.mellero.ui.DataBoundAdapter;

/**
 * Positions are indexes into progressItems, and the layout id that getItemViewType returns is also
 * the view type that onCreateViewHolder switches on.
 */
public class ProgressItemsAdapter extends DataBoundAdapter {
    /**
     * Holds one row per entry; the class-keyed setters keep one entry per exact runtime class,
     * while the subscription-state and improve-progress items are placed at index 0 or 1.
     */
    private List<Object> progressItems = new ArrayList<>();
    private ButtonClickListener buttonClickListener;

    ProgressItemsAdapter(){}
    /**
     * Can be set or replaced at any time, because the click handlers read this field when a click
     * happens; clicks before a listener is set are dropped, not queued.
     */
    void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public DataBoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The casts below rely on the holder's binding having been inflated from the layout id
        // passed as viewType; a binding of another type would throw ClassCastException.
        DataBoundViewHolder dataBoundViewHolder = super.onCreateViewHolder(parent, viewType);
        // Only layouts with clickable views get listeners; victory_chart_item, returned for
        // VictoriesSummary, has no case here, so its rows get none.
        switch (viewType){
            case R.layout.victory_achievements_item:
                VictoryAchievementsItemBinding achievementsItemBinding =
                        (VictoryAchievementsItemBinding)dataBoundViewHolder.getBinding();
                // Both hint views forward the clicked View itself, so the receiver must tell them
                // apart from the View it is given.
                achievementsItemBinding.checkInHints.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(buttonClickListener!=null)
                            buttonClickListener.onViewClicked(view);
                    }
                });
                achievementsItemBinding.victoryHints.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(buttonClickListener!=null)
                            buttonClickListener.onViewClicked(view);
                    }
                });
                break;

            case R.layout.monthly_activity:
                MonthlyActivityBinding monthlyActivityBinding =
                        (MonthlyActivityBinding)dataBoundViewHolder.getBinding();
                // Here the whole card layout is the click target, not a button inside it.
                monthlyActivityBinding.monthlyActivityCardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(buttonClickListener!=null)
                            buttonClickListener.onViewClicked(view);
                    }
                });
                break;

            case R.layout.guides_summary_item:
                GuideSummaryBinding guideSummaryBinding =
                        (GuideSummaryBinding)dataBoundViewHolder.getBinding();
                guideSummaryBinding.addGuideButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(buttonClickListener!=null)
                            buttonClickListener.onViewClicked(view);
                    }
                });
                break;

            case R.layout.setback_summary_item:
                SetbackSummaryItemBinding setbackSummaryItemBinding =
                        (SetbackSummaryItemBinding)dataBoundViewHolder.getBinding();
                // As with monthly activity, the entire setback card forwards the click.
                setbackSummaryItemBinding.setbackSummaryCardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(buttonClickListener!=null)
                            buttonClickListener.onViewClicked(view);
                    }
                });
                break;

            // The trial-expired and subscription-expired cards each have their own subscribe view;
            // each is forwarded the same way.
            case R.layout.premium_trial_expired:
                PremiumTrialExpiredBinding premiumTrialExpiredBinding =
                        (PremiumTrialExpiredBinding)dataBoundViewHolder.getBinding();
                premiumTrialExpiredBinding.subscribeNowTrialExpired.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(buttonClickListener!=null)
                            buttonClickListener.onViewClicked(view);
                    }
                });
                break;

            case R.layout.premium_subscription_expired_card:
                PremiumSubscriptionExpiredBinding premiumSubscriptionExpiredBinding =
                        (PremiumSubscriptionExpiredBinding) dataBoundViewHolder.getBinding();
                premiumSubscriptionExpiredBinding.subscribeNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(buttonClickListener!=null)
                            buttonClickListener.onViewClicked(view);
                    }
                });
                break;

            case R.layout.improve_your_progress_item:
                ImproveYourProgressBinding improveYourProgressBinding =
                        (ImproveYourProgressBinding) dataBoundViewHolder.getBinding();
                improveYourProgressBinding.checkInButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(buttonClickListener!=null)
                            buttonClickListener.onViewClicked(view);
                    }
                });
                break;
        }
        return dataBoundViewHolder;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        // Payloads are ignored, so a partial update rebinds the whole item.
        Object object =progressItems.get(position);
        // Each branch sets the BR variable named for the item's type; an item of no listed type
        // leaves the binding untouched.
        if(object instanceof VictoriesSummary) {
            holder.getBinding().setVariable(BR.victoriesSummary,
                    progressItems.get(position));
        }
        else if(object instanceof GuidesSummary)
            holder.getBinding().setVariable(BR.guidesSummary,progressItems.get(position));
        else if(object instanceof SetbackSummary)
            holder.getBinding().setVariable(BR.setbackSummary,progressItems.get(position));
        else if(object instanceof MonthlyActivity)
            holder.getBinding().setVariable(BR.monthlyActivity,progressItems.get(position));
        else if(object instanceof Achievements)
            holder.getBinding().setVariable(BR.achievement,progressItems.get(position));
        else if(object instanceof ImproveProgressSummary)
            holder.getBinding().setVariable(BR.improveProgress,progressItems.get(position));
        else if(object instanceof PremiumSubscriptionState)
            holder.getBinding().setVariable(BR.premiumSubscriptionState,progressItems.get(position));
    }
    @Override
    public int getItemViewType(int position) {
        // The type checks here run in the same order as in bindItem, so an item's layout and its
        // binding variable are chosen from the same class.
        Object object = progressItems.get(position);
        if(object instanceof VictoriesSummary)
            return R.layout.victory_chart_item;
        else if(object instanceof GuidesSummary)
            return R.layout.guides_summary_item;
        else if(object instanceof SetbackSummary)
            return R.layout.setback_summary_item;
        else if(object instanceof MonthlyActivity)
            return R.layout.monthly_activity;
        else if(object instanceof Achievements)
            return R.layout.victory_achievements_item;
        else if(object instanceof ImproveProgressSummary)
            return R.layout.improve_your_progress_item;
        else if(object instanceof PremiumSubscriptionState) {
            // State 2 picks the trial-expired layout and state 3 the subscription-expired card;
            // for example, getState() returning 3 yields
            // R.layout.premium_subscription_expired_card.
            if(((PremiumSubscriptionState) object).getState()==2)
                return R.layout.premium_trial_expired;
            else if(((PremiumSubscriptionState) object).getState()==3)
                return R.layout.premium_subscription_expired_card;
        }
        // Reached by any unlisted object and by a subscription state other than 2 or 3.
        return 0;
    }
    @Override
    public int getItemCount() {
        // The list is the only source of the row count, so every list change must be followed by
        // its notify call.
        return progressItems.size();
    }

    /**
     * Compares Class.toString() strings, so only the exact runtime class matches and a subclass
     * instance does not; scans linearly and returns the first match, or -1 when there is none.
     */
    private int contains(String classString){
        for(int i=0;i<progressItems.size();++i)
            if (progressItems.get(i).getClass().toString().equals(classString))
                return i;
        return -1;
    }

    public void setVictorySummary(VictoriesSummary victorySummary){
        // The lookup key comes from the argument's own class, so a null argument throws
        // NullPointerException here before the list changes.
        int index = contains(victorySummary.getClass().toString());
        // Example: with [state, VictoriesSummary, GuidesSummary], a new VictoriesSummary finds
        // index 1, replaces it there and notifies a change at 1; with no earlier one it is
        // appended at index 3 and notifyItemInserted(3) fires.
        if(index!=-1){
            progressItems.set(index,victorySummary);
            notifyItemChanged(index);
        }else {
            progressItems.add(victorySummary);
            // After add, size() - 1 is the new item's index.
            notifyItemInserted(progressItems.size() - 1);
        }
    }
    public void setGuidesSummary(GuidesSummary guidesSummary){
        // Same replace-or-append rule, keyed on the GuidesSummary class.
        int index = contains(guidesSummary.getClass().toString());
        if(index!=-1){
            progressItems.set(index,guidesSummary);
            notifyItemChanged(index);
        }else {
            progressItems.add(guidesSummary);
            notifyItemInserted(progressItems.size() - 1);
        }
    }
    public void setMonthlyActivity(MonthlyActivity monthlyActivity){
        // Same replace-or-append rule, keyed on the MonthlyActivity class.
        int index = contains(monthlyActivity.getClass().toString());
        if(index!=-1){
            progressItems.set(index,monthlyActivity);
            notifyItemChanged(index);
        }else {
            progressItems.add(monthlyActivity);
            notifyItemInserted(progressItems.size() - 1);
        }
    }
    public void setSetbackSummary(SetbackSummary setbackSummary){
        // Same replace-or-append rule, keyed on the SetbackSummary class.
        int index = contains(setbackSummary.getClass().toString());
        if(index!=-1){
            progressItems.set(index,setbackSummary);
            notifyItemChanged(index);
        }else {
            progressItems.add(setbackSummary);
            notifyItemInserted(progressItems.size() - 1);
        }
    }
    public void setVictoryAchievements(Achievements achievements){
        // Stored as Achievements, which getItemViewType maps to the victory_achievements_item
        // layout with the two hint buttons.
        int index = contains(achievements.getClass().toString());
        if(index!=-1){
            progressItems.set(index,achievements);
            notifyItemChanged(index);
        }else {
            progressItems.add(achievements);
            notifyItemInserted(progressItems.size() - 1);
        }
    }
    public void setPremiumSubscriptionState(PremiumSubscriptionState premiumSubscriptionState){
        // List.contains uses equals, so a state equal to an entry already present changes nothing
        // and fires no notification.
        if(!progressItems.contains(premiumSubscriptionState)){
            if (progressItems.isEmpty()) {
                progressItems.add(premiumSubscriptionState);
                notifyItemInserted(0);
            }else {
                // On a non-empty list the new state takes slot 0 by replacing its current item
                // rather than inserting, so the list size stays the same and only a change at 0 is
                // notified.
                progressItems.set(0,premiumSubscriptionState);
                notifyItemChanged(0);
            }
        }
    }
    /**
     * Slot 0 belongs to the subscription state card when there is one, so this item goes to index
     * 1 behind it, or to index 0 otherwise. An item equal to one already in the list is ignored.
     * An earlier improve-progress item in the target slot is replaced; any other item is shifted down.
     */
    public void setImproveProgress(ImproveProgressSummary progress){
        // The if has no braces; the whole if/else chain below belongs to it, so an item equal to
        // an existing one skips every branch.
        if(!progressItems.contains(progress))
            if(progressItems.isEmpty()) {
                progressItems.add(progress);
                notifyItemInserted(0);
            }else if(progressItems.get(0) instanceof PremiumSubscriptionState) {
                // Slot 1 is replaced only when it already holds an improve-progress item;
                // otherwise the item is inserted there.
                if (progressItems.size() == 1 || !(progressItems.get(1) instanceof ImproveProgressSummary)) {
                    // Example: [state] has size 1, so the item goes to index 1, giving [state,
                    // progress]; [state, GuidesSummary] becomes [state, progress, GuidesSummary].
                    progressItems.add(1, progress);
                    notifyItemInserted(1);
                } else {
                    progressItems.set(1, progress);
                    // Replacing in place keeps the row count unchanged, so a change notification
                    // is enough.
                    notifyItemChanged(1);
                }
            } else if(progressItems.get(0) instanceof ImproveProgressSummary) {
                // No state card at the head, so an earlier improve-progress item at index 0 is replaced.
                progressItems.set(0,progress);
                // Only the head row changes here; the other rows keep their positions.
                notifyItemChanged(0);
            } else {
                // Example: [VictoriesSummary, GuidesSummary] becomes [progress, VictoriesSummary,
                // GuidesSummary], and notifyItemInserted(0) moves the existing rows to positions 1
                // and 2.
                progressItems.add(0,progress);
                notifyItemInserted(0);
            }
    }
}
