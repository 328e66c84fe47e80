package com.evrezo.app;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
