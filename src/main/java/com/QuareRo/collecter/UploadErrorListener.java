/*
 * Passes a Volley failure to the uploader's onSendError as text, with the upload type fixed when
 * the request was made.
 */
package com.QuareRo.collecter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UploadErrorListener implements Response.ErrorListener {

    final QuareRoEventUploader uploader;
    private final int uploadType;

    UploadErrorListener(QuareRoEventUploader uploader, int uploadType) {
        this.uploader = uploader;
        this.uploadType = uploadType;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        uploader.onSendError(error.toString(),uploadType);
    }
}
