// Stand-in for the AE Java API, written for this project: only the members the project calls.
package com.uc4.api;

public class SearchResultItem {

	private final String name;
	private final String title;

	public SearchResultItem(String name, String title) {
		this.name = name;
		this.title = title;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}
}
