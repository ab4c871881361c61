// IntelliJ Platform stand-in.
package com.intellij.psi;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.util.TextRange;

public interface PsiElement {
  ASTNode getNode();

  String getText();

  TextRange getTextRange();

  void accept(PsiElementVisitor visitor);

  void acceptChildren(PsiElementVisitor visitor);
}
