/*
 * A Volley string request that posts the engine's responseBody as one form field named
 * transMessage. Replies and errors go to the listeners passed to the constructor.
 */
package com.OblaVia.protocal;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class TransMessageRequest extends StringRequest {

	final ProtocalEngine engine;

	TransMessageRequest(final ProtocalEngine engine, final int method, final String url, final Response.Listener listener, final Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);

		this.engine = engine;
	}

	@Override
	protected Map<String, String> getParams() {
		// Volley reads these params when it encodes the request body, so the field holds
		// engine.responseBody at that moment, not at construction.
		final Map<String, String> params = new HashMap<String, String>();

		params.put("transMessage", engine.responseBody);

		return params;
	}

}
