// IntelliJ Platform stand-in.
package com.intellij.psi.tree;

import java.util.*;

public class TokenSet {
  private final List<IElementType> myTypes;

  private TokenSet(IElementType[] types) {
    myTypes = Arrays.asList(types);
  }

  public static TokenSet create(IElementType... types) {
    return new TokenSet(types);
  }

  public boolean contains(IElementType type) {
    return myTypes.contains(type);
  }
}
