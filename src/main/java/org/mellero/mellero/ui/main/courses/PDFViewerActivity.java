/*
 * Downloads a course PDF from its URL, renders it, and reports back whether it was the last item
 * of its course part. onCreate reads the PDF and the part from the intent built by getStartIntent
 * and hands the downloaded stream to the viewer. This activity is the viewer's load listener, so
 * loadComplete hides the loader. A missing URL, a download error or a page error all show the same
 * single-action error dialog and hide the loader. Back and toolbar home both end in
 * finishActivity, which returns RESULT_OK with the part only when the data manager reports this
 * PDF as the last item in it.
 */
package org.mellero.mellero.ui.main.courses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.InputStream;

import org.mellero.mellero.PDFViewerBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.CoursePDF;
import org.mellero.mellero.data.model.CoursePart;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.util.network.Downloader;

public class PDFViewerActivity extends BaseActivity implements OnLoadCompleteListener {
    private static final String KEY_COURSE_PDF = "keyCoursePdf";
    private static final String KEY_COURSE = "keyCurrentCourse";
    private PDFViewerBinding binding;
    private CoursePDF coursePDF;
    private CoursePart coursePart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MelleRoApplication.getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer);
        initActionBar(R.id.toolbar, true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            coursePDF = bundle.getParcelable(KEY_COURSE_PDF);
            coursePart = bundle.getParcelable(KEY_COURSE);
        }

        // Finishes only when both extras are missing. A part with no PDF keeps the screen open
        // with no title and no download.
        if (coursePart == null && coursePDF == null) {
            finish();
        } else {
            if (coursePDF != null) {
                setTitle(coursePDF.title);
                // Null and empty URLs both skip the download and go straight to the error dialog.
                if (coursePDF.pdfFileUrl != null &&
                        !coursePDF.pdfFileUrl.isEmpty()) {
                    Downloader.downloadPDFile(coursePDF.pdfFileUrl, new Downloader.Callback() {
                        @Override
                        public void onSuccess(InputStream inputStream) {
                            // The downloaded stream goes straight to the viewer, and onLoad
                            // registers this activity so that loadComplete hides the loader once
                            // the document has loaded.
                            binding.pdfView
                                    .fromStream(inputStream)
                                    .onLoad(PDFViewerActivity.this)
                                    .onPageError((page, t) -> {
                                        // A failing page shows the same error dialog as a failed
                                        // download.
                                        DialogHelper.createSingleActionDialog(PDFViewerActivity.this, getString(R.string.unfortunate_error), getString(R.string.unfortunate_error_content));
                                        binding.loaderView.setVisibility(View.GONE);
                                    }).load();
                        }

                        @Override
                        public void onError(String errorMessage) {
                            DialogHelper.createSingleActionDialog(PDFViewerActivity.this, getString(R.string.unfortunate_error), getString(R.string.unfortunate_error_content));
                            binding.loaderView.setVisibility(View.GONE);
                        }
                    });
                } else {
                    DialogHelper.createSingleActionDialog(PDFViewerActivity.this, getString(R.string.unfortunate_error), getString(R.string.unfortunate_error_content));
                    binding.loaderView.setVisibility(View.GONE);
                }
            }
        }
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
     * Uses the same keyCurrentCourse key for the part as the web view screen, so callers of either
     * screen read the returned part under that one key.
     */
    public static Intent getStartIntent(Context context, CoursePDF coursePDF, CoursePart currentCourse) {
        return new Intent(context, PDFViewerActivity.class)
                .putExtra(KEY_COURSE_PDF, coursePDF)
                .putExtra(KEY_COURSE, currentCourse);
    }

    @Override
    public void loadComplete(int nbPages) {
        binding.loaderView.setVisibility(View.GONE);
    }

    private void finishActivity() {
        Intent intent = new Intent();
        // The PDF overload of isLastItemInCoursePart decides the result: RESULT_OK with the part
        // attached, or RESULT_CANCELED with an empty intent.
        if (MelleRoApplication.sDataManager.isLastItemInCoursePart(coursePart, coursePDF)) {
            intent.putExtra(KEY_COURSE, coursePart);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }
}
