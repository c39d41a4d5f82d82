package com.zaltabex.pophjDK;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
