/*
 * Stand-in for com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener. See PDFView.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
