/*
 * Shows a PDF report in a PDF view, read either from a bundled asset or from a stream downloaded
 * from a URL. Intent extras choose the source and the toolbar title, and a missing or empty URL
 * closes the screen without loading anything. The activity itself is the load-complete listener
 * that hides the loader view. Page errors and download errors also hide the loader and show a
 * single-action error dialog. Asynchronous callbacks check isDestroyed before touching views.
 */
package org.mellero.mellero.ui.ttiassessment.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

import java.io.InputStream

import org.mellero.mellero.R
import org.mellero.mellero.TTIPDFViewerBinding
import org.mellero.mellero.data.storage.MelleRoApplication
import org.mellero.mellero.ui.BaseActivity
import org.mellero.mellero.util.DialogHelper
import org.mellero.mellero.util.network.Downloader

/**
 * Implements OnLoadCompleteListener so that both loading paths can pass `this` to onLoad.
 */
class TTIPDFViewerActivity : BaseActivity(), OnLoadCompleteListener {
    private lateinit var binding: TTIPDFViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right)
        super.onCreate(savedInstanceState)
        MelleRoApplication.getUserComponent().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tti_pdf_viewer)
        initActionBar(R.id.toolbar, true)
        getIntentData()
    }

    private fun getIntentData() {
        val extras = intent.extras
        // This is null if the extra is absent, and the check below treats null the same as empty.
        val ttiUrl = extras?.getString(KEY_REPORT_URL)
        val fromAsset = extras?.getBoolean(KEY_FROM_ASSET, false) ?: false
        var title = extras?.getString(KEY_REPORT_TITLE, "") ?: ""
        // An empty title, which is also the default from getStartIntent, falls back to the sample
        // report string.
        if (title.isEmpty()) title = getString(R.string.sample_report)
        setTitle(title)
        if (ttiUrl.isNullOrEmpty()) {
            finishActivity()
        } else {
            // KEY_FROM_ASSET decides whether ttiUrl is read as an asset file name or as a download
            // URL.
            if (fromAsset) {
                loadTTIReportFromAsset(ttiUrl)
            } else {
                loadTTIReportFromURl(ttiUrl)
            }
        }
    }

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
     * Load TTI Report from assets folder
     */
    private fun loadTTIReportFromAsset(assetName: String) {
        // The name is resolved inside the app's assets, for example SAMPLE_REPORT_FILE_NAME.
        binding.pdfView.fromAsset(assetName)
            .onLoad(this)
            .onPageError { _, _ ->
                if (!isDestroyed) {
                    // The loader is hidden on error too; otherwise it would stay visible, because
                    // loadComplete never fires.
                    binding.loaderView.visibility = View.GONE
                    DialogHelper.createSingleActionDialog(
                        this,
                        getString(R.string.unfortunate_error),
                        getString(R.string.unfortunate_error_content)
                    )
                }
            }.load()
    }

    /**
     * Load TTI report from provided URL
     */
    private fun loadTTIReportFromURl(url: String) {
        // The callback can arrive after the activity is gone, so each branch checks isDestroyed
        // before using binding.
        Downloader.downloadPDFile(url, object : Downloader.Callback {
            override fun onSuccess(stream: InputStream) {
                if (!isDestroyed) {
                    // The downloaded stream goes straight to the PDF view, and loadComplete hides
                    // the loader once rendering succeeds.
                    binding.pdfView.fromStream(stream)
                        .onLoad(this@TTIPDFViewerActivity)
                        .onPageError { _, _ ->
                            binding.loaderView.visibility = View.GONE
                            DialogHelper.createSingleActionDialog(
                                this@TTIPDFViewerActivity,
                                getString(R.string.unfortunate_error),
                                getString(R.string.unfortunate_error_content)
                            )
                        }.load()
                }
            }

            // The error text is not shown; the user always sees the same generic message.
            override fun onError(error: String) {
                if (!isDestroyed) {
                    binding.loaderView.visibility = View.GONE
                    DialogHelper.createSingleActionDialog(
                        this@TTIPDFViewerActivity,
                        getString(R.string.unfortunate_error),
                        getString(R.string.unfortunate_error_content)
                    )
                }
            }
        })
    }

    /**
     * The exit animation mirrors the one set in onCreate, and it is applied after the finish call.
     */
    private fun finishActivity() {
        supportFinishAfterTransition()
        overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left)
    }

    /**
     * The page count is not used; this callback only hides the loader.
     */
    override fun loadComplete(nbPages: Int) {
        binding.loaderView.visibility = View.GONE
    }

    companion object {
        private const val KEY_REPORT_URL = "keyTTIUrl"
        private const val KEY_REPORT_TITLE = "keyReportTitle"
        private const val KEY_FROM_ASSET = "keyFromAsset"

        /**
         * Public, so that callers can open the bundled sample with fromAsset = true.
         */
        const val SAMPLE_REPORT_FILE_NAME = "abbreviated_sample_report.pdf"

        /**
         * fromAsset has no default, so every caller must state whether url is an asset name or a
         * web address.
         */
        fun getStartIntent(
            context: Context,
            url: String,
            reportTitle: String = "",
            fromAsset: Boolean
        ): Intent {
            return Intent(context, TTIPDFViewerActivity::class.java).apply {
                putExtra(KEY_REPORT_URL, url)
                putExtra(KEY_REPORT_TITLE, reportTitle)
                putExtra(KEY_FROM_ASSET, fromAsset)
            }
        }
    }
}
