// IntelliJ Platform stand-in.
package com.intellij.lang.annotation;

import com.intellij.psi.PsiElement;

public interface Annotator {
  void annotate(PsiElement element, AnnotationHolder holder);
}
