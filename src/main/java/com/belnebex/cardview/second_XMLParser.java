/*
 * Turns an XML string into a DOM document and reads the text of named elements from it; callers
 * parse once with getDomElement, then call getValue on each element they walk.
 */
package com.belnebex.cardview;

import android.util.Log;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class second_XMLParser {

	/** Parses the text into a DOM document, or returns null when it is not well-formed XML. */
	public Document getDomElement(String xml) {
		try {
			DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(xml));
			return db.parse(is);
		} catch (Exception e) {
			Log.e("XMLParser", "getDomElement", e);
			return null;
		}
	}

	/** The text of the first child element named str, or "" when there is none. */
	public String getValue(Element item, String str) {
		// getElementsByTagName searches all descendants in document order, so a deeper element
		// with that name is taken when no earlier one comes first.
		NodeList n = item.getElementsByTagName(str);
		if (n.getLength() == 0) {
			return "";
		}
		return getElementValue(n.item(0));
	}

	private String getElementValue(Node elem) {
		StringBuilder text = new StringBuilder();
		// Only direct text and CDATA children count, so text inside nested elements is dropped:
		// <t> a <b>x</b> b </t> gives "a  b".
		for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
				text.append(child.getNodeValue());
			}
		}
		return text.toString().trim();
	}
}
