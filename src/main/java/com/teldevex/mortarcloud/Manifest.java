/*
 * Holds the fully qualified name of the app's custom push-message permission.
 */
package com.teldevex.mortarcloud;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.teldevex.mortarcloud.permission.JPUSH_MESSAGE";
  }
}
