// IntelliJ Platform stand-in.
package com.intellij.lang;

public abstract class Language {
  /**
   * The id is dropped here; the platform registers the language under it and returns it from
   * getID.
   */
  protected Language(String id) {
  }
}
