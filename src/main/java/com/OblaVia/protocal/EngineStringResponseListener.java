/*
 * Passes every successful Volley string reply straight to the engine's requestFinished, with no
 * parsing here.
 */
package com.OblaVia.protocal;

import com.android.volley.Response;

class EngineStringResponseListener implements Response.Listener<String> {

	final ProtocalEngine engine;

	EngineStringResponseListener(final ProtocalEngine engine) {
		this.engine = engine;
	}

	@Override
	public void onResponse(final String response) {
		engine.requestFinished(response);
	}

}
