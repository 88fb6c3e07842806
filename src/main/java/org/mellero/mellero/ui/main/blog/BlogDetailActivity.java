/*
 * Shows one blog post full-screen. The post arrives as a Parcelable extra from getStartIntent.
 * onCreate configures the WebView, toolbar and a shared-element callback, then displayArticle
 * fills the WebView, header image, title, category and date, and stores the post's time as last
 * seen if it is newer. Links tapped inside the post are passed to other apps rather than loaded in
 * place. Back and Up both go through endActivity, which blanks the WebView before the exit
 * transition, and supportFinishAfterTransition hides the WebView frame so it takes no part in that
 * transition.
 */
package org.mellero.mellero.ui.main.blog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.SharedElementCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.BlogPost;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.util.WidgetHelper;

public class BlogDetailActivity extends BaseLoadingActivity {

    /**
     * Milliseconds, used for both the toolbar fade-in and the WebView frame fade-in.
     */
    private static final int ANIMATION_DURATION = 900;
    /**
     * Intent extra key; getStartIntent writes it and onCreate reads it back.
     */
    private static final String BLOG_POST = "blog_post";
    private static final String MIME_TYPE = "text/html; charset=utf-8";
    private static final String ENCODING = "UTF-8";
    private WebView webView;
    private RequestManager requestManager;
    private View webViewFrame;
    private static final String BLANK_PAGE = "about:blank";

    /**
     * onCreate expects an intent built by this method, with a non-null post.
     */
    public static Intent getStartIntent(Context context, BlogPost blogPost) {
        return new Intent(context, BlogDetailActivity.class)
                .putExtra(BLOG_POST, blogPost);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blog_detail);

        // The post is used without a null check, so the activity must be started with an intent
        // from getStartIntent.
        final BlogPost blogPost = getIntent().getParcelableExtra(BLOG_POST);
        FirebaseManager.getInstance().logEvent("view_post", "title", blogPost.title);

        this.webViewFrame = findViewById(R.id.blog_detail_webview_frame);

        webView = findViewById(R.id.blog_detail_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    WidgetHelper.setupSnackbar(getRootView(), getString(R.string.no_app_to_handle_this_request)).show();
                }

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Toast.makeText(BlogDetailActivity.this, "123123123", Toast.LENGTH_SHORT).show();
                // The WebView is set visible here, once the page has finished loading.
                webView.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // Request manager bound to this activity's lifecycle; displayArticle uses it to load the
        // header image.
        requestManager = Glide.with(this);

        final Toolbar toolbar = findViewById(R.id.blog_detail_toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Must run after webView and requestManager are assigned above, since displayArticle uses
        // both.
        displayArticle(blogPost);

        //Shared transition animation listener, to fade in the toolbar once animation ends
        setEnterSharedElementCallback(new SharedElementCallback() {

            // Hides the toolbar while the shared elements move in; onSharedElementEnd then fades
            // it back to full opacity over ANIMATION_DURATION.
            @Override
            public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);
                toolbar.setAlpha(0);
            }

            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                toolbar.animate()
                        .alpha(1)
                        .setDuration(ANIMATION_DURATION);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through the same teardown as Back.
        endActivity();
        return true;
    }

    @Override
    public void onBackPressed() {
        endActivity();
    }

    private void displayArticle(final BlogPost article) {
        // The content is an HTML string rather than a URL, so it is loaded with no base or history
        // URL, as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, article.content, MIME_TYPE, ENCODING, null);

        final ImageView imageView = findViewById(R.id.blog_detail_header_image);
        requestManager
                .load(article.image)
                .into(imageView);

        final TextView titleText = findViewById(R.id.blog_detail_title);
        // FROM_HTML_MODE_LEGACY is passed on API 24 and up, and the one-argument form is used
        // below that. Both turn tags and entities in the title into styled text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleText.setText(Html.fromHtml(article.title, Html.FROM_HTML_MODE_LEGACY));
        } else {
            titleText.setText(Html.fromHtml(article.title));
        }

        final TextView categoryText = findViewById(R.id.blog_detail_category);
        categoryText.setText(article.categoryName);
        categoryText.setBackgroundColor(article.categoryColor);

        final TextView dateText = findViewById(R.id.blog_detail_date);
        dateText.setText(article.date);

        // Only moves the last-seen marker forward; opening an older post leaves the stored
        // Calendar unchanged.
        if (article.calendar.after(MelleRoApplication.sDataManager.getBlogLastSeenPost()))
            MelleRoApplication.sDataManager.setBlogLastSeenPost(article.calendar);

        // Fades the frame to alpha 1 over 900 ms.
        webViewFrame.animate().alpha(1).setDuration(ANIMATION_DURATION).start();

    }

    @Override
    public void supportFinishAfterTransition() {

        // Hidden before super so the frame is already gone when the exit transition starts.
        webViewFrame.setVisibility(View.GONE);

        super.supportFinishAfterTransition();
    }

    private void endActivity() {
        // Clears history and cache, including disk files because of the true flag, and loads a
        // blank page so the post stops before the activity finishes with its transition.
        webView.clearHistory();
        webView.clearCache(true);
        webView.loadUrl(BLANK_PAGE);
        supportFinishAfterTransition();
    }
}
