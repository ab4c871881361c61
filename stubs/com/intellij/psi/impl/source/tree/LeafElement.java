// IntelliJ Platform stand-in.
package com.intellij.psi.impl.source.tree;

import com.intellij.psi.tree.IElementType;
import com.intellij.psi.xml.XmlElement;

/**
 * Every leaf is an XmlElement here, unlike the platform's LeafElement.
 */
public class LeafElement extends TreeElement implements XmlElement {
  private final String myText;

  public LeafElement(IElementType type, String text) {
    super(type);
    myText = text;
  }

  public String getText() {
    return myText;
  }

  public String toString() {
    return super.toString() + " '" + myText.replace("\n", "\\n") + "'";
  }
}
