/*
 * Shows one feed entry's web page in a WebView, titled with the entry's title, with a loader view
 * visible while a page loads. The entry arrives as a parcelable through getStartIntent. If it has
 * no URL, the loader is hidden and nothing loads. Links tapped inside the page are loaded in the
 * same WebView.
 */
package org.mellero.mellero.ui.rssfeed.activities;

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

import org.mellero.mellero.R;
import org.mellero.mellero.RSSWebViewBinding;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.rssfeed.RSSFeedItemEntry;
import org.mellero.mellero.ui.BaseActivity;

public class RSSWebViewActivity extends BaseActivity {
    /**
     * Extra key under which getStartIntent stores the entry and onCreate reads it back.
     */
    public static final String KEY_RSS_FEED_ITEM = "rssFeedItemKey";
    private RSSWebViewBinding binding;
    private RSSFeedItemEntry feedItemEntry;

    public static Intent getStartIntent(Context context, RSSFeedItemEntry rssFeedItemEntry) {
        return new Intent(context, RSSWebViewActivity.class)
                .putExtra(KEY_RSS_FEED_ITEM, rssFeedItemEntry);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right);
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rss_web_view);

        initActionBar(R.id.toolbar, true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            feedItemEntry = extras.getParcelable(KEY_RSS_FEED_ITEM);
            // Only a non-empty URL is loaded; otherwise the loader is hidden here, since no page
            // callback would ever hide it.
            if (feedItemEntry != null && feedItemEntry.url != null && !feedItemEntry.url.isEmpty()) {
                loadWebView(feedItemEntry.url);
            } else {
                binding.loaderView.setVisibility(View.GONE);
            }
        }

        // Also covers a missing extras bundle, where feedItemEntry stays null.
        if (feedItemEntry == null) finish();

        setData();
    }

    private void setData() {
        // A null title leaves the activity's default title in place.
        if (feedItemEntry.title != null) setTitle(feedItemEntry.title);
    }

    private void loadWebView(String url) {
        // The clients are set before loadUrl so the first page's callbacks reach them.
        binding.rssWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown for every navigation, including links followed inside the page.
                binding.loaderView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.loaderView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels the WebView's own handling of the link; loading the URL
                // here keeps navigation inside this view.
                binding.rssWebView.loadUrl(request.getUrl().toString());
                return true;
            }
        });

        binding.rssWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A second way to hide the loader, once progress reports the page as fully loaded.
                if (newProgress == 100) {
                    binding.loaderView.setVisibility(View.GONE);
                }
            }
        });

        // JavaScript is enabled so scripted pages render.
        binding.rssWebView.getSettings().setJavaScriptEnabled(true);
        binding.rssWebView.loadUrl(url);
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
     * Shared by back and the toolbar's up arrow so both close with the same reverse slide.
     */
    private void finishActivity() {
        supportFinishAfterTransition();
        overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left);
    }
}
