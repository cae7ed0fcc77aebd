/*
 * Offers the same static method names and signatures as android.util.Log. Every level method drops
 * its tag, message and Throwable and returns 0. isLoggable answers false for any input.
 */
package com.sellavio.app.utils;

/**
 * Logging facade whose calls are all no-ops; only getStackTraceString delegates to android.util.Log.
 */
public class Log {

  /**
   * The private constructor means the class holds only static members and no instance can be made.
   */
  private Log() {
  }

  public static int v(String tag, String msg) {
    return 0;
  }

  public static int v(String tag, String msg, Throwable tr) {
    return 0;
  }

  public static int d(String tag, String msg) {
    return 0;
  }

  public static int d(String tag, String msg, Throwable tr) {
    return 0;
  }

  public static int i(String tag, String msg) {
    return 0;
  }

  public static int i(String tag, String msg, Throwable tr) {
    return 0;
  }

  public static int w(String tag, String msg) {
    return 0;
  }

  public static int w(String tag, String msg, Throwable tr) {
    return 0;
  }

  /**
   * Callers that test this before building an expensive message will always skip that work,
   * because the answer is always false.
   */
  public static boolean isLoggable(String tag, int level) {
    return false;
  }

  public static int w(String tag, Throwable tr) {
    return 0;
  }

  public static int e(String tag, String msg) {
    return 0;
  }

  public static int e(String tag, String msg, Throwable tr) {
    return 0;
  }

  public static int wtf(String tag, String msg) {
    return 0;
  }

  public static int wtf(String tag, Throwable tr) {
    return 0;
  }

  public static int wtf(String tag, String msg, Throwable tr) {
    return 0;
  }

  /**
   * The priority argument is ignored like the rest; the 0 returned does not depend on msg length.
   */
  public static int println(String tag, int priority, String msg) {
    return 0;
  }

  /**
   * The returned string comes from the platform, so this works even though every other method here
   * discards its input.
   */
  public static String getStackTraceString(Throwable throwable) {
    return android.util.Log.getStackTraceString(throwable);
  }
}
