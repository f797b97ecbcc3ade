/*
 * Holds the app's custom permission names as string constants, for code that declares, checks or
 * requests them.
 */
package com.norvinix.yhg;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.norvinix.yhg.permission.C2D_MESSAGE";
    public static final String MESSAGE = "com.norvinix.yhg.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.norvinix.yhg.permission.MIPUSH_RECEIVE";
  }
}
