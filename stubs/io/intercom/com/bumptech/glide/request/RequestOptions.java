/*
 * Plain stand-in for io.intercom.com.bumptech.glide.request.RequestOptions, the image-request
 * options of the Glide copy that older support-chat SDKs carried (absent from the served ones).
 * It keeps the placeholder it is given.
 */
package io.intercom.com.bumptech.glide.request;

public class RequestOptions {
    private int placeholderId;

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }
}
