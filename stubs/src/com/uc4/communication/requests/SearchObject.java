// Stand-in for the AE Java API, written for this project: only the members the project calls.
package com.uc4.communication.requests;

import com.uc4.api.SearchResultItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.xml.sax.InputSource;

/**
 * Searches all objects for names that match a pattern with '*' and '?'; the title is the current
 * version's XHEADER/Title.
 */
public class SearchObject extends XMLRequest {

	private final String pattern;
	private final List<SearchResultItem> results = new ArrayList<SearchResultItem>();

	public SearchObject(String pattern) {
		this.pattern = pattern;
	}

	@Override
	public void run(File clientFolder) throws IOException {
		StringBuilder regex = new StringBuilder();
		for (char c : pattern.toCharArray()) {
			regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
		}
		String[] names = clientFolder.list();
		Arrays.sort(names);
		for (String name : names) {
			if (name.matches(regex.toString())) {
				String uri = exportFile(clientFolder, name).toURI().toString();
				try {
					String title = XPathFactory.newInstance().newXPath().evaluate("/*/*/XHEADER/Title", new InputSource(uri));
					results.add(new SearchResultItem(name, title));
				} catch (XPathExpressionException e) {
					throw new IOException("unreadable export of "+name, e);
				}
			}
		}
	}

	public List<SearchResultItem> getResults() {
		return results;
	}
}
