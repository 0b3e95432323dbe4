// Stand-in for the AE Java API, written for this project: only the members the project calls.
package com.uc4.api;

public class UC4ObjectName {

	private final String name;

	public UC4ObjectName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
