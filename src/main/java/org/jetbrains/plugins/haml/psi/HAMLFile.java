package org.jetbrains.plugins.haml.psi;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

public class HAMLFile extends PsiFileBase {
  public HAMLFile() {
    super(HAMLElementTypes.HAML_FILE);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    visitor.visitFile(this);
  }
}
