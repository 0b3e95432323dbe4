// Stand-in for the AE Java API, written for this project: only the members the project calls.
package com.uc4.api.objects;

/**
 * An opened object. An opened version is named "NAME;N", so that exporting it writes version N.
 */
public class UC4Object {

	private final String name;

	public UC4Object(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
