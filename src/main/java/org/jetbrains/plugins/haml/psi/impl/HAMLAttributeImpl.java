/*
 * Tree node for one attribute inside a tag's parentheses, built by Marker.done for HAML_ARGUMENT.
 */
package org.jetbrains.plugins.haml.psi.impl;

import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.impl.source.tree.TreeElement;
import com.intellij.psi.xml.XmlElement;

import org.jetbrains.plugins.haml.psi.*;

public class HAMLAttributeImpl extends TreeElement {
  public HAMLAttributeImpl() {
    super(HAMLElementTypes.HAML_ARGUMENT);
  }

  @Override
  public void accept(PsiElementVisitor visitor) {
    // Visitors implementing HAMLVisitor get the typed callback; all others see the node as a plain
    // element.
    if (visitor instanceof HAMLVisitor) {
      ((HAMLVisitor) visitor).visitHAMLAttribute(this);
    }
    else {
      visitor.visitElement(this);
    }
  }

  public XmlElement getNameElement() {
    // Returns the first PARAM child, which is the attribute name, or null when no child is a
    // PARAM.
    for (TreeElement child = getFirstChildNode(); child != null; child = child.getTreeNext()) {
      if (child.getElementType() == HAMLTokenTypes.PARAM) {
        return (XmlElement) child;
      }
    }
    return null;
  }
}
