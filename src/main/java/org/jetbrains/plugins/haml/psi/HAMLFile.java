/*
 * Root of a parsed tree, filled by Marker.done on HAML_FILE; accept routes visitors to visitFile.
 */
package org.jetbrains.plugins.haml.psi;

import com.intellij.psi.*;
import com.intellij.psi.impl.source.tree.TreeElement;

public class HAMLFile extends TreeElement implements PsiFile {
  public HAMLFile() {
    super(HAMLElementTypes.HAML_FILE);
  }

  @Override
  public void accept(PsiElementVisitor visitor) {
    visitor.visitFile(this);
  }
}
