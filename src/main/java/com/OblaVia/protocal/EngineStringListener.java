/*
 * Forwards each successful Volley string response, unchanged, to the engine's requestFinished
 * method.
 */
package com.OblaVia.protocal;

import com.android.volley.Response;

class EngineStringListener implements Response.Listener<String> {

	final ProtocalEngine engine;

	EngineStringListener(final ProtocalEngine engine) {
		this.engine = engine;
	}

	@Override
	public void onResponse(final String response) {
		engine.requestFinished(response);
	}

}
