package com.OblaVia;

public final class BuildFlags {

    /**
     * Whether the application is running in debug mode.
     */
    public static final boolean DEBUG = false;

}
