// Stand-in for the AE Java API, written for this project: only the members the project calls.
package com.uc4.api;

public class VersionControlListItem {

	private final UC4ObjectName objectName;
	private final int versionNumber;

	public VersionControlListItem(UC4ObjectName objectName, int versionNumber) {
		this.objectName = objectName;
		this.versionNumber = versionNumber;
	}

	public UC4ObjectName getObjectName() {
		return objectName;
	}

	public int getVersionNumber() {
		return versionNumber;
	}
}
