/*
 * Shows an assessment web page, whose URL comes in as an intent extra, inside a WebView, and
 * closes at once if that URL is missing or empty. The WebViewClient keeps navigations to listed
 * hosts inside the view and updates the state binding as pages start and finish. It also inspects
 * each resource request, and the first one that matches the "exit" entry or the second listed URL
 * either leaves the screen or opens an option dialog. Leaving depends on isFromBanner: the
 * activity finishes with a reverse transition, or it brings TTIAssessmentActivity back with
 * clear-top. The dialog's result then opens either the analyst agreement screen or the main
 * screen.
 */
package org.mellero.mellero.ui.ttiassessment.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import java.net.URI

import javax.inject.Inject

import org.mellero.mellero.R
import org.mellero.mellero.TTIAssessmentWebViewBinding
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.data.storage.SharedPreferencesManager
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.ui.main.MainActivity
import org.mellero.mellero.ui.ttiassessment.fragments.TTIOptionDialogFragment

/**
 * A [BaseActivity] to serve TTI assessment WebView
 */
class TTIAssessmentWebViewActivity: BaseActivity() {

    /**
     * Filled in by the injection call in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private lateinit var binding: TTIAssessmentWebViewBinding

    /**
     * Read from the launching intent and used by finishActivity to choose how to leave.
     */
    private var isFromBanner = false
    /**
     * Latch set by the first matching request, so that later requests that also match do not
     * trigger finishing or a second dialog.
     */
    private var isRedirected = false

    override fun onCreate(savedInstanceState: Bundle?) {

        // The enter animation is set before super.onCreate so that it applies to this activity's
        // opening transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right)
        super.onCreate(savedInstanceState)
        MelleRoApplication.getUserComponent().inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tti_assessment_webview)
        initActionBar(R.id.toolbar, true)
        title = getString(R.string.tti_assessment)
        val extras = intent.extras
        // Both missing extras and a missing key give "", which the check below treats as "close
        // immediately".
        val ttiAssessmentUrl = extras?.getString(KEY_TTI_ASSESSMENT_URL, "") ?: ""
        isFromBanner = extras?.getBoolean(KEY_IS_FROM_BANNER, false) ?: false

        if (ttiAssessmentUrl.isEmpty()) {
            finishActivity()
        } else {
            loadWebView(ttiAssessmentUrl)
        }
    }

    private fun loadWebView(url: String) {
        binding.ttiAssessmentWebView.webViewClient = object: WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                // The binding state is 2 while a page is starting, and the handlers below set it
                // back to 0.
                binding.ttiAssessmentState.state = 2
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.ttiAssessmentState.state = 0
            }

            @Suppress("OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Only the host part of the requested URL is compared, and it must equal a
                    // listOfUrl entry exactly.
                    val url = URI(request.url.toString()).host
                    val match: String? = listOfUrl.find { it == url }
                    // Returning true tells the WebView the app took over this navigation, here by
                    // loading it into the same view. Returning false lets the WebView load it
                    // normally.
                    return if (!match.isNullOrEmpty()) {
                        view.loadUrl(request.url.toString())
                        true
                    } else {
                        false
                    }
                }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // shouldInterceptRequest runs on a WebView background thread for every resource,
                // so the UI work below is posted with runOnUiThread.
                val url = request?.url.toString()
                runOnUiThread {
                    if(!isRedirected) {
                        // The "exit" entry is checked first, so a URL that contains both markers
                        // finishes the screen instead of showing the dialog.
                        if (url.contains(listOfUrl[2])) {
                            isRedirected = true
                            finishActivity()
                        } else if (url.contains(listOfUrl[1])) {
                            isRedirected = true
                            showTTIOptionDialog()
                        }
                    }
                }
                // Interception only observes the request. The default response is returned, so
                // loading carries on unchanged.
                return super.shouldInterceptRequest(view, request)
            }
        }

        binding.ttiAssessmentWebView.webChromeClient = object: WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    // Reaching 100% progress also resets the state, in case onPageFinished is late
                    // or does not fire.
                    binding.ttiAssessmentState.state = 0
                }
            }
        }

        binding.ttiAssessmentWebView.apply {
            settings.apply {
                // Pages here need JavaScript, and it is off by default in a WebView.
                javaScriptEnabled = true
            }
        }

        binding.ttiAssessmentWebView.loadUrl(url)
    }

    /**
     * The system back key leaves through the same path as the toolbar Up button below, never
     * through WebView history.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishActivity()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Finish activity
     */
    private fun finishActivity() {
        if (isFromBanner) {
            supportFinishAfterTransition()
            overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left)
        } else {
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing TTIAssessmentActivity in the task gets
            // this intent, and the activities above it, including this one, are removed. The
            // "keyBackPress" extra tells it the user came back from here.
            startActivity(Intent(this, TTIAssessmentActivity::class.java).apply {
                putExtra("keyBackPress", true)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }

    /**
     * Show [TTIOptionDialogFragment] after successful redirection
     */
    private fun showTTIOptionDialog() {
        val args = Bundle()
        // The dialog type is passed as 1 in the arguments, and the dismiss callback also receives
        // a dialog type.
        args.putInt("keyTTIDialogType", 1)
        val dialog = TTIOptionDialogFragment.newInstance(args)
        // The listener is attached right after show, but before any user action can dismiss the
        // dialog.
        dialog.show(supportFragmentManager, "")
        dialog.setDismissListener(object : TTIOptionDialogFragment.OnDismissListener {
            override fun onDismiss(dialog: TTIOptionDialogFragment, isCancelled: Boolean, data: Any?, dialogType: Int) {
                // A non-cancelled dismissal leads to the analyst agreement screen, and a cancelled
                // one leads to the main screen.
                if (!isCancelled)
                    startActivity(TTIAnalystAgreementActivity.getStartIntent(this@TTIAssessmentWebViewActivity))
                else
                    startActivity(MainActivity.getStartIntent(this@TTIAssessmentWebViewActivity))
            }

        })
    }

    companion object {
        private const val KEY_TTI_ASSESSMENT_URL = "keyTTIAssessmentUrl"
        private const val KEY_IS_FROM_BANNER = "keyIsFromBanner"
        /**
         * Indices matter: shouldInterceptRequest uses [1] to trigger the dialog and [2] ("exit")
         * to finish, and shouldOverrideUrlLoading matches against all entries.
         */
        private val listOfUrl = arrayOf("https://test.ttisurvey.com",
            "https://org-home.example",
            "exit"
        )


        @JvmStatic
        fun getStartIntent(context: Context, url: String, isFromBanner: Boolean = false): Intent {
            return Intent(context, TTIAssessmentWebViewActivity::class.java)
                .putExtra(KEY_TTI_ASSESSMENT_URL, url)
                .putExtra(KEY_IS_FROM_BANNER, isFromBanner)
        }
    }
}
