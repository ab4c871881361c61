/*
 * Names the six text attribute keys that HAMLSyntaxHighlighter maps token types to. Their external
 * names, such as HAML_TAG, are what the tests see in highlight output and in annotation texts.
 */
package org.jetbrains.plugins.haml.highlighter;

import com.intellij.openapi.editor.colors.TextAttributesKey;

import static com.intellij.openapi.editor.colors.TextAttributesKey.createTextAttributesKey;

public interface HAMLHighlighter {
  TextAttributesKey TAG_KEY = createTextAttributesKey("HAML_TAG");
  TextAttributesKey TAG_ATTR_KEY = createTextAttributesKey("HAML_TAG_ATTR");
  TextAttributesKey ATTR_VALUE_KEY = createTextAttributesKey("HAML_ATTR_VALUE");
  TextAttributesKey CODE_KEY = createTextAttributesKey("HAML_CODE");
  TextAttributesKey COMMENT_KEY = createTextAttributesKey("HAML_COMMENT");
  TextAttributesKey DOCTYPE_KEY = createTextAttributesKey("HAML_DOCTYPE");
}
