/*
 * Holds a single matchId string that starts empty.
 */
package com.OblaVia.protocal.message;

public class SingleStringBean {

    public String matchId = "";

}
