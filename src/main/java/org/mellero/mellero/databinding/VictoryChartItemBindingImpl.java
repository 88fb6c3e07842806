/*
 * Fills the victory chart card from a VictoriesSummary: the victory and setback counts, the
 * victory ratio as a chart value and as formatted text, and the setback ratio on a second chart
 * with its sign flipped. setVictoriesSummary and setVariable raise flag 0x1 and request a rebind,
 * and invalidateAll sets flag 0x2. executeBindings reads and clears the flags under the lock, then
 * computes the values and writes them to the views. The card root and the four views that are
 * found only by id are mapped but never written.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class VictoryChartItemBindingImpl extends VictoryChartItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 hold the views found only by id, and slots 0 to 5 hold the card root and
        // the views with expressions, which gives the array size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.victory_text, 6);
        sViewsWithIds.put(R.id.setback_image, 7);
        sViewsWithIds.put(R.id.victory_image, 8);
        sViewsWithIds.put(R.id.victory, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public VictoryChartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VictoryChartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the parameter order of the parent constructor; for example,
        // slot 2 is the setback chart and slot 1 the victory chart.
        super(bindingComponent, root, 0
            , (com.txusballesteros.widgets.FitChart) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.txusballesteros.widgets.FitChart) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.setBackChart.setTag(null);
        this.setbacksText.setTag(null);
        this.victoriesText.setTag(null);
        this.victoryChart.setTag(null);
        this.victoryRatioText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit, so the next pass rewrites all five
                // bound views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "victoriesSummary"
        if (BR.victoriesSummary == variableId) {
            setVictoriesSummary((org.mellero.mellero.data.model.profilemodel.VictoriesSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVictoriesSummary(@Nullable org.mellero.mellero.data.model.profilemodel.VictoriesSummary VictoriesSummary) {
        // Null is accepted; the next pass then shows zero counts, a zero ratio and a setback chart
        // value of -0.0f.
        this.mVictoriesSummary = VictoriesSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.victoriesSummary);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags here means a setter call made while this pass runs raises new
            // flags and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        org.mellero.mellero.data.model.profilemodel.VictoriesSummary victoriesSummary = mVictoriesSummary;
        // These zero defaults are what the views get when the summary is null.
        float victoriesSetbackratio = 0f;
        java.lang.String victoriesSummaryVictoryRatioDVictoryratioString = null;
        int victoriesSummaryVictoryRatioInt = 0;
        int victoriesSummarySetBacks = 0;
        int victoriesSummaryVictories = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The two ratios come from getter methods, while the two counts are read from
                // public fields.
                if (victoriesSummary != null) {
                    // read victoriesSummary.setBackratio
                    victoriesSetbackratio = victoriesSummary.getSetBackratio();
                    // read victoriesSummary.victoryRatio
                    victoriesSummaryVictoryRatioInt = victoriesSummary.getVictoryRatio();
                    // read victoriesSummary.setBacks
                    victoriesSummarySetBacks = victoriesSummary.setBacks;
                    // read victoriesSummary.victories
                    victoriesSummaryVictories = victoriesSummary.victories;
                }


                // read -victoriesSummary.setBackratio
                victoriesSetbackratio = -victoriesSetbackratio;


                // read @string/victory_ratio
                victoriesSummaryVictoryRatioDVictoryratioString = this.victoryRatioText.getResources().getString(R.string.victory_ratio, victoriesSummaryVictoryRatioInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The setback chart receives the negated ratio; for example, a setBackratio of 0.25 is
            // passed as -0.25.
            this.setBackChart.setValue(victoriesSetbackratio);
            // The counts and the victory chart value go through ChartValueAdapter, while the ratio
            // text uses the standard TextView adapter with victory_ratio formatted from the int
            // ratio; for example, a ratio of 60 is passed as the argument 60.
            org.mellero.mellero.util.ChartValueAdapter.setText(this.setbacksText, victoriesSummarySetBacks);
            org.mellero.mellero.util.ChartValueAdapter.setText(this.victoriesText, victoriesSummaryVictories);
            org.mellero.mellero.util.ChartValueAdapter.setValue(this.victoryChart, victoriesSummaryVictoryRatioInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.victoryRatioText, victoriesSummaryVictoryRatioDVictoryratioString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a summary shows only after it is
        // set again or invalidateAll runs.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): victoriesSummary
        flag 1 (0x2L): null
    flag mapping end*/
}
