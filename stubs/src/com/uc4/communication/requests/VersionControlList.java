// Stand-in for the AE Java API, written for this project: only the members the project calls.
package com.uc4.communication.requests;

import com.uc4.api.UC4ObjectName;
import com.uc4.api.VersionControlListItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The versions of an object, newest first: the first one is the current object.
 */
public class VersionControlList extends XMLRequest implements Iterable<VersionControlListItem> {

	private final UC4ObjectName name;
	private final List<VersionControlListItem> items = new ArrayList<VersionControlListItem>();

	public VersionControlList(UC4ObjectName name) {
		this.name = name;
	}

	@Override
	public void run(File clientFolder) throws IOException {
		exportFile(clientFolder, name.getName());
		for (int v = currentVersion(new File(clientFolder, name.getName())); v >= 1; v--) {
			items.add(new VersionControlListItem(name, v));
		}
	}

	@Override
	public Iterator<VersionControlListItem> iterator() {
		return items.iterator();
	}
}
