/*
 * Forwards the server's response text and the stored upload type to the uploader's onSendSuccess.
 */
package com.QuareRo.collecter;

import com.android.volley.Response;

class UploadSuccessListener implements Response.Listener<String> {

    final QuareRoEventUploader uploader;
    private final int uploadType;

    UploadSuccessListener(QuareRoEventUploader uploader, int uploadType) {
        this.uploader = uploader;
        this.uploadType = uploadType;
    }

    @Override
    public void onResponse(String response) {
        // The response body arrives there as the tag argument.
        uploader.onSendSuccess(response,uploadType);
    }
}
