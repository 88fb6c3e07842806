/*
 * Shows one course video or audio item in a WebView and reports back whether it finished its
 * course part. The two getStartIntent overloads put the item, its course part and a content type
 * name into the launching intent. onCreate reads the type first and uses it to pick which
 * parcelable to read, then sets the title and loads the item's link. Back and the toolbar home
 * button both go through finishActivity. It asks the data manager whether this item is the last in
 * its part: if so it returns RESULT_OK with the part attached, otherwise RESULT_CANCELED.
 */
package org.mellero.mellero.ui.main.courses;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.CourseWebViewBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.ContentType;
import org.mellero.mellero.data.model.CourseAudio;
import org.mellero.mellero.data.model.CoursePart;
import org.mellero.mellero.data.model.CourseVideo;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.ui.BaseActivity;

public class CourseWebViewActivity extends BaseActivity {
    private static final String KEY_VIDEO_CONTENT = "videoContent";
    private static final String KEY_AUDIO_CONTENT = "audioContent";
    private static final String KEY_COURSE_CONTENT_TYPE = "contentType";
    private static final String KEY_COURSE = "keyCurrentCourse";
    private CourseWebViewBinding binding;
    /**
     * Defaults to video, the same value onCreate falls back to when the intent carries no type
     * name.
     */
    private ContentType contentType = ContentType.VIDEO_CONTENT;
    private CoursePart coursePart;
    private CourseVideo courseVideo;
    private CourseAudio courseAudio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MelleRoApplication.getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_web_view);
        initActionBar(R.id.toolbar, true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The type travels as an enum name string. A missing key falls back to VIDEO_CONTENT's
            // name, and valueOf throws IllegalArgumentException for a string that matches no
            // constant.
            contentType = ContentType.valueOf(bundle.getString(KEY_COURSE_CONTENT_TYPE, ContentType.VIDEO_CONTENT.name()));

            // Only the parcelable matching the type is read, so the other item field stays null.
            // isCoursePartCompleted branches on the same type and so uses the field that was
            // filled.
            if (contentType == ContentType.VIDEO_CONTENT) {
                courseVideo = bundle.getParcelable(KEY_VIDEO_CONTENT);
                setTitle(courseVideo.title);
                loadWebView(courseVideo.videoLink);
            } else {
                courseAudio = bundle.getParcelable(KEY_AUDIO_CONTENT);
                setTitle(courseAudio.title);
                loadWebView(courseAudio.audioLink);
            }

            coursePart = bundle.getParcelable(KEY_COURSE);
        }

        // Closes the screen only when none of the three objects was read, for example when the
        // intent had no extras at all.
        if (coursePart == null && courseAudio == null && courseVideo == null) {
            finish();
        }
    }

    private void loadWebView(String contentUrl) {
        // The WebViewClient drives the loader, showing it when a page starts and hiding it when
        // the page finishes.
        binding.courseWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.loaderView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.loaderView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Each navigation is loaded again inside this same WebView, and returning true
                // marks the request as handled, so links do not leave the screen.
                binding.courseWebView.loadUrl(request.getUrl().toString());
                return true;
            }
        });

        binding.courseWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress reaching 100 also hides the loader, which covers the case where
                // onPageFinished comes later.
                if (progress == 100) {
                    binding.loaderView.setVisibility(View.GONE);
                }
            }
        });

        // JavaScript is enabled before loadUrl, so the first page already runs with scripts on.
        binding.courseWebView.getSettings().setJavaScriptEnabled(true);
        binding.courseWebView.loadUrl(contentUrl);
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishActivity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The type is stored as its name() so onCreate can rebuild it with valueOf. onCreate chooses
     * the content by that type, not by which key is present, so callers pass VIDEO_CONTENT with
     * this overload.
     */
    public static Intent getStartIntent(Context context, CourseVideo video, CoursePart activePart, ContentType contentType) {
        return new Intent(context, CourseWebViewActivity.class)
                .putExtra(KEY_VIDEO_CONTENT, video)
                .putExtra(KEY_COURSE, activePart)
                .putExtra(KEY_COURSE_CONTENT_TYPE, contentType.name());
    }

    /**
     * With this audio overload, a VIDEO_CONTENT type would make onCreate look under the video key
     * instead.
     */
    public static Intent getStartIntent(Context context, CourseAudio audio, CoursePart activePart, ContentType contentType) {
        return new Intent(context, CourseWebViewActivity.class)
                .putExtra(KEY_AUDIO_CONTENT, audio)
                .putExtra(KEY_COURSE, activePart)
                .putExtra(KEY_COURSE_CONTENT_TYPE, contentType.name());
    }

    /**
     * Picks the video or audio overload of isLastItemInCoursePart by contentType, the same switch
     * onCreate used to fill courseVideo or courseAudio.
     */
    private Boolean isCoursePartCompleted() {
        return contentType == ContentType.VIDEO_CONTENT
                        ? MelleRoApplication.sDataManager.isLastItemInCoursePart(coursePart, courseVideo)
                        : MelleRoApplication.sDataManager.isLastItemInCoursePart(coursePart, courseAudio);
    }

    /**
     * The part extra is added to the same intent object already passed to setResult, so it is
     * still part of the result delivered when finish runs.
     */
    private void finishActivity() {
        Intent intent = new Intent();
        if (isCoursePartCompleted()) {
            setResult(RESULT_OK, intent);
            intent.putExtra(KEY_COURSE, coursePart);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }
}
