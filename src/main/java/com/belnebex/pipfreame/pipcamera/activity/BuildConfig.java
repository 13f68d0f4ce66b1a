package com.belnebex.pipfreame.pipcamera.activity;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
