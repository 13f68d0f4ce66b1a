/*
 * Checks the XML parser's getValue, which reads the text of a named child of an element taken from
 * a parsed document.
 */
package com.belnebex.cardview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Element;

public class XMLParserTest {

    @Test
    public void aValueIsTheTextOfTheFirstChildOfThatNameOrEmptyWithoutOne() {
        second_XMLParser parser = new second_XMLParser();
        Element app = (Element) parser.getDomElement("<apps><app><appname> Notes </appname><appname>Other</appname>"
                + "<link><![CDATA[http://apps.example/a?b=1&c=2]]></link></app></apps>").getElementsByTagName("app").item(0);
        // Only the first of the two appname children counts, and its surrounding spaces are
        // trimmed away.
        assertEquals("Notes", parser.getValue(app, "appname"));
        // CDATA content comes back verbatim, with its ampersand intact.
        assertEquals("http://apps.example/a?b=1&c=2", parser.getValue(app, "link"));
        // With no child of that name the result is an empty string, not null.
        assertEquals("", parser.getValue(app, "image"));
    }
}
