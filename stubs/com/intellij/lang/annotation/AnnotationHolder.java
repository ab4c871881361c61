// IntelliJ Platform stand-in.
package com.intellij.lang.annotation;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;

import java.util.ArrayList;

/**
 * A plain list here, whose toString shows each annotation's text; the platform holder is an
 * interface.
 */
public class AnnotationHolder extends ArrayList<Annotation> {
  public Annotation createErrorAnnotation(PsiElement element, String message) {
    return create("ERROR " + element.getTextRange() + " " + message);
  }

  public Annotation createInfoAnnotation(TextRange range, String message) {
    return create("INFORMATION " + range + " " + message);
  }

  private Annotation create(String description) {
    Annotation annotation = new Annotation(description);
    add(annotation);
    return annotation;
  }
}
