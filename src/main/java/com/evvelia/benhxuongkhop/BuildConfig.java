package com.evvelia.benhxuongkhop;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
