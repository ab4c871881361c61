// IntelliJ Platform stand-in.
package com.intellij.extapi.psi;

import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.source.tree.TreeElement;
import com.intellij.psi.tree.IElementType;

public abstract class PsiFileBase extends TreeElement implements PsiFile {
  protected PsiFileBase(IElementType fileType) {
    super(fileType);
  }
}
