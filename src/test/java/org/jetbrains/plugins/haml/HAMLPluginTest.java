/*
 * Runs the plugin through Main, which instantiates what plugin.xml registers, and compares text
 * dumps: tokens with their keys and brace pairs, tree shapes, annotator messages, the live
 * template context and the code style defaults. JUnit makes a fresh instance per test, and with it
 * a fresh Main and holder. Because tree clears the holder first, annotations reports only the
 * messages for the last text.
 */
package org.jetbrains.plugins.haml;

import com.intellij.codeInsight.template.TemplateContextType;
import com.intellij.idea.Main;
import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.psi.codeStyle.LanguageCodeStyleSettingsProvider;

import org.junit.Test;

import static org.junit.Assert.*;

public class HAMLPluginTest {
  private final Main myIde = new Main();
  private final AnnotationHolder myHolder = new AnnotationHolder();

  /**
   * The constructor must declare Exception because the Main field initializer reads and parses
   * plugin.xml, which throws checked exceptions.
   */
  public HAMLPluginTest() throws Exception {
  }

  private String tree(String text) {
    myHolder.clear();
    // The regex drops every leaf line, which is written as TYPE 'text', so only composite nodes
    // remain.
    return myIde.annotate(myIde.open(text), "", myHolder).replaceAll("(?m)^ *[A-Z_]+ '.*\n", "");
  }

  private String annotations(String text) {
    tree(text);
    return myHolder.toString();
  }

  @Test
  public void highlightingAndBraceMatching() {
    // (x=y) spans offsets 6 to 10, so the braces line pairs them. The y after '=' lexes as code,
    // and the text after the blank lexes as one TEXT with no key.
    assertEquals("PSEUDO_TAG_START [HAML_TAG]\nNAME [HAML_TAG]\nCLASS_START [HAML_TAG]\nNAME [HAML_TAG]\nID_START [HAML_TAG]\n" +
                 "NAME [HAML_TAG]\nOP_BRACE [HAML_TAG]\nPARAM [HAML_TAG_ATTR]\nEQUALS [HAML_TAG_ATTR]\nINJECTION_CODE [HAML_CODE]\n" +
                 "CL_BRACE [HAML_TAG]\nbraces 6 10\nWHITESPACE []\nTEXT []\n", myIde.highlight("%a.b#c(x=y) t u"));
  }

  @Test
  public void parsing() {
    // Nesting follows indentation: %b, indented under %a, becomes a child HAML_TAG.
    assertEquals("HAML_FILE\n  HAML_DOCUMENT\n    HAML_DOCTYPE\n    HAML_TAG\n      HAML_TAG\n        HAML_PSEUDO_WHITESPACE\n" +
                 "        HAML_ARGUMENT\n          HAML_ARGUMENT_VALUE\n        XML_END_TAG_START\n      XML_END_TAG_START\n" +
                 "      XML_TAG_END\n", tree("!!!\n%a\n  %b(x='1')/"));
  }

  @Test
  public void indentationCheck() {
    assertEquals("[]", annotations("%a\n  %b\n    %c\n  %d"));
  }

  @Test
  public void attributeHighlighting() {
    assertEquals("[INFORMATION (3,5) null HAML_TAG_ATTR]", annotations("%a(x='1')"));
  }

  @Test
  public void liveTemplateContext() {
    TemplateContextType context = myIde.get("liveTemplateContext");
    assertTrue(context.isInContext(myIde.open("%a"), 0));
    assertEquals("HAML", context.getPresentableName());
  }

  @Test
  public void codeStyle() {
    LanguageCodeStyleSettingsProvider provider = myIde.get("langCodeStyleSettingsProvider");
    assertEquals(2, provider.getDefaultCommonSettings().getIndentOptions().INDENT_SIZE);
    assertEquals("SmartIndentOptionsEditor", provider.getIndentOptionsEditor().getClass().getSimpleName());
    // The provider's own code sample must pass the annotator without any messages.
    assertEquals("[]", annotations(provider.getCodeSample(null)));
  }

  @Test
  public void indentationRules() {
    // Offsets count from the start of the text, so the one-space indent of ' %e' at 28 is (28,29).
    // The blank line and the -# comment line get no error despite their indents.
    assertEquals("[ERROR (0,2) Indenting at the beginning of the document is illegal, ERROR (13,16) Indent 1 off a unit of 2 spaces, " +
                 "ERROR (19,25) Indent 4 off a unit of 2 spaces, ERROR (28,29) Indent 1 off a unit of 2 spaces, " +
                 "ERROR (32,35) Tabs mixed with spaces, ERROR (38,39) Tabs mixed with spaces]",
                 annotations("  %z\n%a\n  %b\n   %c\n      %d\n %e\n  \t%f\n\t%g\n    \n   -# c\n  %h"));
  }

  @Test
  public void parseErrors() {
    // The regex keeps only the ERROR lines and strips their prefix, leaving the messages in tree
    // order.
    assertEquals("Missing closing quote sign\nExpected argument name\nExpected argument name\nMissing )\n" +
                 "Expected argument value\nExpected class name\nExpected id name\n",
                 tree("%a(x='1\n%a(='1')\n%a(x='1'.b\n%a(x=)\n.\n# x").replaceAll("(?m)^(?! *ERROR).*\n|^ *ERROR_ELEMENT: ", ""));
  }
}
