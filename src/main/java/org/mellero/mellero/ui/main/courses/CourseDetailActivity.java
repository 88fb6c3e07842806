/*
 * Shows one course passed in the start intent: its header, HTML description, collapsible content
 * with benefits, and a row per course part loaded from the server. On the first build, initViews
 * starts a chain of calls. getOwnItems(Course) fetches the user's purchased parts, then
 * loadCourseDetails fetches the course's parts, flags the bought ones and builds rows tagged by
 * index. Clicking an item marks it done, updates the course state and opens a viewer for a result.
 * onActivityResult may then show a finished dialog and post a user activity. Buying runs the
 * billing flow, saves the purchase on the server and refreshes the rows found by tag; mCoursePart
 * carries the chosen part between those steps.
 */
package org.mellero.mellero.ui.main.courses;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.SharedElementCallback;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.ContentType;
import org.mellero.mellero.data.model.Course;
import org.mellero.mellero.data.model.CourseAudio;
import org.mellero.mellero.data.model.CoursePDF;
import org.mellero.mellero.data.model.CoursePart;
import org.mellero.mellero.data.model.CoursePartWrapper;
import org.mellero.mellero.data.model.CourseVideo;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.ui.view.CoursePartItemView;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;
import org.mellero.mellero.util.DeviceInfoHelper;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.billing.IabResult;
import org.mellero.mellero.util.billing.InAppBillingHelper;
import org.mellero.mellero.util.billing.Inventory;
import org.mellero.mellero.util.billing.Purchase;
import org.mellero.mellero.util.text.LinkUtils;

import retrofit2.Response;

/**
 * Shows one course's description, benefits and parts. It opens each part item for a result so it
 * can react when the user comes back. Part and purchase data live in the shared
 * MelleRoApplication.sDataManager, not in this activity.
 */
public class CourseDetailActivity extends BaseLoadingActivity {
    /**
     * Filled by the inject call in onCreate; every server request in this activity is created from
     * it.
     */
    @Inject
    ServiceGenerator serviceGenerator;

    /**
     * Used to check purchase payloads against the current user id and to tag the failed-purchase
     * analytics event.
     */
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * True only after onCreate has set the layout; initViews uses it to start the server loading
     * chain once and then clears it, so later resumes only end the loading indicator.
     */
    private boolean usercreat = false;
    /**
     * Starts true so the first getlist shows the loader; onActivityResult sets it false, so a
     * resume after returning from an item redraws without it.
     */
    private boolean showLoader = true;
    private InAppBillingHelper mBillingHelper;
    private Inventory mInventory;
    /**
     * Animated through ObjectAnimator, which drives the drawable's setLevel on the arrow beside
     * the description title.
     */
    private static final String PROPERTY_TO_ANIMATE = "level";
    /**
     * Drawable levels range from 0 to 10000; the arrow sits at 0 when collapsed and at 10000 when
     * expanded.
     */
    private static final int ROTATION_MAX_VALUE = 10000;
    private static final String COURSE = "course";
    private static final String USE_SHARED_ELEMENT_TRANSITION = "useSharedElement";
    /**
     * Key under which the item activities return the CoursePart in their result intent.
     */
    public static final String KEY_CURRENT_COURSE = "keyCurrentCourse";
    /**
     * Request code for every item activity started for a result; onActivityResult handles only
     * this code.
     */
    private static final int KEY_BACK_PRESSED = 10001;

    /**
     * Read from the intent in onCreate, which finishes the activity when it is null, so later
     * methods use it without a null check.
     */
    private Course mCourse;
    /**
     * Set by getOwnItems(CoursePart) before the billing flow starts; startSavingPart reads its id
     * and title once the purchase succeeds.
     */
    private CoursePart mCoursePart;
    /**
     * Null until the purchased-parts request returns; loadCourseDetails iterates it, so it must
     * run after that response.
     */
    private List<CoursePart> mOwnPartsList;
    /**
     * Recomputed on every onResume from the intent flag and the API level.
     */
    private boolean useSharedElementTransition;
    /**
     * Reassigned only when the clicked item is the last one in its part: true if that item already
     * had state 100 before the click. When true, onActivityResult skips the finished dialog and
     * the activity post.
     */
    private boolean isCoursePartPreviouslyCompleted = false;

    /**
     * The course travels as a Parcelable extra, which onCreate reads back with getParcelable.
     */
    public static Intent getStartIntent(Context context, Course course) {
        return new Intent(context, CourseDetailActivity.class)
                .putExtra(COURSE, course);
    }

    /**
     * The shared-element flag takes effect only on Android N and later; onResume ignores it below
     * that level.
     */
    public static Intent getStartIntent(Context context, Course course, boolean useSharedElement) {
        return getStartIntent(context, course)
                .putExtra(USE_SHARED_ELEMENT_TRANSITION, useSharedElement);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must happen before anything reads serviceGenerator or
        // sharedPreferencesManager.
        super.onCreate(savedInstanceState);

        MelleRoApplication.getAppComponent().inject(this);
        mBillingHelper = new InAppBillingHelper();
        mCourse = getIntent().getExtras().getParcelable(COURSE);
        // Without a course the activity finishes before setContentView, so no layout is ever set
        // for it.
        if (mCourse == null) {
            finish();
            return;
        } else {
            setContentView(R.layout.activity_course_detail);
            usercreat = true;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        useSharedElementTransition = getIntent().getBooleanExtra(USE_SHARED_ELEMENT_TRANSITION, false)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        // Holds the enter transition until the header views are bound;
        // startPostponedEnterTransition at the end of this method releases it.
        if (useSharedElementTransition) postponeEnterTransition();

        setSupportActionBar((Toolbar) findViewById(R.id.course_detail_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up button stays hidden while the shared elements move in; the callback below
            // turns it on once they arrive.
            actionBar.setDisplayHomeAsUpEnabled(!useSharedElementTransition);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        initLoadingIndicator(false);

        if (useSharedElementTransition) {
            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
            });
            // Binds the header image and category now so the shared elements have content before
            // the transition starts; initViews skips this binding in this case.
            initSharedElements(mCourse);
        }


        getlist();

        if (useSharedElementTransition) {
            startPostponedEnterTransition();
        }
    }

    /**
     * On the first pass initViews runs as the startLoading callback, so the loader shows; after
     * returning from an item it runs directly.
     */
    private void getlist() {
        if (showLoader) {
            startLoading(() -> {
                initViews(mCourse, useSharedElementTransition);
            });
        } else {
            initViews(mCourse, useSharedElementTransition);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (MelleRoApplication.sDataManager.getCoursePartList() != null) {
            updatePartList(MelleRoApplication.sDataManager.getCoursePartList());
        }
        // Logged on every start, including each return from an item activity.
        FirebaseManager.getInstance().logEvent("view_courses", "title", mCourse.title);
    }

    /**
     * The toolbar's up arrow closes this screen; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result carries the finished part.
        if (requestCode == KEY_BACK_PRESSED) {
            // Both a cancel and an OK turn the loader off for the next onResume.
            if (resultCode == RESULT_CANCELED) {
                showLoader = false;
            } else if (resultCode == RESULT_OK) {
                showLoader = false;
                final CoursePart coursePart = data.getParcelableExtra(KEY_CURRENT_COURSE);
                // Example: if the last item of a part had state 100 before it was clicked, the
                // flag is true and neither the dialog nor the activity post happens.
                if (coursePart != null && !isCoursePartPreviouslyCompleted) {
                    showCoursePartFinishedDialog(CourseDetailActivity.this, coursePart);
                    coursePartFinished(coursePart);
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (useSharedElementTransition) findViewById(R.id.course_detail_fab).setVisibility(View.GONE);
    }

    /**
     * Builds the static parts of the screen each time it runs, then either starts the server chain
     * once or ends the loading indicator.
     */
    private void initViews(final Course course, boolean useSharedElement) {

        if (course != null) {
            // Records the current course id in the shared data manager before any part or state
            // call uses it.
            MelleRoApplication.sDataManager.setCourseId(course.getStringId());
            if (!useSharedElement) initSharedElements(course);

            TextView description = (TextView) findViewById(R.id.course_detail_description);
            // LinkMovementMethod is needed for links in the HTML description to respond to taps.
            description.setMovementMethod(LinkMovementMethod.getInstance());

            // The mode flag overload exists from Android N; older versions use the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                description.setText(Html.fromHtml(course.description, Html.FROM_HTML_MODE_LEGACY));
            } else {
                description.setText(Html.fromHtml(course.description));
            }
            description.setLinksClickable(true);
            LinkUtils.fixTextView(description);
            ((TextView) findViewById(R.id.course_detail_title)).setText(course.title);
            ((TextView) findViewById(R.id.course_detail_parts)).setText(getResources().getQuantityString(R.plurals.course_part, course.count, course.count));

            final LinearLayout contentLayout = (LinearLayout) findViewById(R.id.course_content_layout);
            final LinearLayout benefitsLayout = (LinearLayout) findViewById(R.id.content_layout);
            final TypefaceTextView description_title = (TypefaceTextView) findViewById(R.id.course_description_title);
            // Compound drawables come in left, top, right, bottom order, so index 2 is the right
            // arrow; the layout must supply it.
            final Drawable expandableRightArrow = description_title.getCompoundDrawables()[2];

            // The collapsed flag is stored per course id, so a course reopens in the state the
            // user left it in.
            if (SharedPreferencesManager.getSharedInstance().isCourseDetailCollapsed(course.getStringId())) {
                contentLayout.setVisibility(View.GONE);
                expandableRightArrow.setLevel(0);
            } else {
                contentLayout.setVisibility(View.VISIBLE);
                expandableRightArrow.setLevel(ROTATION_MAX_VALUE);
            }

            // Each tap flips visibility, animates the arrow level between 0 and 10000 in the
            // matching direction and stores the new state.
            description_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (contentLayout.getVisibility() == View.VISIBLE) {
                        contentLayout.setVisibility(View.GONE);
                        ObjectAnimator.ofInt(expandableRightArrow, PROPERTY_TO_ANIMATE, ROTATION_MAX_VALUE, 0).start();
                        SharedPreferencesManager.getSharedInstance().saveCollapsedDetail(course.getStringId(), true);
                    } else {
                        contentLayout.setVisibility(View.VISIBLE);
                        ObjectAnimator.ofInt(expandableRightArrow, PROPERTY_TO_ANIMATE, 0, ROTATION_MAX_VALUE).start();
                        SharedPreferencesManager.getSharedInstance().saveCollapsedDetail(course.getStringId(), false);
                    }
                }
            });

            findViewById(R.id.course_details_benefits).setVisibility(View.VISIBLE);

            // Clearing first keeps benefits from doubling, because initViews runs again on every
            // resume.
            benefitsLayout.removeAllViews();
            benefitsLayout.removeAllViewsInLayout();
            for (int i = 0; i < course.benefits.size(); i++) {

                // contentLayout only supplies layout params here (attachToRoot is false); the item
                // is added to benefitsLayout.
                LinearLayout benefitItem = (LinearLayout) getLayoutInflater().inflate(R.layout.item_benefits, contentLayout, false);
                TextView item = (TextView) benefitItem.findViewById(R.id.item_benefits_name);
                item.setText(course.benefits.get(i));
                benefitsLayout.addView(benefitItem);
            }

            // First pass: getOwnItems leads to loadCourseDetails, whose callbacks end the loading.
            // Later passes end it here.
            if (usercreat) {
                getOwnItems(course);
                initLoadingIndicator(false);
                usercreat = false;
            } else {
                initLoadingIndicator(false);
                endLoading();
            }
        }
    }

    private void initSharedElements(final Course course) {
        // Glide loads the thumbnail asynchronously into the header image.
        Glide.with(getApplicationContext()).load(course.thumbnail).into(((ImageView) findViewById(R.id.course_detail_header_image)));
        TextView category = (TextView) findViewById(R.id.course_detail_category);
        category.setText(course.category.name);
        category.setBackgroundColor(course.category.getColor());
    }

    /**
     * Adds one CoursePartItemView per part and tags it with its list index, which updatePartList
     * uses to find it. Views are appended without clearing the parent.
     */
    private void createPartList(List<CoursePart> coursePartList) {
        LinearLayout parentLayout = (LinearLayout) findViewById(R.id.course_content_parent);
        for (int i = 0; i < coursePartList.size(); i++) {
            CoursePartItemView coursePartItem = new CoursePartItemView(this, coursePartList.get(i), new CoursePartItemView.OnCoursePartItemClick() {
                @Override
                public void onVideoClick(CourseVideo courseVideo, CoursePart coursePart) {
                    FirebaseManager.getInstance().logEvent("view_course_item",
                            "title", mCourse.title,
                            "video_title",courseVideo.title,
                            "source_screen","course_detail");
                    // This check must come before state is set to 100 below; otherwise the last
                    // item would always count as previously completed.
                    if (MelleRoApplication.sDataManager.isLastItemInCoursePart(coursePart, courseVideo)) {
                        isCoursePartPreviouslyCompleted = courseVideo.state == 100;
                    }
                    // Order per click: unlock the next item, mark this one done, persist it,
                    // update the course state, then open the viewer for a result.
                    MelleRoApplication.sDataManager.unlockNextItem(courseVideo);
                    courseVideo.state = 100;
                    MelleRoApplication.sDataManager.saveCoursePartItemState(courseVideo);
                    saveCourseState(courseVideo);
                    // YouTube links and direct links open in CourseItemDetailActivity; any other
                    // link opens in the web view.
                    if (LinkUtils.isYoutubeUrl(courseVideo.videoLink) || courseVideo.directLink) {
                        startActivityForResult(CourseItemDetailActivity.getStartIntent(CourseDetailActivity.this, courseVideo, mCourse, coursePart, ContentType.VIDEO_CONTENT), KEY_BACK_PRESSED);
                    } else {
                        startActivityForResult(CourseWebViewActivity.getStartIntent(CourseDetailActivity.this, courseVideo, coursePart, ContentType.VIDEO_CONTENT), KEY_BACK_PRESSED);
                    }
                }

                @Override
                public void onAudioItemClick(CourseAudio courseAudio, CoursePart coursePart) {
                    if (MelleRoApplication.sDataManager.isLastItemInCoursePart(coursePart, courseAudio)) {
                        isCoursePartPreviouslyCompleted = courseAudio.state == 100;
                    }
                    MelleRoApplication.sDataManager.unlockNextItem(courseAudio);
                    courseAudio.state = 100;
                    MelleRoApplication.sDataManager.saveCoursePartItemState(courseAudio);
                    saveCourseState(courseAudio);
                    // Audio has no YouTube case: only a direct link uses CourseItemDetailActivity.
                    if (courseAudio.directLink) {
                        startActivityForResult(CourseItemDetailActivity.getStartIntent(CourseDetailActivity.this, courseAudio, mCourse, coursePart, ContentType.AUDIO_CONTENT), KEY_BACK_PRESSED);
                    } else {
                        startActivityForResult(CourseWebViewActivity.getStartIntent(CourseDetailActivity.this, courseAudio, coursePart, ContentType.AUDIO_CONTENT), KEY_BACK_PRESSED);
                    }
                }

                @Override
                public void onPDFItemClick(CoursePDF coursePDF, CoursePart coursePart) {
                    if (MelleRoApplication.sDataManager.isLastItemInCoursePart(coursePart, coursePDF)) {
                        isCoursePartPreviouslyCompleted = coursePDF.state == 100;
                    }
                    MelleRoApplication.sDataManager.unlockNextItem(coursePDF);
                    coursePDF.state = 100;
                    MelleRoApplication.sDataManager.saveCoursePartItemState(coursePDF);
                    saveCourseState(coursePDF);
                    // PDFs always open in the PDF viewer.
                    startActivityForResult(PDFViewerActivity.getStartIntent(CourseDetailActivity.this, coursePDF, coursePart), KEY_BACK_PRESSED);
                }

                @Override
                public void onBuyClick(CoursePart coursePartToBuy) {
                    // Records the part to buy, which startSavingPart reads once it is bought.
                    getOwnItems(coursePartToBuy);
                }
            });
            // Tag equals the index in the part list, so row i matches list entry i.
            coursePartItem.setTag(i);
            parentLayout.addView(coursePartItem);

        }
    }

    /**
     * Rebinds rows already on screen with fresh part data and new click listeners, matching by
     * index tag; parts with no row are skipped.
     */
    private void updatePartList(List<CoursePart> coursePartList) {
        LinearLayout parentLayout = (LinearLayout) findViewById(R.id.course_content_parent);
        for (int i = 0; i < coursePartList.size(); i++) {
            CoursePartItemView coursePartItem = (CoursePartItemView) parentLayout.findViewWithTag(i);
            if (coursePartItem != null) {
                coursePartItem.updateCoursePartState(coursePartList.get(i), new CoursePartItemView.OnCoursePartItemClick() {
                    @Override
                    public void onVideoClick(CourseVideo courseVideo, CoursePart coursePart) {
                        // Same rule as in createPartList: the completion check runs before the
                        // state is overwritten.
                        if (MelleRoApplication.sDataManager.isLastItemInCoursePart(coursePart, courseVideo)) {
                            isCoursePartPreviouslyCompleted = courseVideo.state == 100;
                        }
                        FirebaseManager.getInstance().logEvent("view_course_item",
                                "title", mCourse.title,
                                "video_title",courseVideo.title,
                                "source_screen","course_detail");
                        MelleRoApplication.sDataManager.unlockNextItem(courseVideo);
                        courseVideo.state = 100;
                        MelleRoApplication.sDataManager.saveCoursePartItemState(courseVideo);
                        saveCourseState(courseVideo);
                        if (LinkUtils.isYoutubeUrl(courseVideo.videoLink) || courseVideo.directLink) {
                            // The part is taken from the row's current binding rather than the
                            // callback argument.
                            startActivityForResult(CourseItemDetailActivity.getStartIntent(CourseDetailActivity.this, courseVideo, mCourse, coursePartItem.getCoursePart(), ContentType.VIDEO_CONTENT), KEY_BACK_PRESSED);
                        } else {
                            startActivityForResult(CourseWebViewActivity.getStartIntent(CourseDetailActivity.this, courseVideo, coursePartItem.getCoursePart(), ContentType.VIDEO_CONTENT), KEY_BACK_PRESSED);
                        }
                    }

                    @Override
                    public void onAudioItemClick(CourseAudio courseAudio, CoursePart coursePart) {
                        if (MelleRoApplication.sDataManager.isLastItemInCoursePart(coursePart, courseAudio)) {
                            isCoursePartPreviouslyCompleted = courseAudio.state == 100;
                        }
                        MelleRoApplication.sDataManager.unlockNextItem(courseAudio);
                        courseAudio.state = 100;
                        MelleRoApplication.sDataManager.saveCoursePartItemState(courseAudio);
                        saveCourseState(courseAudio);
                        if (courseAudio.directLink) {
                            startActivityForResult(CourseItemDetailActivity.getStartIntent(CourseDetailActivity.this, courseAudio, mCourse, coursePartItem.getCoursePart(), ContentType.AUDIO_CONTENT), KEY_BACK_PRESSED);
                        } else {
                            startActivityForResult(CourseWebViewActivity.getStartIntent(CourseDetailActivity.this, courseAudio, coursePartItem.getCoursePart(), ContentType.AUDIO_CONTENT), KEY_BACK_PRESSED);
                        }
                    }

                    @Override
                    public void onPDFItemClick(CoursePDF coursePDF, CoursePart coursePart) {
                        if (MelleRoApplication.sDataManager.isLastItemInCoursePart(coursePart, coursePDF)) {
                            isCoursePartPreviouslyCompleted = coursePDF.state == 100;
                        }
                        MelleRoApplication.sDataManager.unlockNextItem(coursePDF);
                        coursePDF.state = 100;
                        MelleRoApplication.sDataManager.saveCoursePartItemState(coursePDF);
                        saveCourseState(coursePDF);
                        startActivityForResult(PDFViewerActivity.getStartIntent(CourseDetailActivity.this, coursePDF, coursePart), KEY_BACK_PRESSED);
                    }

                    @Override
                    public void onBuyClick(CoursePart coursePartToBuy) {
                        // Buys whatever part the row holds now, so the purchase uses the latest
                        // data bound by updatePartList.
                        getOwnItems(coursePartItem.getCoursePart());
                    }
                });
                // Refreshes the shown price from the new part data.
                coursePartItem.updatePrice(coursePartList.get(i));
            }
        }
    }

    /**
     * Requests page 1 with up to 1000 parts, stores them in the data manager, flags bought parts
     * by id, then builds the rows and binds the fab on the UI thread.
     */
    private void loadCourseDetails(final Course course) {
        serviceGenerator.createService(CommonServices.class)
                .getCourseParts(course.id, 1, 1000)
                .enqueue(new RequestCallback<List<CoursePart>>() {
                    @Override
                    public void onResponse(Response<List<CoursePart>> response) {
                        course.coursePartList = response.body();

                        MelleRoApplication.sDataManager.setCoursePartList(course.coursePartList);
                        MelleRoApplication.sDataManager.managePartList();
                        MelleRoApplication.sDataManager.updateBoughtItems(mOwnPartsList);
                        // For each owned part, the first course part with the same id is flagged;
                        // example: owned ids {3} and part ids {1, 2, 3} flag only part 3.
                        for (CoursePart ownCoursePart : mOwnPartsList) {
                            for (CoursePart coursePart : MelleRoApplication.sDataManager.getCoursePartList()) {
                                if (ownCoursePart.id == coursePart.id) {
                                    coursePart.isBought = true;
                                    break;
                                }
                            }
                        }
                        MelleRoApplication.sDataManager.managePartList();
                        // Moves the view work to the main thread whatever thread the callback runs
                        // on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                createPartList(MelleRoApplication.sDataManager.getCoursePartList());

                                // Bind the fab to the last video in state 101, searching from the end
                                List<CoursePart> courseParts = MelleRoApplication.sDataManager.getCoursePartList();
                                // Searches from the last part and its last video backwards; the
                                // labeled break leaves both loops at the first video in state 101.
                                // Example: videos in states [100, 101, 0] in the last part pick
                                // index 1.
                                loop_parts:
                                for (int i = courseParts.size() - 1; i >= 0; i--) {
                                    final List<CourseVideo> courseVideos = courseParts.get(i).courseVideoList;
                                    for (int j = courseVideos.size() - 1; j >= 0; j--) {
                                        if (courseVideos.get(j).state == 101) {
                                            final View fab = findViewById(R.id.course_detail_fab);
                                            fab.setVisibility(View.GONE);
                                            final int finalJ = j;
                                            final int finalI = i;
                                            fab.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    CourseVideo courseVideo = courseVideos.get(finalJ);
                                                    // The fab opens only YouTube or direct-link videos,
                                                    // and without a request code, so onActivityResult
                                                    // does not see its return.
                                                    if (LinkUtils.isYoutubeUrl(courseVideo.videoLink) || courseVideo.directLink) {
                                                        startActivity(CourseItemDetailActivity.getStartIntent(CourseDetailActivity.this, courseVideo, mCourse, courseParts.get(finalI), ContentType.VIDEO_CONTENT));
                                                    }
                                                }
                                            });
                                            break loop_parts;
                                        }
                                    }
                                }
                                // Runs whether or not any video matched, so the loader always ends
                                // on a successful response.
                                endLoading();
                            }
                        });
                    }

                    @Override
                    public void onFailure(ServerErrorException errorException, int code) {
                        // Ends the loader and hands the error to the base class without a retry
                        // callback.
                        endLoading();
                        CourseDetailActivity.this.onServerError(null, errorException, false);
                    }
                });
    }

    /**
     * First step of the loading chain: fetches up to 1000 purchased parts, unwraps each to its
     * CoursePart, and only then loads the course's parts, which need mOwnPartsList.
     */
    private void getOwnItems(final Course course) {
        serviceGenerator.createService(CommonServices.class)
                .getPurchasedCourseParts(1, 1000)
                .enqueue(new RequestCallback<List<CoursePartWrapper>>() {
                    @Override
                    public void onResponse(Response<List<CoursePartWrapper>> response) {
                        mOwnPartsList = new ArrayList<>();
                        for (CoursePartWrapper coursePartWrapper : response.body()) {
                            mOwnPartsList.add(coursePartWrapper.coursePart);
                        }
                        loadCourseDetails(course);
                    }

                    @Override
                    public void onFailure(ServerErrorException errorException, int code) {
                        endLoading();
                        CourseDetailActivity.this.onServerError(null, errorException, false);
                    }
                });
    }

    /**
     * Verifies the developer payload of a purchase.
     */
    private boolean verifyDeveloperPayload(Purchase p) {
        // A purchase is accepted only when its payload equals the current user id.
        String payload = p.getDeveloperPayload();
        return payload.equals(sharedPreferencesManager.getCurrentUserId());
    }

    /**
     * Remembers the part chosen for purchase and buys it; a bought part is saved.
     */
    private void getOwnItems(final CoursePart coursePart) {
        // Stored before the flow starts because the purchase callback reaches startSavingPart,
        // which reads this field; a later buy click replaces it.
        mCoursePart = coursePart;
        mBillingHelper.launchPurchaseFlow(coursePart.productionId, new InAppBillingHelper.OnPurchaseFinishedListener() {
            @Override
            public void onPurchaseFinished(IabResult result, Purchase purchase) {
                // Both a successful result and a matching payload are required; otherwise nothing
                // happens and no message is shown.
                if (result.isSuccess() && verifyDeveloperPayload(purchase)) {
                    startSavingPart(purchase.getSignature());
                }
            }
        });
    }

    /**
     * Sends course id, part id and the purchase signature to the server; on success the part is
     * marked bought and the rows are rebound.
     */
    private void startSavingPart(final String signature) {
        serviceGenerator.createService(CommonServices.class)
                .saveCoursePurchase(mCourse.id, mCoursePart.id, signature)
                .enqueue(new RequestCallback<Void>() {
                    @Override
                    public void onResponse(Response<Void> response) {
                        updatePartList(MelleRoApplication.sDataManager.updateBoughtItems(mCoursePart.id));

                            // The user property holds the count of bought parts as text, as
                            // reported by the data manager after the update.
                            FirebaseManager.getInstance().saveUserProperty(
                                    "course_buyer", String.valueOf(MelleRoApplication.sDataManager.getBoughtCoursePartsCount()));

                            WidgetHelper.setupSnackbar(getRootView(), getString(R.string.payment_success)).show();
                            FirebaseManager.getInstance().logEvent("tap_buy_course_part",
                                    "title", mCourse.title,
                                    "part_name", mCoursePart.title);

                    }

                    @Override
                    public void onFailure(ServerErrorException errorException, int code) {

                        CourseDetailActivity.this.onServerError(this, errorException, false);
                        // The dialog's button tries to open an email intent; when no app can
                        // handle it, a snackbar says so instead.
                        DialogHelper.createSingleActionDialog(CourseDetailActivity.this, getString(R.string.subscription_load_error), getString(R.string.subscription_error_dialog), R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    startActivity(DeviceInfoHelper.getSendEmailIntent(CourseDetailActivity.this));
                                } catch (ActivityNotFoundException e) {
                                    WidgetHelper.setupSnackbar(getRootView(), getString(R.string.no_email_client)).show();
                                }
                            }
                        });

                        FirebaseManager.getInstance().logEvent("buy_course_art_failed", "userId", sharedPreferencesManager.getCurrentIdForLayer());

                    }
                });
    }

    /**
     * Posts a user activity with the short time-zone name, the constant 4 and the part id; on
     * success the profile needs in the data manager are refreshed.
     */
    private void coursePartFinished(final CoursePart coursePart) {
        serviceGenerator.createService(CommonServices.class)
                .createUserActivity(Calendar.getInstance().getTimeZone().getDisplayName(false, TimeZone.SHORT),4, coursePart.id)
                .enqueue(new RequestCallback<Void>() {
                    @Override
                    public void onResponse(Response<Void> response) {
                        MelleRoApplication.sDataManager.updateNeedsForProfile();
                    }

                    @Override
                    public void onFailure(ServerErrorException errorException, int code) {
                        CourseDetailActivity.this.onServerError(null, errorException, false);
                    }
                });
    }

    /**
     * Saves course states 201 and 202 by rule. A course whose state is 200 and is not finished
     * gets 201. Any item that is last in the course then gets 202. Both checks run, so a last item
     * in a state-200 course writes 201 and then 202.
     */
    private <T> void saveCourseState(T item) {
        if (mCourse.state == 200 && !MelleRoApplication.sDataManager.isCourseFinished(mCourse.getStringId())) {
            MelleRoApplication.sDataManager.saveCourseState(mCourse.getStringId(), 201);
        }
        if (MelleRoApplication.sDataManager.isLastItemInCourse(item)) {
            MelleRoApplication.sDataManager.saveCourseState(mCourse.getStringId(), 202);
        }
    }

    /**
     * The dialog's button listener is empty; the dialog shows the course and part titles in its
     * message.
     */
    private void showCoursePartFinishedDialog(final Context context, final CoursePart coursePart) {
        DialogHelper.createSingleActionDialog(this,
                getString(R.string.course_finished_title),
                getString(R.string.course_finished_message, mCourse.title, coursePart.title),
                R.string.course_finished_button_text, (dialog, which) -> {
                });
    }
}
