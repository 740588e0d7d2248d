/*
 * Turns each Volley request error into a call to the engine's requestFailed, with the error's
 * toString text as the argument.
 */
package com.OblaVia.protocal;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EngineErrorListener implements Response.ErrorListener {

	final ProtocalEngine engine;

	EngineErrorListener(final ProtocalEngine engine) {
		this.engine = engine;		
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		engine.requestFailed(error.toString());
	}

}
