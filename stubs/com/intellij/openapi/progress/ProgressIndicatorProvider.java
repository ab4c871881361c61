// IntelliJ Platform stand-in.
package com.intellij.openapi.progress;

public class ProgressIndicatorProvider {
  /**
   * This never throws here; on the platform it throws ProcessCanceledException once the running
   * process is cancelled.
   */
  public static void checkCanceled() {
  }
}
