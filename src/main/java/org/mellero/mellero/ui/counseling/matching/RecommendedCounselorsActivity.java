/*
 * Screen that lists recommended counselors of one kind, chosen by an int list type passed in the
 * start intent. onCreate reads the type and a from-banner flag, binds a new view model and an
 * adapter built for that type, wires row clicks to open a counselor profile, and sets the title.
 * Up navigation and the back button both go through finishActivity, where the type and the flag
 * decide whether the screen returns a result or starts another screen.
 */
package org.mellero.mellero.ui.counseling.matching;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.RecommendedCounselorsActivityBinding;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.ui.DataBoundAdapter;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.settings.affiliates.SimpleItemDecorator;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentActivity;

public class RecommendedCounselorsActivity extends CounselingFlowActivity {

    private static final String COUNSELORS_TYPE = "counselorsType";
    private int counselorType = CounselorsType.BEST_MATCHES;
    private boolean isFromBanner =false;
    /**
     * Only these four values are valid list types, and lint checks the annotated parameters
     * against them.
     */
    @IntDef({CounselorsType.BEST_MATCHES, CounselorsType.SOONEST_AVAILABLE, CounselorsType.DIRECT_MATCHES, CounselorsType.ANALYST})
    public @interface CounselorsType {
        int BEST_MATCHES = 0;
        int SOONEST_AVAILABLE = 1;
        int DIRECT_MATCHES = 2;
        int ANALYST = 3;
    }

    private static final String KEY_IS_FROM_BANNER ="keyIsFromBanner";
    public static Intent getStartIntent(Context context, @CounselorsType int counselorsType) {
        return new Intent(context, RecommendedCounselorsActivity.class)
                .putExtra(COUNSELORS_TYPE, counselorsType);
    }

    public static Intent getStartIntent(Context context, @CounselorsType int counselorsType, boolean isFromBanner) {
        return new Intent(context, RecommendedCounselorsActivity.class)
                .putExtra(COUNSELORS_TYPE, counselorsType).putExtra(KEY_IS_FROM_BANNER,isFromBanner);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent without these extras falls back to BEST_MATCHES and a false banner flag.
        counselorType = getIntent().getIntExtra(COUNSELORS_TYPE, CounselorsType.BEST_MATCHES);
        isFromBanner = getIntent().getBooleanExtra(KEY_IS_FROM_BANNER,false);
        // The slide animation is applied only for the analyst list, and it is set before the
        // content view.
        if(counselorType==CounselorsType.ANALYST)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right);

        final RecommendedCounselorsActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.recommended_counselors_activity);
        // The adapter and the view model get the same type, so the row flags agree with the data
        // source the view model picks.
        binding.setViewModel(new RecommendedCounselorViewModel(new RecommendedCounselorsAdapter(counselorType),counselorType));
        binding.getViewModel().adapter.setOnAdapterItemClickListener(new DataBoundAdapter.AdapterItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // 2: profile opened from the counselor list
                RecommendedCounselorsActivity.this.startActivity(CounselorProfileActivity.getStartIntent(RecommendedCounselorsActivity.this, binding.getViewModel().adapter.getItemAt(position), 2,counselorType));
            }
        });
        binding.recyclerView.addItemDecoration(new SimpleItemDecorator(this, R.dimen.size_extra_large));
        binding.recyclerView.setAdapter(binding.getViewModel().adapter);
        initActionBar(R.id.toolbar, true);
        // DIRECT_MATCHES has no title of its own and falls through to the soonest-available title,
        // which matches the data the view model loads for it.
        if (counselorType == CounselorsType.BEST_MATCHES) {
            setTitle(R.string.best_match);
        } else if(counselorType==CounselorsType.ANALYST){
            setTitle(R.string.counseling_recommended_counselors);
        }else {
            setTitle(R.string.soonest_available);
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        finishActivity();
        return true;
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    private void finishActivity() {
        // An analyst list opened from a banner goes to the main screen. Any other analyst list
        // returns to the assessment screen with keyBackPress set, and FLAG_ACTIVITY_CLEAR_TOP
        // removes the activities above an existing instance of that screen. Neither analyst branch
        // calls finish here.
        if(isFromBanner&&counselorType==CounselorsType.ANALYST){
            startActivity(MainActivity.getStartIntent(this));
        }else if(counselorType==CounselorsType.ANALYST){
            Intent intent=new Intent(RecommendedCounselorsActivity.this, TTIAssessmentActivity.class);
            intent.putExtra("keyBackPress",true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else {
            // Every other list type hands an OK result with an empty intent back to the caller and
            // then closes.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
