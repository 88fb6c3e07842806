/*
 * Stand-in for com.github.barteksc.pdfviewer.PDFView. The served fork renders through pdfium's
 * Android-only native library, which can't load here. This view reads the document it is given
 * (an asset or a stream) on a background thread, finds its page count in the PDF's page tree,
 * and draws one blank page outline a page, numbered. On the main thread it then reports the count
 * to the load listener, or, when the data is not a PDF or can't be read, the failure to the
 * page-error listener (page 0).
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages\\b");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b(?!s)");

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14f * getResources().getDisplayMetrics().density);
        pagePaint.setColor(Color.WHITE);
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(() -> getContext().getAssets().open(assetName));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private OnLoadCompleteListener onLoad;
        private OnPageErrorListener onPageError;

        Configurator(Source source) {
            this.source = source;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        public void load() {
            Handler main = new Handler(Looper.getMainLooper());
            Thread worker = new Thread(() -> {
                try {
                    int pages = countPages(readAll(source));
                    main.post(() -> {
                        pageCount = pages;
                        requestLayout();
                        invalidate();
                        if (onLoad != null) onLoad.loadComplete(pages);
                    });
                } catch (Exception e) {
                    // Every failure, an unreadable source or data that is not a PDF alike, reaches
                    // onPageError as page 0 here; the library reports a failed document load to
                    // the listener set with onError instead.
                    main.post(() -> {
                        if (onPageError != null) onPageError.onPageError(0, e);
                    });
                }
            }, "PDFView");
            worker.setDaemon(true);
            worker.start();
        }
    }

    private static String readAll(Source source) throws IOException {
        try (InputStream in = source.open()) {
            if (in == null) throw new IOException("no document");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.ISO_8859_1.name());
        }
    }

    /** The root page tree's /Count (the largest), else the number of page objects. */
    static int countPages(String pdf) throws IOException {
        if (!pdf.startsWith("%PDF-")) throw new IOException("not a PDF document");
        int count = 0;
        Matcher pages = PAGES.matcher(pdf);
        while (pages.find()) {
            int start = pdf.lastIndexOf("<<", pages.start());
            int end = dictionaryEnd(pdf, start);
            if (start < 0 || end < 0) continue;
            Matcher c = COUNT.matcher(pdf.substring(start, end));
            if (c.find()) count = Math.max(count, Integer.parseInt(c.group(1)));
        }
        if (count == 0) {
            Matcher page = PAGE.matcher(pdf);
            while (page.find()) count++;
        }
        if (count == 0) throw new IOException("no pages found");
        return count;
    }

    private static int dictionaryEnd(String pdf, int start) {
        if (start < 0) return -1;
        int depth = 0;
        for (int i = start; i < pdf.length() - 1; i++) {
            if (pdf.startsWith("<<", i)) {
                depth++;
                i++;
            } else if (pdf.startsWith(">>", i)) {
                if (--depth == 0) return i + 2;
                i++;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float margin = 8f * getResources().getDisplayMetrics().density;
        float width = getWidth() - 2 * margin;
        // Each page is drawn at one fixed 1:1.414 shape here, whatever its size in the PDF; the
        // library lays each page out by its own size.
        float height = width * 1.414f;
        for (int i = 0; i < pageCount; i++) {
            // This view handles no touch, so pages move only through scrollTo or scrollBy calls;
            // the library pans and zooms on gestures.
            float top = margin + i * (height + margin) - getScrollY();
            if (top > getHeight()) break;
            if (top + height < 0) continue;
            canvas.drawRect(margin, top, margin + width, top + height, pagePaint);
            canvas.drawText(String.valueOf(i + 1), getWidth() / 2f, top + height / 2f, textPaint);
        }
    }
}
