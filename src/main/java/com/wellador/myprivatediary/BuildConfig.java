package com.wellador.myprivatediary;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
