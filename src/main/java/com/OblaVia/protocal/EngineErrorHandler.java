/*
 * Adapts a Volley error callback to the engine by passing each request error's string form to
 * ProtocalEngine.requestFailed.
 */
package com.OblaVia.protocal;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EngineErrorHandler implements Response.ErrorListener {

	final ProtocalEngine engine;

	EngineErrorHandler(final ProtocalEngine engine) {
		this.engine = engine;
	}

	@Override
	public void onErrorResponse(final VolleyError error) {
		engine.requestFailed(error.toString());
	}

}
