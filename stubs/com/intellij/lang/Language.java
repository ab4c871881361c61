// IntelliJ Platform stand-in.
package com.intellij.lang;

import org.jetbrains.annotations.NotNull;

public abstract class Language {
  protected Language(@NotNull String id) {
  }
}
