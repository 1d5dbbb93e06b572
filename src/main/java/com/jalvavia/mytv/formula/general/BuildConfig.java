package com.jalvavia.mytv.formula.general;

/** The build's constants, as the Android build would generate them for this flavor. */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String FLAVOR = "formula";
}
