// IntelliJ Platform stand-in: records each annotation.
package com.intellij.lang.annotation;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;

import java.util.ArrayList;

public class AnnotationHolder extends ArrayList<Annotation> {
  public Annotation createErrorAnnotation(PsiElement element, String message) {
    return create(new Annotation("ERROR", element.getTextRange(), message));
  }

  public Annotation createInfoAnnotation(TextRange range, String message) {
    return create(new Annotation("INFORMATION", range, message));
  }

  private Annotation create(Annotation annotation) {
    add(annotation);
    return annotation;
  }
}
