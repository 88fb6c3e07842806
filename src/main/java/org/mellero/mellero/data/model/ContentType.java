/*
 * Kinds of media content: video, audio or PDF.
 */
package org.mellero.mellero.data.model;

public enum ContentType {
    VIDEO_CONTENT, AUDIO_CONTENT, PDF_CONTENT
}
