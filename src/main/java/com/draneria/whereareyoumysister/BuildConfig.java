package com.draneria.whereareyoumysister;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
