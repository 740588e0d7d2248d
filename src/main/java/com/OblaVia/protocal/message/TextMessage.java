/*
 * Holds a single text string that starts empty.
 */
package com.OblaVia.protocal.message;

public class TextMessage {
    public String text = "";

}
