/*
 * Reports HAML indentation errors and highlights attribute names. Each annotate call runs a fresh
 * visitor over the given element. When that element is a file, the visitor walks its leaves in
 * document order and checks each indent token that starts real content against an indent unit.
 * That unit is fixed by the first positive, unmixed indent. It then visits the file's children,
 * and for an attribute it colours the name together with a directly following equals sign.
 */
package org.jetbrains.plugins.haml.highlighter;

import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.lang.annotation.Annotator;
import com.intellij.openapi.progress.ProgressIndicatorProvider;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.source.tree.LeafElement;
import com.intellij.psi.impl.source.tree.TreeElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.xml.XmlElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.haml.HamlBundle;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;
import org.jetbrains.plugins.haml.psi.HAMLVisitor;
import org.jetbrains.plugins.haml.psi.impl.HAMLAttributeImpl;

public class HAMLAnnotator implements Annotator {

  public void annotate(@NotNull PsiElement psiElement, @NotNull AnnotationHolder holder) {
    // A new visitor per call keeps the indent unit and last level from leaking between files.
    psiElement.accept(new HAMLAnnotatorVisitor(holder));
  }

  private static class HAMLAnnotatorVisitor extends PsiElementVisitor implements HAMLVisitor {
    private final AnnotationHolder myHolder;
    private final IElementType myIndentTokenType;
    private final IElementType myEolTokenType;
    private final TokenSet myCommentTypes;


    public HAMLAnnotatorVisitor(@NotNull AnnotationHolder holder) {
      myHolder = holder;
      myIndentTokenType = HAMLTokenTypes.INDENT;
      myEolTokenType = HAMLTokenTypes.EOL;
      myCommentTypes = HAMLTokenTypes.COMMENTS;
    }


    /**
     * Uses a single pass over leaves with one leaf of lookahead. indentInfo holds the unit's width
     * and style once known, and lastIndent holds the previous level, rounded down to a multiple of
     * the unit.
     */
    public void visitFile(PsiFile file) {
      int lastIndent = 0;
      IndentInfo indentInfo = null;

      PsiElement leaf = PsiTreeUtil.getDeepestFirst(file);
      // getDeepestFirst gives back the file itself when it has no children, so there is nothing to
      // check.
      if (leaf == null || leaf instanceof PsiFile) {
        return;
      }

      PsiElement nextLeaf = PsiTreeUtil.nextLeaf(leaf); // to calc nextLeaf only once for iteration
      // Only the very first leaf gets this check; the loop below starts from the second leaf, so
      // this leaf never sets the unit.
      if (leaf.getNode().getElementType() == myIndentTokenType) {
        myHolder.createErrorAnnotation(leaf, "Indenting at the beginning of the document is illegal");
      }

      leaf = nextLeaf;
      nextLeaf = leaf != null ? PsiTreeUtil.nextLeaf(leaf) : null;

      while (leaf != null) {
        IElementType leafType = leaf.getNode().getElementType();
        if (leafType == myIndentTokenType && nextLeaf != null) {
          IElementType nextLeafType = nextLeaf.getNode().getElementType();
          // Indents before blank lines or comments neither report errors nor move the unit or last
          // level.
          if (nextLeafType != myEolTokenType && !myCommentTypes.contains(nextLeafType)) {
            String currentIndentText = leaf.getText();
            IndentInfo currentIndent = getIndent(currentIndentText);
            final int currentIndentLength = currentIndent.length;
            // -1 from getIndent means a tab sits next to a space.
            if (currentIndentLength == -1) {
              myHolder.createErrorAnnotation(leaf, HamlBundle.message("illegal.mixed.indentation"));
            }
            else if (currentIndentLength > 0) {
              // The first valid indent defines the unit: two spaces make the unit 2 with spaces.
              if (indentInfo == null) {
                indentInfo = currentIndent;
                lastIndent = currentIndentLength;
              }
              else {
                final boolean useTab = indentInfo.useTab;
                final int indentInfoLength = indentInfo.length;
                // Style is judged against the unit. With a tab unit, any space in the indent is an
                // error, and the reverse also holds.
                if (useTab && currentIndentText.contains(" ") || !useTab && currentIndentText.contains("\t")) {
                  myHolder.createErrorAnnotation(leaf, HamlBundle.message("illegal.mixed.indentation"));
                }
                else {
                  int delta = currentIndentLength - lastIndent;
                  // An indent that is not a multiple of the unit, or that goes more than one unit
                  // deeper, is an error. With unit 2 and last 2, an indent of 6 gives delta 4; an
                  // indent of 3 gives delta 1.
                  if (currentIndentLength % indentInfoLength != 0 || delta > indentInfoLength) {
                    // With unit 2, last 4 and an indent of 1, delta is -3 and becomes 1 in the
                    // message.
                    if (delta < 0) {
                      delta = delta % indentInfoLength + indentInfoLength;
                    }
                    String message = HamlBundle.message(useTab ? "wrong.indentation.tabs" : "wrong.indentation.spaces", delta, indentInfoLength);

                    myHolder.createErrorAnnotation(leaf, message);
                  }

                  // The level is updated even after an error, rounded down: 5 with unit 2 becomes
                  // 4, so the next line is measured from the nearest valid level.
                  lastIndent = currentIndentLength / indentInfoLength * indentInfoLength;
                }
              }
            }
          }
        }

        leaf = nextLeaf;
        nextLeaf = leaf != null ? PsiTreeUtil.nextLeaf(leaf) : null;
      }

      // Runs after the indentation pass, so the children's attribute highlighting happens on this
      // same visitor.
      file.acceptChildren(this);
    }

    @Override public void visitElement(PsiElement element) {
      // Lets a long visit stop early when the platform cancels highlighting.
      ProgressIndicatorProvider.checkCanceled();
      super.visitElement(element);
    }

    @Override public void visitHAMLAttribute(HAMLAttributeImpl attribute) {
      final XmlElement element = attribute.getNameElement();
      if (element instanceof LeafElement) {
        final LeafElement leaf = (LeafElement) element;
        final int start = leaf.getStartOffset();
        final TreeElement next = leaf.getTreeNext();
        // The range runs from the name's start to the end of the equals sign when that is the next
        // sibling; otherwise it covers just the name. For example, with name "href" at offset 10
        // and "=" at 14, the range is 10 to 15.
        final int end = next != null && next.getElementType() == HAMLTokenTypes.EQUALS ?
                        next.getTextOffset() + next.getTextLength() :
                        start + leaf.getTextLength();
        myHolder.createInfoAnnotation(new TextRange(start, end), null).setTextAttributes(HAMLHighlighter.TAG_ATTR_KEY);
      }
    }

    @NotNull
    private static IndentInfo getIndent(@NotNull String text) {
      if (text.length() == 0) {
        return new IndentInfo(0, false);
      }
      else if (text.contains("\t ") || text.contains(" \t")) {
        return new IndentInfo(-1, false);
      }
      else {
        return new IndentInfo(text.length(), text.contains("\t"));
      }
    }

  }

  /**
   * Holds an indent's width in characters, with -1 meaning mixed and 0 meaning none, plus whether
   * it is made of tabs.
   */
  private static class IndentInfo {

    final int length;
    final boolean useTab;

    private IndentInfo(int length, boolean useTab) {
      this.length = length;
      this.useTab = useTab;
    }
  }
}
