/*
 * Declares an empty public class with no members or behavior.
 */
package com.OblaVia.protocal;

public class ProtocalPlaceholder {
}
