/*
 * Defines a live template context named HAML that applies only inside HAML files, and supplies the
 * HAML syntax highlighter for template text shown in that context.
 */
package org.jetbrains.plugins.haml;

import com.intellij.codeInsight.template.TemplateContextType;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.psi.PsiFile;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.haml.highlighter.HAMLSyntaxHighlighter;
import org.jetbrains.plugins.haml.psi.HAMLFile;

/**
 * @noinspection ComponentNotRegistered
 */
public class HamlLiveTemplateContextType extends TemplateContextType {
  @NonNls
  private static final String CONTEXT_NAME = "HAML";

  public HamlLiveTemplateContextType() {
    super(CONTEXT_NAME, HamlBundle.message("live.templates.context.haml.name"));
  }

  /**
   * The offset is ignored, so every position in a HAML file is in context and no position in any
   * other file is.
   */
  public boolean isInContext(@NotNull final PsiFile file, final int offset) {
    return file instanceof HAMLFile;
  }

  @Override
  public SyntaxHighlighter createHighlighter() {
    return new HAMLSyntaxHighlighter();
  }
}
