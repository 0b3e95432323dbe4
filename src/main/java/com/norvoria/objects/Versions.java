package com.norvoria.objects;

import com.uc4.api.UC4ObjectName;
import com.uc4.api.VersionControlListItem;
import com.uc4.api.objects.UC4Object;
import com.uc4.communication.Connection;
import com.uc4.communication.requests.OpenVersionControlObject;
import com.uc4.communication.requests.VersionControlList;

import java.io.IOException;

public class Versions {

	private final Connection conn;

	public Versions(Connection conn) {
		this.conn = conn;
	}

	/**
	 * The versions of the object, newest (the current object) first.
	 */
	public VersionControlList getObjectVersions(UC4ObjectName name) throws IOException {
		VersionControlList req = new VersionControlList(name);
		conn.sendRequestAndWait(req);
		// The sent request itself is returned, and callers iterate over its items, such as 3, 2, 1
		// for an object with three versions.
		return req;
	}

	public UC4Object openVersionControlObject(VersionControlListItem item) throws IOException {
		OpenVersionControlObject req = new OpenVersionControlObject(item);
		conn.sendRequestAndWait(req);
		return req.getUC4Object();
	}
}
