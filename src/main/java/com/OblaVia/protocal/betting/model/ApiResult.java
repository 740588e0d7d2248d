/*
 * Holds an id, message, token and success flag; unset strings stay null and success starts false.
 */
package com.OblaVia.protocal.betting.model;

import java.io.Serializable;

public class ApiResult implements Serializable {
	
	public String id;
	public String message;
	public String token;
	public boolean success;

}
