/*
 * Stand-in for com.github.barteksc.pdfviewer.listener.OnPageErrorListener. See PDFView.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
