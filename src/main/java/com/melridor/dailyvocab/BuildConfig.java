package com.melridor.dailyvocab;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
