/*
 * Plays one course item, a video or an audio track, passed in through intent extras. YouTube links
 * are first turned into a direct stream URL, and other links are played as given. The activity
 * shows the item's description, with a collapsed or expanded state remembered per item. It
 * observes the shared data manager and rebuilds the list of following course parts when video
 * state changes. Picking a video from that list replays the whole view setup for the new item, and
 * buying a part runs the billing flow and then saves the purchase on the server.
 */
package org.mellero.mellero.ui.main.courses;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.ContentType;
import org.mellero.mellero.data.model.Course;
import org.mellero.mellero.data.model.CourseAudio;
import org.mellero.mellero.data.model.CoursePDF;
import org.mellero.mellero.data.model.CoursePart;
import org.mellero.mellero.data.model.CourseVideo;
import org.mellero.mellero.data.storage.DataManager;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.progress.CircularProgressBar;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.view.CoursePartItemView;
import org.mellero.mellero.ui.view.CustomMediaController;
import org.mellero.mellero.ui.view.CustomVideoView;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;
import org.mellero.mellero.util.DeviceInfoHelper;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.billing.IabResult;
import org.mellero.mellero.util.billing.InAppBillingHelper;
import org.mellero.mellero.util.billing.Purchase;
import org.mellero.mellero.util.text.LinkUtils;

import retrofit2.Response;

/**
 * Acts as an Observer of MelleRoApplication.sDataManager from onCreate until onDestroy, so that
 * update can rebuild the part list.
 */
public class CourseItemDetailActivity extends BaseActivity implements Observer {

    /**
     * Intent extra keys read in onCreate; CONTENT_TYPE holds an enum name string rather than the
     * enum itself.
     */
    public static final String AUDIO_CONTENT = "audioContent";
    public static final String VIDEO_CONTENT = "videoContent";
    public static final String CONTENT_TYPE = "contentType";

    /**
     * Animated property name for the arrow drawable; Drawable levels run from 0 to 10000, so
     * ROTATION_MAX_VALUE is the top of that range.
     */
    private static final String PROPERTY_TO_ANIMATE = "level";
    private static final int ROTATION_MAX_VALUE = 10000;

    /**
     * NEXT_COURSE_VIDEOS carries the Course and CURRENT_COURSE_PART_ID carries the CoursePart
     * object itself, not an id.
     */
    private static final String NEXT_COURSE_VIDEOS = "nextCourseVideos";
    private static final String CURRENT_COURSE_PART_ID = "currentCoursePartId";

    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    private View mRootView;
    private CircularProgressBar mProgressBarVideo;
    private CustomVideoView mVideoView;

    private ImageView mCourseAudioImage;

    private Bitmap mThumbnailBitmap;
    private Drawable mVideoThumbnailDrawable;
    /**
     * Toggle state for the full-screen button. True means the next click switches to landscape at
     * display size; setFullScreen flips it after each click.
     */
    private boolean mFullScreen = true;

    private CourseVideo mCourseVideo;
    private Course mCourse;
    private CoursePart mCurrentCoursePart;

    /**
     * Set only when coursePartFinished succeeds, then consumed once by the completion listener or
     * a video click to show the finished dialog.
     */
    private boolean mVideoFinished;

    /**
     * Set by the completion listener just before it re-runs initViews, so the next onPrepared
     * skips auto-start and leaves the thumbnail showing.
     */
    private boolean mPlaybackCompleted;

    /**
     * Passed to getNextParts in update to pick which parts are listed.
     */
    private boolean mIsLastVideoInPart;

    /**
     * The part being bought. It is set in getOwnItems and read later by startSavingPurchase's
     * callbacks, so it must be set before the purchase flow starts.
     */
    private CoursePart mCoursePart;

    private CourseAudio mCourseAudio;

    private ContentType contentType = ContentType.VIDEO_CONTENT;
    /**
     * True from onCreate until a video is picked from the part list; used only for the analytics
     * source_screen value.
     */
    private boolean isFromCourseDetail;

    private String contentTitle = "";
    private String contentDescription = "";
    private String contentId = "";
    /**
     * The URL actually handed to the video view, which is the extracted stream URL for YouTube
     * links.
     */
    private String contentUrl;

    private InAppBillingHelper mBillingHelper;

    /**
     * Builds the launch intent for a video item. The content type goes in as its name so that
     * onCreate can restore it with ContentType.valueOf.
     */
    public static Intent getStartIntent(Context context, CourseVideo courseVideo, Course course, CoursePart coursePart, ContentType contentType) {
        return new Intent(context, CourseItemDetailActivity.class)
                .putExtra(VIDEO_CONTENT, courseVideo)
                .putExtra(NEXT_COURSE_VIDEOS, course)
                .putExtra(CURRENT_COURSE_PART_ID, coursePart)
                .putExtra(CONTENT_TYPE, contentType.name());
    }

    /**
     * Same as the video overload but stores the item under AUDIO_CONTENT; onCreate chooses which
     * key to read from the CONTENT_TYPE extra.
     */
    public static Intent getStartIntent(Context context, CourseAudio courseAudio, Course course, CoursePart coursePart, ContentType contentType) {
        return new Intent(context, CourseItemDetailActivity.class)
                .putExtra(AUDIO_CONTENT, courseAudio)
                .putExtra(NEXT_COURSE_VIDEOS, course)
                .putExtra(CURRENT_COURSE_PART_ID, coursePart)
                .putExtra(CONTENT_TYPE, contentType.name());
    }

    /**
     * Injection runs before anything reads the injected fields. Extras decide the content type and
     * fill title, description and id before initViews uses them. The activity finishes early if no
     * course, part or item could be read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MelleRoApplication.getAppComponent().inject(this);
        createBilling();

        MelleRoApplication.sDataManager.addObserver(this);

        setContentView(R.layout.activity_course_video_details);

        isFromCourseDetail = true;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing type falls back to video; a name that is not a ContentType constant makes
            // valueOf throw IllegalArgumentException.
            contentType = ContentType.valueOf(bundle.getString(CONTENT_TYPE, ContentType.VIDEO_CONTENT.name()));

            mCourse = bundle.getParcelable(NEXT_COURSE_VIDEOS);

            mCurrentCoursePart = bundle.getParcelable(CURRENT_COURSE_PART_ID);

            // Any type other than VIDEO_CONTENT is read as audio.
            if (contentType == ContentType.VIDEO_CONTENT) {

                mCourseVideo = bundle.getParcelable(VIDEO_CONTENT);
                contentDescription = mCourseVideo.description;
                contentTitle = mCourseVideo.title;
                contentId = mCourseVideo.getStringId();
                // Only videos compute this flag here; for audio it stays false until update
                // recomputes it.
                mIsLastVideoInPart = MelleRoApplication.sDataManager.isLastVideoInPart(mCurrentCoursePart, mCourseVideo.id);

            } else {

                mCourseAudio = bundle.getParcelable(AUDIO_CONTENT);
                contentDescription = mCourseAudio.description;
                contentTitle = mCourseAudio.title;
                contentId = mCourseAudio.getStringId();

            }

            // initViews runs only when extras exist, since it needs the fields filled above.
            initViews();

        }

        // Checked after initViews, so views may already be set up when the activity finishes here.
        if (mCurrentCoursePart == null && mCourseVideo == null && mCourse == null && mCourseAudio == null) {
            finish();
            return;
        }

        initActionBar(R.id.toolbar, true);
        // An empty title keeps whatever title the activity already had.
        if (!contentTitle.isEmpty()) {
            setTitle(contentTitle);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home button goes through finishActivity, so it returns the same
                // result as the back key.
                finishActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Playback is paused but not resumed on return; a touch on the video starts it again.
        if (mVideoView != null) {
            mVideoView.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with addObserver in onCreate, so no updates reach a destroyed activity.
        MelleRoApplication.sDataManager.deleteObserver(this);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling so a result is always set before finishing.
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called from onCreate, from the completion listener and after a video is picked, so each call
     * rebuilds the media controller, the source and every listener for the current content fields.
     * The progress bar is shown here and hidden once the media is prepared or fails to resolve.
     */
    private void initViews() {

        mRootView = findViewById(android.R.id.content);

        mProgressBarVideo = (CircularProgressBar) findViewById(R.id.course_video_detail_progress);
        mVideoView = (CustomVideoView) findViewById(R.id.course_video_details_video_view);
        mCourseAudioImage = (ImageView) findViewById(R.id.course_audio_play);

        // Trace: with mFullScreen true, a click calls setFullScreen(true), which sets landscape
        // and flips the flag to false, and the callback returns true. The next click calls
        // setFullScreen(false), which sets portrait and flips the flag back to true, and the
        // callback returns false.
        final CustomMediaController customMediaController = new CustomMediaController(this, new CustomMediaController.OnFullScreenChange() {
            @Override
            public boolean onFullScreenButtonClick() {
                setFullScreen(mFullScreen);
                return !mFullScreen;
            }
        });
        mVideoView.setMediaController(customMediaController);
        customMediaController.setAnchorView(mVideoView);

        // Stops any earlier playback before a new source is set on a re-run.
        mVideoView.stopPlayback();
        mProgressBarVideo.setVisibility(View.VISIBLE);

        if (contentType == ContentType.VIDEO_CONTENT) {

            if (mCourseVideo != null) {

                // YouTube links resolve asynchronously, so the URI is set later in
                // getYoutubeDownloadUrl and the progress bar stays visible until then.
                if (LinkUtils.isYoutubeUrl(mCourseVideo.videoLink)) {

                    getYoutubeDownloadUrl(mCourseVideo.videoLink);
                } else {

                    contentUrl = mCourseVideo.videoLink;
                    mVideoView.setVideoURI(Uri.parse(contentUrl));

                }

            }
        } else {

            if (mCourseAudio != null) {

                contentUrl = mCourseAudio.audioLink;
                // Audio plays through the same video view; onPrepared shows mCourseAudioImage in
                // place of a picture.
                mVideoView.setVideoURI(Uri.parse(contentUrl));

            }

        }

        // After a completion, the flag is consumed and playback is not restarted, so the item
        // waits for a touch.
        mVideoView.setOnPreparedListener(mp -> {

            mProgressBarVideo.setVisibility(View.GONE);
            if (mPlaybackCompleted) {
                mPlaybackCompleted = false;
                return;
            }
            mVideoView.setBackgroundResource(0);
            mVideoView.start();

            if (contentType == ContentType.AUDIO_CONTENT) {
                mCourseAudioImage.setVisibility(View.VISIBLE);
            } else {
                mCourseAudioImage.setVisibility(View.GONE);
            }

        });

        // Clears any thumbnail background and starts playback on every touch. Returning false lets
        // the event continue to other handlers.
        mVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.performClick();
                mVideoView.setBackgroundResource(0);
                mVideoView.start();
                return false;
            }
        });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // mFullScreen false means the video is currently full screen, so it is switched
                // back to portrait first.
                if (!mFullScreen) {
                    setFullScreen(false);
                }

                if (mVideoFinished) {
                    showCoursePartFinishedDialog();
                    mVideoFinished = false;
                }

                // On API 16 and above setBackground is used; below that the older
                // setBackgroundDrawable is used.
                if (mVideoThumbnailDrawable != null) {

                    if (Build.VERSION.SDK_INT >= 16) {
                        mVideoView.setBackground(mVideoThumbnailDrawable);
                    } else {
                        mVideoView.setBackgroundDrawable(mVideoThumbnailDrawable);
                    }

                }

                // The player is reset and initViews runs again to re-prepare the same item.
                // mPlaybackCompleted, set just before, keeps that preparation from auto-playing.
                mediaPlayer.reset();
                mPlaybackCompleted = true;
                initViews();

            }
        });

        //html or simple String
        final TextView description = (TextView) findViewById(R.id.course_video_detail_description);
        description.setMovementMethod(LinkMovementMethod.getInstance());

        if (!TextUtils.isEmpty(contentDescription)) {

            // From Android N the flagged fromHtml overload is used; older versions only have the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                description.setText(Html.fromHtml(contentDescription, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));

            } else {

                description.setText(Html.fromHtml(contentDescription));

            }

        }

        description.setLinksClickable(true);
        LinkUtils.fixTextView(description);

        TextView tvContentTitle = (TextView) findViewById(R.id.course_video_detail_title);
        tvContentTitle.setText(contentTitle);

        TypefaceTextView tvContentDescription = (TypefaceTextView) findViewById(R.id.course_video_description_title);

        // Index 2 of getCompoundDrawables is the right-hand drawable, whose level 0 to 10000
        // drives the arrow's rotation.
        final Drawable expandableRightArrow = tvContentDescription.getCompoundDrawables()[2];

        // Restores the collapsed state saved for this contentId: collapsed hides the text at level
        // 0, and expanded shows it at level 10000.
        if (SharedPreferencesManager.getSharedInstance().isVideoDetailCollapsed(contentId)) {

            description.setVisibility(View.GONE);
            expandableRightArrow.setLevel(0);

        } else {

            description.setVisibility(View.VISIBLE);
            expandableRightArrow.setLevel(ROTATION_MAX_VALUE);

        }

        // Toggles the description, animates the arrow level between 0 and 10000 in the matching
        // direction, and saves the new state under contentId.
        tvContentDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (description.getVisibility() == View.VISIBLE) {

                    description.setVisibility(View.GONE);

                    ObjectAnimator anim = ObjectAnimator.ofInt(expandableRightArrow, PROPERTY_TO_ANIMATE, ROTATION_MAX_VALUE, 0);
                    anim.start();

                    SharedPreferencesManager.getSharedInstance().saveCollapsedDetail(contentId, true);

                } else {

                    description.setVisibility(View.VISIBLE);
                    ObjectAnimator anim = ObjectAnimator.ofInt(expandableRightArrow, PROPERTY_TO_ANIMATE, 0, ROTATION_MAX_VALUE);
                    anim.start();

                    SharedPreferencesManager.getSharedInstance().saveCollapsedDetail(contentId, false);

                }

            }
        });

    }

    /**
     * Extraction runs asynchronously and reports back in onExtractionComplete. Only the entry
     * under key 18 is used; a missing result set, a missing entry or an empty URL each hide the
     * progress bar, and the first two also show a snackbar.
     */
    private void getYoutubeDownloadUrl(String youtubeLink) {

        new YouTubeExtractor(this) {

            @Override
            protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta vMeta) {

                if (ytFiles != null) {

                    if (ytFiles.get(18) != null) {

                        String downloadUrl = ytFiles.get(18).getUrl();

                        if (!TextUtils.isEmpty(downloadUrl)) {

                            contentUrl = downloadUrl;

                            mVideoView.setVideoURI(Uri.parse(contentUrl));

                        } else {
                            mProgressBarVideo.setVisibility(View.GONE);
                        }

                    } else {

                        mProgressBarVideo.setVisibility(View.GONE);
                        showSnackbar(R.string.course_video_error_url, true);

                    }

                } else {

                    mProgressBarVideo.setVisibility(View.GONE);
                    showSnackbar(R.string.course_video_error, true);

                }

            }


        }.extract(youtubeLink, true, true);

    }

    /**
     * Clears the container before adding, so repeated calls never stack duplicate rows. Each row
     * is tagged with its list index. The scroll view is reset to the top only when asked.
     */
    private void createPartList(List<CoursePart> coursePartList, boolean scrollToTop) {

        LinearLayout parent = (LinearLayout) findViewById(R.id.course_video_content_parent);

        if (scrollToTop) {
            findViewById(R.id.course_video_detail_scroll_view).setScrollY(0);
        }

        parent.removeAllViews();
        mVideoView.resetHelperBooleans();

        for (int i = 0; i < coursePartList.size(); i++) {

            // Switches the screen to the picked video in place. initViews runs only when both the
            // part and the video are non-null.
            CoursePartItemView coursePartItemView = new CoursePartItemView(this, coursePartList.get(i), new CoursePartItemView.OnCoursePartItemClick() {
                @Override
                public void onVideoClick(CourseVideo courseVideo, CoursePart coursePart) {

                    isFromCourseDetail = false;

                    mCourseVideo = courseVideo;
                    mCurrentCoursePart = coursePart;

                    if (mCurrentCoursePart != null && mCourseVideo != null) {

                        contentType = ContentType.VIDEO_CONTENT;
                        contentTitle = mCourseVideo.title;
                        contentDescription = mCourseVideo.description;
                        contentId = mCourseVideo.getStringId();
                        setTitle(contentTitle);
                        mPlaybackCompleted = false;
                        // Recomputed here because update later passes this flag to getNextParts
                        // for the new video.
                        mIsLastVideoInPart = MelleRoApplication.sDataManager.isLastVideoInPart(mCurrentCoursePart, mCourseVideo.id);
                        initViews();

                    }

                    if (mVideoFinished) {
                        showCoursePartFinishedDialog();
                        mVideoFinished = false;
                    }

                    FirebaseManager.getInstance().logEvent("view_course_item",
                            "title", mCourse.title,
                            "video_title", mCourseVideo.title,
                            "source_screen", isFromCourseDetail ? "course_detail" : "video_detail");

                }

                @Override
                public void onAudioItemClick(CourseAudio courseAudio, CoursePart coursePart) {
                    throw new UnsupportedOperationException("Not implemented");
                }

                @Override
                public void onPDFItemClick(CoursePDF coursePdf, CoursePart coursePart) {
                    throw new UnsupportedOperationException("Not implemented");
                }

                @Override
                public void onBuyClick(CoursePart coursePart) {

                    // Buying a part goes through getOwnItems, which records the part before
                    // launching billing.
                    getOwnItems(coursePart);

                }

            });

            coursePartItemView.setTag(i);
            parent.addView(coursePartItemView);

        }

    }

    /**
     * The width and height are written onto the video view's existing layout parameters. They are
     * chosen from mFullScreen before it flips: display size when entering full screen, or display
     * width by container height when leaving.
     */
    private void setFullScreen(boolean fullScreen) {

        setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mVideoView.getLayoutParams();

        if (mFullScreen) {
            params.width = metrics.widthPixels;
            params.height = metrics.heightPixels;
        } else {
            FrameLayout videoContainer = (FrameLayout) findViewById(R.id.video_container);
            params.width = metrics.widthPixels;
            params.height = videoContainer.getHeight();
        }

        mFullScreen = !fullScreen;

    }

    /**
     * Grabs a frame on a background thread. The empty headers map goes to setDataSource, and
     * getFrameAtTime with no argument picks the frame. The retriever is released in finally on
     * every path. Both outcomes post back to the UI thread to hide the progress bar, and the
     * success path also sets the thumbnail background.
     */
    private void setVideoFrameFromVideo(final Context context, final String videoPath) {

        mThumbnailBitmap = null;

        new Thread(new Runnable() {
            public void run() {

                MediaMetadataRetriever mediaMetadataRetriever = null;

                try {

                    mediaMetadataRetriever = new MediaMetadataRetriever();

                    Map<String, String> headers = new HashMap<>();
                    mediaMetadataRetriever.setDataSource(videoPath, headers);
                    mThumbnailBitmap = mediaMetadataRetriever.getFrameAtTime();

                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        throw new Throwable("Exception in retrieveVideoFrameFromVideo(String videoPath)" + e.getMessage());
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                } finally {
                    if (mediaMetadataRetriever != null) {
                        try {
                            mediaMetadataRetriever.release();
                        } catch (java.io.IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (mThumbnailBitmap != null) {

                    mVideoThumbnailDrawable = new BitmapDrawable(context.getResources(), mThumbnailBitmap);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (mVideoThumbnailDrawable != null) {
                                mVideoView.setBackground(mVideoThumbnailDrawable);
                            }
                            mProgressBarVideo.setVisibility(View.GONE);

                        }
                    });

                } else {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            mProgressBarVideo.setVisibility(View.GONE);

                        }
                    });

                }

            }
        }).start();

    }

    /**
     * Posts the course id, the mCoursePart id and the purchase signature. On success,
     * updateBoughtItems marks the part bought and returns the parts to list, which rebuild the
     * list without scrolling, and the buyer count is stored as a user property. On failure, a
     * dialog offers to open an email client and a snackbar shows if none exists.
     */
    private void startSavingPurchase(String payload) {

        CommonServices commonServices = serviceGenerator.createService(CommonServices.class);


        commonServices.saveCoursePurchase(mCourse.id, mCoursePart.id, payload).enqueue(new RequestCallback<Void>() {
            @Override
            public void onResponse(Response<Void> response) {

                List<CoursePart> nextParts = MelleRoApplication.sDataManager.updateBoughtItems(mCoursePart.id);

                createPartList(nextParts, false);

                FirebaseManager.getInstance().saveUserProperty("course_buyer", String.valueOf(MelleRoApplication.sDataManager.getBoughtCoursePartsCount()));
                WidgetHelper.setupSnackbar(mRootView, getString(R.string.payment_success)).show();

                FirebaseManager.getInstance().logEvent("tap_buy_course_part",
                        "title", mCourse.title,
                        "part_name", mCoursePart.title);

            }

            @Override
            public void onFailure(ServerErrorException exception, int type) {
                onServerError(this, exception, false);

                DialogHelper.createSingleActionDialog(CourseItemDetailActivity.this, getString(R.string.subscription_load_error), getString(R.string.subscription_error_dialog),
                        R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                try {
                                    startActivity(DeviceInfoHelper.getSendEmailIntent(CourseItemDetailActivity.this));
                                } catch (ActivityNotFoundException anfe) {
                                    WidgetHelper.setupSnackbar(getRootView(), getString(R.string.no_email_client)).show();
                                }

                            }
                        });

                FirebaseManager.getInstance().logEvent("buy_course_art_failed", "userId", sharedPreferencesManager.getCurrentIdForLayer());

            }
        });

    }

    /**
     * mCoursePart is set before the flow starts because the save callbacks read it later. Saving
     * starts only when billing succeeds and the payload matches the current user.
     */
    private void getOwnItems(CoursePart coursePart) {

        mCoursePart = coursePart;
        mBillingHelper.launchPurchaseFlow(coursePart.productionId, new InAppBillingHelper.OnPurchaseFinishedListener() {
            @Override
            public void onPurchaseFinished(IabResult result, Purchase purchase) {
                if (result.isSuccess() && verifyDeveloperPayload(purchase)) {
                    startSavingPurchase(purchase.getSignature());
                }
            }
        });

    }


    private void createBilling() {
        mBillingHelper = new InAppBillingHelper();
    }

    /**
     * Accepts a purchase only when its developer payload equals the current user id.
     */
    private boolean verifyDeveloperPayload(Purchase p) {

        return p.getDeveloperPayload().equals(sharedPreferencesManager.getCurrentUserId());

    }

    /**
     * Records the part as finished on the server with the short display name of the device time
     * zone, the fixed value 4 and the current part id. Success arms mVideoFinished for the next
     * completion or video click, and failure disarms it.
     */
    private void coursePartFinished() {

        CommonServices commonServices = serviceGenerator.createService(CommonServices.class);
        commonServices.createUserActivity(Calendar.getInstance().getTimeZone().getDisplayName(false, TimeZone.SHORT), 4, mCurrentCoursePart.id).enqueue(new RequestCallback<Void>() {
            @Override
            public void onResponse(Response<Void> response) {
                mVideoFinished = true;
                MelleRoApplication.sDataManager.updateNeedsForProfile();
            }

            @Override
            public void onFailure(ServerErrorException exception, int type) {
                mVideoFinished = false;
                onServerError(null, exception, false);
            }
        });
    }

    private void showCoursePartFinishedDialog() {

        // The message is formatted with the course title and then the part title; the button's
        // click handler does nothing extra.
        DialogHelper.createSingleActionDialog(CourseItemDetailActivity.this, getString(R.string.course_finished_title), getString(R.string.course_finished_message, mCourse.title, mCurrentCoursePart.title), R.string.course_finished_button_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * Expects arg to be an Integer, since it is cast to int. Only COURSE_VIDEO_STATE_UPDATED is
     * handled, and the work is posted to the UI thread because createPartList changes views.
     */
    @Override
    public void update(Observable o, Object arg) {

        if ((int) arg == DataManager.COURSE_VIDEO_STATE_UPDATED) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The last-video flag is refreshed before getNextParts reads it.
                    if (mCurrentCoursePart != null && mCourseVideo != null) {
                        mIsLastVideoInPart = MelleRoApplication.sDataManager.isLastVideoInPart(mCurrentCoursePart, mCourseVideo.id);
                    }
                    List<CoursePart> nextParts = MelleRoApplication.sDataManager.getNextParts(mCurrentCoursePart.id, mIsLastVideoInPart);

                    createPartList(nextParts, false);

                }
            });

        }

    }

    /**
     * Returns RESULT_OK with the current part under "keyCurrentCourse" only when the shown item is
     * the last in its part; otherwise it returns RESULT_CANCELED with no extras. A video is
     * checked before an audio item when both are set.
     */
    private void finishActivity() {

        Intent returnIntent = new Intent();

        boolean isLastItemInCoursePart = false;

        if (mCurrentCoursePart != null) {

            if (mCourseVideo != null) {
                isLastItemInCoursePart = MelleRoApplication.sDataManager.isLastItemInCoursePart(mCurrentCoursePart, mCourseVideo);
            } else if (mCourseAudio != null) {
                isLastItemInCoursePart = MelleRoApplication.sDataManager.isLastItemInCoursePart(mCurrentCoursePart, mCourseAudio);
            }

        }

        if (isLastItemInCoursePart) {

            returnIntent.putExtra("keyCurrentCourse", mCurrentCoursePart);
            setResult(Activity.RESULT_OK, returnIntent);

        } else {
            setResult(Activity.RESULT_CANCELED, returnIntent);
        }

        finish();

    }

}
