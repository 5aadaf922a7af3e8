package com.rennetix.kevingreenwealth;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
