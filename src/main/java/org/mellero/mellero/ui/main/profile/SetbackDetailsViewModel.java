/*
 * Turns a user's setback statistics into observable values for a profile screen: the top three
 * reasons, time-of-day percentages, per-weekday counts and line-chart labels. initData decides
 * whether the given id is the signed-in user or a friend, then asks the repository for the
 * matching details with one listener. Each delivery runs the same pipeline in a fixed order,
 * because later steps read values that earlier steps wrote: reasons, then day periods, then the
 * weekday list with its min and max, and finally the chart labels built from that max.
 * setCallbacks must be called before an error can arrive, because onError forwards errors through
 * it.
 */
package org.mellero.mellero.ui.main.profile;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.SetbackDetails;
import org.mellero.mellero.data.repositiories.SetbackDetailsRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;

public class SetbackDetailsViewModel {

    /**
     * Placeholder shown in every reason slot that the current details do not fill.
     */
    private static final String notAvailable = "N/A";

    public MutableLiveData<List<Float>> periodOfDayPercents = new MutableLiveData<>();
    public MutableLiveData<List<Integer>> daysOfWeek = new MutableLiveData<>();
    /**
     * Set to true by initData when the id differs from the stored current user id; it selects the
     * friend request and hides the check-in prompt after loading.
     */
    public boolean isFriendInformation = false;

    public MutableLiveData<Boolean> existsReasonsData = new MutableLiveData<>();
    public ObservableBoolean existsDayPeriodsData = new ObservableBoolean(true);
    public ObservableBoolean existsWeekDaysData = new ObservableBoolean(true);
    public ObservableBoolean shouldCheckInAppear = new ObservableBoolean(false);

    public ObservableField<String> reason1 = new ObservableField<>();
    public ObservableField<String> reason2 = new ObservableField<>();
    public ObservableField<String> reason3 = new ObservableField<>();
    /**
     * Largest per-weekday count. computeLineChartStep reads it, so getMinOfSetbacksPerDays must
     * set it first.
     */
    public ObservableField<Integer> maxOfSetbacksPerDays = new ObservableField<>();

    public ObservableField<Integer> secondLineChartValue = new ObservableField<>();
    public ObservableField<Integer> thirdLineChartValue = new ObservableField<>();
    public ObservableBoolean hasJustTwoSetbacks = new ObservableBoolean(false);
    public ObservableBoolean hasAtLeastThreeSetbacks = new ObservableBoolean(false);

    private ObservableField<Integer> minOfSetbacksPerDays = new ObservableField<>();
    /**
     * Used only inside this class: the max divided by three, replaced by 5 when the max is from 10
     * to 20.
     */
    private ObservableField<Integer> step = new ObservableField<>();
    private String userName;
    private ObservableBoolean hasJustOneSetback = new ObservableBoolean(false);
    private ViewModelCallbacks callbacks;
    private SetbackDetailsRepository setbackDetailsRepository;

    @Inject
    SetbackDetailsViewModel(SetbackDetailsRepository setbackDetailsRepository) {
        this.setbackDetailsRepository = setbackDetailsRepository;
    }

    /**
     * Returns the name passed to initData, or null before initData runs.
     */
    public String getUsername() {
        return userName;
    }

    @SuppressWarnings("ConstantConditions")
    void initData(long currentUserId, String userName) {
        this.userName = userName;
        // Shows the check-in prompt while loading. onChange hides it for friends or once reasons
        // exist, so it stays only on the user's own profile when there are no reasons.
        shouldCheckInAppear.set(true);
        if (currentUserId != Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId())) {
            isFriendInformation = true;
        }

        ChangeListener<SetbackDetails> setbackDetailsChangeListener = new ChangeListener<SetbackDetails>() {
            @Override
            public void onChange(SetbackDetails setbackDetails) {
                setReasonsPodium(setbackDetails);
                getPeriodOfDayPercentage(setbackDetails);
                // Must be set before getMinOfSetbacksPerDays, which reads min and max from this
                // LiveData and not from the details. LiveData setValue has to run on the main
                // thread.
                daysOfWeek.setValue(setbackDetails.setbacksPerWeekDays);
                getMinOfSetbacksPerDays(setbackDetails);
                computeLineChartStep();
                if (isFriendInformation) {
                    shouldCheckInAppear.set(false);
                } else {
                    // getValue is still null if setReasonsPodium has never set it, so it is
                    // checked before unboxing.
                    if (existsReasonsData.getValue() != null && existsReasonsData.getValue()) {
                        shouldCheckInAppear.set(false);
                    }
                }
            }

            @Override
            public void onError(Exception exception) {
                // The cast is unchecked, so the repository is expected to report only
                // ServerErrorException here.
                callbacks.onServerError((ServerErrorException) exception);
            }
        };

        // A friend's details are fetched by id. The user's own details need no id.
        if (isFriendInformation) {
            setbackDetailsRepository.refreshFriendSetbackDetails(currentUserId, setbackDetailsChangeListener);
        } else {
            setbackDetailsRepository.refreshSetbackDetails(setbackDetailsChangeListener);
        }
    }

    private void setReasonsPodium(SetbackDetails setbackDetails) {
        List<String> reasons = setbackDetails.reasons;
        // Resetting all three first clears reasons from an earlier delivery, so a shorter list
        // leaves its trailing slots at N/A.
        reason1.set(notAvailable);
        reason2.set(notAvailable);
        reason3.set(notAvailable);

        // A list longer than three matches no case: all slots stay N/A and existsReasonsData keeps
        // its previous value.
        switch (reasons.size()) {
            case 3:
                reason1.set(trimReasonsLength(reasons.get(0)));
                reason2.set(trimReasonsLength(reasons.get(1)));
                reason3.set(trimReasonsLength(reasons.get(2)));
                existsReasonsData.setValue(true);
                break;
            case 2:
                reason1.set(trimReasonsLength(reasons.get(0)));
                reason2.set(trimReasonsLength(reasons.get(1)));
                existsReasonsData.setValue(true);
                break;
            case 1:
                reason1.set(trimReasonsLength(reasons.get(0)));
                existsReasonsData.setValue(true);
                break;
            case 0:
                existsReasonsData.setValue(false);
                break;
        }
    }

    private void getPeriodOfDayPercentage(SetbackDetails setbackDetails) {
        List<Float> dayPeriodResults = new ArrayList<>();
        int totalSetbacks = setbackDetails.periods.afternoonSetbacks + setbackDetails.periods.morningSetbacks +
                setbackDetails.periods.eveningSetbacks + setbackDetails.periods.nightSetbacks;
        // A zero total only clears the flag. The float divisions below still run and do not throw.
        if (totalSetbacks == 0) {
            existsDayPeriodsData.set(false);
        }

        // Multiplying by 100.0F first makes the division a float division, so nothing is
        // truncated. Example: morning 2, afternoon 1, evening 1 and night 0 give a total of 4 and
        // percents 50, 25, 25 and 0.
        float morningPercentage = (setbackDetails.periods.morningSetbacks * 100.0F / totalSetbacks);
        float afternoonPercentage = (setbackDetails.periods.afternoonSetbacks * 100.0F / totalSetbacks);
        float eveningPercentage = (setbackDetails.periods.eveningSetbacks * 100.0F / totalSetbacks);
        float nightPercentage = (setbackDetails.periods.nightSetbacks * 100.0F) / totalSetbacks;
        // The index order is fixed: 0 morning, 1 afternoon, 2 evening, 3 night.
        dayPeriodResults.add(0, (float) (morningPercentage));
        dayPeriodResults.add(1, (float) (afternoonPercentage));
        dayPeriodResults.add(2, (float) (eveningPercentage));
        dayPeriodResults.add(3, (float) (nightPercentage));
        periodOfDayPercents.setValue(dayPeriodResults);
    }

    private void getMinOfSetbacksPerDays(SetbackDetails setbackDetails) {
        // Starts false and turns true at the first nonzero day, so an all-zero week reports no
        // data.
        existsWeekDaysData.set(false);
        for (Integer newSetbackPerWeekDay : setbackDetails.setbacksPerWeekDays) {
            if (newSetbackPerWeekDay != 0) {
                existsWeekDaysData.set(true);
                break;
            }
        }

        // Example: counts [0, 3, 1, 0, 0, 7, 2] give min 0 and max 7. An empty or missing list
        // leaves both values from the previous delivery.
        if (daysOfWeek.getValue() != null && !daysOfWeek.getValue().isEmpty()) {
            minOfSetbacksPerDays.set(Collections.min(daysOfWeek.getValue()));
            maxOfSetbacksPerDays.set(Collections.max(daysOfWeek.getValue()));
        }
    }

    /**
     * Picks the two inner line-chart labels from the weekly max. Max 7 gives step 2 and labels 2,
     * 4. Max 10 or 12 gives 5, 10. Max 18 gives 10, 15. A max above 20 goes to the
     * rounding branch: max 25 gives step 8 and labels 10, 20. A max of 0 sets no flag.
     */
    private void computeLineChartStep() {
        // Max 30 reaches the last branch: step 10, and labels 10 and 20 pass through rounding
        // unchanged because they are already multiples of ten.
        if (maxOfSetbacksPerDays.get() >= 3) {
            hasAtLeastThreeSetbacks.set(true);
            step.set(maxOfSetbacksPerDays.get() / 3);

            if (maxOfSetbacksPerDays.get() < 10) {
                secondLineChartValue.set(step.get());
                thirdLineChartValue.set(step.get() * 2);
            } else if (maxOfSetbacksPerDays.get() <= 15 && maxOfSetbacksPerDays.get() >= 10) {
                step.set(5);
                secondLineChartValue.set(step.get());
                thirdLineChartValue.set(step.get() * 2);
            } else if (maxOfSetbacksPerDays.get() > 15 && maxOfSetbacksPerDays.get() <= 20) {
                step.set(5);
                secondLineChartValue.set(step.get() * 2);
                thirdLineChartValue.set(step.get() * 3);
            } else {
                secondLineChartValue.set(roundLineChartLabelValue(step.get()));
                thirdLineChartValue.set(roundLineChartLabelValue(step.get() * 2));
            }
        } else if (maxOfSetbacksPerDays.get() == 1) {
            hasJustOneSetback.set(true);
        } else if (maxOfSetbacksPerDays.get() == 2) {
            hasJustTwoSetbacks.set(true);
            // With max 2 only the middle label is set, to 1, and thirdLineChartValue keeps
            // whatever value it had before.
            secondLineChartValue.set(1);
        }
    }

    /**
     * Rounds up to the next multiple of ten and leaves exact multiples as they are: 8 becomes 10,
     * 16 becomes 20, 20 stays 20 and 0 stays 0.
     */
    private int roundLineChartLabelValue(int value) {
        int result = value / 10;
        return ((value % 10) != 0) ? ((result + 1) * 10) : value;
    }

    /**
     * Breaks a reason over two lines at its first space when it is longer than nine characters.
     * "Feeling lonely" becomes "Feeling" and "lonely" on separate lines, while the nine-character
     * "Stress at" stays unchanged.
     */
    private String trimReasonsLength(String reasonName) {
        return reasonName.length() > 9 && reasonName.contains(" ") ? reasonName
                .replaceFirst(" ", "\n") : reasonName;
    }

    /**
     * Holds the receiver that onError reports server errors to.
     */
    void setCallbacks(ViewModelCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
