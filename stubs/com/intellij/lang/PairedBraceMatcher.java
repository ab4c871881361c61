// IntelliJ Platform stand-in.
package com.intellij.lang;

public interface PairedBraceMatcher {
  BracePair[] getPairs();
}
