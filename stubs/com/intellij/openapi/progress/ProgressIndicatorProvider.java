// IntelliJ Platform stand-in: nothing here cancels.
package com.intellij.openapi.progress;

public class ProgressIndicatorProvider {
  public static void checkCanceled() {
  }
}
