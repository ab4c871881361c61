package org.jetbrains.plugins.haml.psi;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.psi.PsiElementVisitor;

public class HAMLFile extends PsiFileBase {
  public HAMLFile() {
    super(HAMLElementTypes.HAML_FILE);
  }

  @Override
  public void accept(PsiElementVisitor visitor) {
    visitor.visitFile(this);
  }
}
