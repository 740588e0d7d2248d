/*
 * A POST string request whose form body is taken from its uploader at the moment Volley asks for
 * parameters.
 */
package com.QuareRo.collecter;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UploadRequest extends StringRequest {

    final QuareRoEventUploader uploader;

    UploadRequest(QuareRoEventUploader uploader, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method,url,listener,errorListener);

        this.uploader = uploader;
    }

    @Override
    protected Map<String,String> getParams(){
        Map<String, String> params = new HashMap();
        // Volley form-encodes this map as the body, so the server receives one field,
        // transMessage, holding the JSON text.
        params.put("transMessage",uploader.transMessage);

        return params;
    }
}
