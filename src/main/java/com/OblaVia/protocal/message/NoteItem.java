/*
 * Holds a single matchId string that starts empty.
 */
package com.OblaVia.protocal.message;

public class NoteItem {

    public String matchId = "";

}
