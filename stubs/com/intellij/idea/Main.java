// IntelliJ Platform stand-in: the IDE, opening .haml files with what plugin.xml registers.
package com.intellij.idea;

import com.intellij.codeInsight.template.TemplateContextType;
import com.intellij.lang.*;
import com.intellij.psi.tree.IElementType;
import com.intellij.lang.annotation.*;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.fileTypes.*;
import com.intellij.psi.*;
import com.intellij.psi.codeStyle.LanguageCodeStyleSettingsProvider;
import com.intellij.psi.impl.source.tree.TreeElement;

import org.w3c.dom.*;

import javax.xml.parsers.DocumentBuilderFactory;
import java.nio.file.*;
import java.util.*;

/**
 * Unlike the platform's launcher of this name, this class reads plugin.xml itself and makes one
 * instance for each element carrying implementationClass. It keys each instance by tag name, so a
 * later element with the same tag replaces an earlier one.
 */
public class Main {
  private final Map<String, Object> myExtensions = new HashMap<String, Object>();

  public Main() throws Exception {
    NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(Main.class.getResourceAsStream("/META-INF/plugin.xml")).getElementsByTagName("*");
    for (int i = 0; i < list.getLength(); i++) {
      Element element = (Element) list.item(i);
      if (element.hasAttribute("implementationClass")) {
        myExtensions.put(element.getTagName(), Class.forName(element.getAttribute("implementationClass")).newInstance());
      }
    }
  }

  public <T> T get(String extensionName) {
    return (T) myExtensions.get(extensionName);
  }

  // The tokens with their keys, and the offsets of each pair of braces.
  public String highlight(String text) {
    SyntaxHighlighter highlighter = get("lang.syntaxHighlighter");
    Lexer lexer = highlighter.getHighlightingLexer();
    Stack<Integer> open = new Stack<Integer>();
    BracePair[] pairs = ((PairedBraceMatcher) get("lang.braceMatcher")).getPairs();
    String tokens = "";
    for (lexer.start(text, 0, text.length(), 0); lexer.getTokenType() != null; lexer.advance()) {
      IElementType type = lexer.getTokenType();
      tokens += type + " " + Arrays.toString(highlighter.getTokenHighlights(type)) + "\n";
      for (BracePair pair : pairs) {
        if (type == pair.getLeftBraceType()) {
          open.push(lexer.getTokenStart());
        }
        else if (type == pair.getRightBraceType() && !open.isEmpty()) {
          tokens += "braces " + open.pop() + " " + lexer.getTokenStart() + "\n";
        }
      }
    }
    return tokens;
  }

  public PsiFile open(String text) {
    ParserDefinition definition = get("lang.parserDefinition");
    PsiFile file = definition.createFile();
    definition.createParser().parse(definition.getFileNodeType(), new PsiBuilder(definition.createLexer(), text, (TreeElement) file));
    return file;
  }

  // The tree, with its elements annotated into the holder.
  public String annotate(PsiElement element, String indent, AnnotationHolder holder) {
    ((Annotator) get("annotator")).annotate(element, holder);
    String tree = indent + element + "\n";
    for (TreeElement child = ((TreeElement) element).getFirstChildNode(); child != null; child = child.getTreeNext()) {
      tree += annotate(child, indent + "  ", holder);
    }
    return tree;
  }

  public static void main(String[] args) throws Exception {
    Main ide = new Main();
    TemplateContextType context = ide.get("liveTemplateContext");
    LanguageCodeStyleSettingsProvider provider = ide.get("langCodeStyleSettingsProvider");
    AnnotationHolder sample = new AnnotationHolder();
    ide.annotate(ide.open(provider.getCodeSample(null)), "", sample);
    for (String path : args) {
      if (path.endsWith("." + ((LanguageFileType) ide.get("fileType")).getDefaultExtension())) {
        String text = new String(Files.readAllBytes(Paths.get(path)));
        PsiFile file = ide.open(text);
        AnnotationHolder holder = new AnnotationHolder();
        System.out.println(ide.highlight(text) + ide.annotate(file, "", holder) + holder + "\nContext " +
                           context.getPresentableName() + ": " + context.isInContext(file, 0) + "\nIndent " +
                           provider.getDefaultCommonSettings().getIndentOptions().INDENT_SIZE + ", " +
                           provider.getIndentOptionsEditor().getClass().getSimpleName() + ", code sample " + sample);
      }
    }
  }
}
