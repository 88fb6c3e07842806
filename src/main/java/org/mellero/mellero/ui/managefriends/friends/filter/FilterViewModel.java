package org.mellero.mellero.ui.managefriends.friends.filter;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Affiliate;
import org.mellero.mellero.ui.managefriends.friends.filter.filterviews.AgeFilterView;
import org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel;

/**
 * Rows of the filter screen, each showing the current value of one filter of a FilterObject.
 */
public class FilterViewModel {

    public FilterItemViewModel timeInRecoveryPrefs, strugglesPrefs, affiliatesPrefs, tagsPrefs, relationshipPrefs,
            religionPrefs, agePrefs;

    private final Context context;

    FilterViewModel(Context context, FilterObject filterObject) {
        this.context = context;
        String notSet = context.getString(R.string.filter_not_set);
        timeInRecoveryPrefs = new FilterItemViewModel(R.string.filter_time_in_recovery, notSet);
        strugglesPrefs = new FilterItemViewModel(R.string.struggles, notSet);
        affiliatesPrefs = new FilterItemViewModel(R.string.filter_affiliates, notSet);
        tagsPrefs = new FilterItemViewModel(R.string.filter_tags, notSet);
        relationshipPrefs = new FilterItemViewModel(R.string.filter_marital_status, notSet);
        religionPrefs = new FilterItemViewModel(R.string.filter_religion, notSet);
        agePrefs = new FilterItemViewModel(R.string.filter_age, notSet);
        update(filterObject);
    }

    /**
     * Shows the values of filterObject; unset filters show "not set".
     */
    void update(FilterObject filterObject) {
        timeInRecoveryPrefs.subTitleText.set(orNotSet(filterObject.timeInRecovery == null ? null : filterObject.timeInRecovery.getValue()));
        religionPrefs.subTitleText.set(orNotSet(filterObject.religion == null ? null : filterObject.religion.getValue()));
        strugglesPrefs.subTitleText.set(orNotSet(FilterActivity.chainStruggles(null, filterObject.struggleList)));
        affiliatesPrefs.subTitleText.set(orNotSet(chainAffiliates(filterObject.affiliateList)));
        tagsPrefs.subTitleText.set(orNotSet(filterObject.tags == null ? null : TextUtils.join(" ", filterObject.tags)));
        relationshipPrefs.subTitleText.set(orNotSet(relationshipName(context, filterObject.relationShip)));
        agePrefs.subTitleText.set(filterObject.ageMin == 0 && filterObject.ageMax == 0 ? orNotSet(null)
                : (filterObject.ageMin == 0 ? AgeFilterView.MIN_AGE : filterObject.ageMin) + AgeFilterView.HYPHEN
                + (filterObject.ageMax == 0 ? AgeFilterView.MAX_AGE : filterObject.ageMax));
    }

    /**
     * Codes 1, 2 and 3 are single, in a relationship and married; anything else is unset.
     */
    static String relationshipName(Context context, int relationship) {
        switch (relationship) {
            case 1:
                return context.getString(R.string.filter_single);
            case 2:
                return context.getString(R.string.filter_in_relationship);
            case 3:
                return context.getString(R.string.filter_married);
            default:
                return null;
        }
    }

    private String orNotSet(String value) {
        return TextUtils.isEmpty(value) ? context.getString(R.string.filter_not_set) : value;
    }

    private static String chainAffiliates(List<Affiliate> affiliates) {
        if (affiliates == null) return null;
        StringBuilder builder = new StringBuilder();
        for (Affiliate affiliate : affiliates) {
            if (builder.length() > 0) builder.append(", ");
            builder.append(affiliate.name);
        }
        return builder.toString();
    }
}
