/*
 * Supplies the assessment pager's three fragments and keeps a reference to each one it creates, so
 * the activity can later ask them for validity and answers. getItem builds a fragment only on the
 * first request for its position. getValidity and populateAssessmentStepLists then work through
 * those kept references.
 */
package org.mellero.mellero.ui.assessment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.mellero.mellero.data.model.Assessment;

class AssessmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Page count returned by getCount; positions 0 to 2 match the constants below.
     */
    private static final int NUMBER_OF_POSITIONS = 3;
    @Retention(RetentionPolicy.SOURCE)
    @interface Position {}
    /**
     * Page order used by AssessmentActivity's button and back handling.
     */
    static final int POSITION_SELF_DESCRIPTION = 0;
    static final int POSITION_SITUATION_DESCRIPTION = 1;
    static final int POSITION_ACT_OUT_TIME = 2;
    private SelfDescriptionFragment mSelfDescriptionFragment;
    private SituationDescriptionFragment mSituationDescriptionFragment;
    private ActOutTimeFragment mActOutTimeFragment;

    AssessmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each page fragment is created once and kept for later reads of its input.
        Fragment fragment;
        switch (position) {
            case POSITION_SELF_DESCRIPTION:
                fragment = mSelfDescriptionFragment;
                if (fragment == null) {
                    fragment = mSelfDescriptionFragment = new SelfDescriptionFragment();
                }
                break;
            case POSITION_SITUATION_DESCRIPTION:
                fragment = mSituationDescriptionFragment;
                if (fragment == null) {
                    fragment = mSituationDescriptionFragment = new SituationDescriptionFragment();
                }
                break;
            case POSITION_ACT_OUT_TIME:
                fragment = mActOutTimeFragment;
                if (fragment == null) {
                    fragment = mActOutTimeFragment = new ActOutTimeFragment();
                }
                break;
            // Positions outside 0 to 2 yield null.
            default:
                fragment = null;
        }
        return fragment;

    }

    int getValidity() {
        // A fragment not yet created counts as invalid, so the check fails until the first page
        // has been built and one of its options is checked.
        if(mSelfDescriptionFragment == null || !mSelfDescriptionFragment.isValid()) {
            return AssessmentActivity.SELF_DESCRIPTION_NOT_VALID;
        }
        return AssessmentActivity.ASSESSMENT_VALID;
    }

    /**
     * Calls the three pages in order (self description, situation description, act-out time); each
     * must already have been created through getItem.
     */
    void populateAssessmentStepLists(Assessment assessment) {
        mSelfDescriptionFragment.populateAssessmentStepList(assessment);
        mSituationDescriptionFragment.populateAssessmentStepList(assessment);
        mActOutTimeFragment.populateAssessmentStepList(assessment);
    }

    @Override
    public int getCount() {
        return NUMBER_OF_POSITIONS;
    }
}
