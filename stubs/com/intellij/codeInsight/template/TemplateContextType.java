// IntelliJ Platform stand-in.
package com.intellij.codeInsight.template;

import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.psi.PsiFile;

public abstract class TemplateContextType {
  private final String myPresentableName;

  /**
   * The id is ignored here; the platform keeps it as the context id.
   */
  protected TemplateContextType(String id, String presentableName) {
    myPresentableName = presentableName;
  }

  public String getPresentableName() {
    return myPresentableName;
  }

  public abstract boolean isInContext(PsiFile file, int offset);

  public abstract SyntaxHighlighter createHighlighter();
}
