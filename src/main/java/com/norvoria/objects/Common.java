/*
 * Opens an object by name over the session connection and turns a failed request into a null
 * result instead of an exception; each ObjectBroker creates one Common.
 */
package com.norvoria.objects;

import com.uc4.api.UC4ObjectName;
import com.uc4.api.objects.UC4Object;
import com.uc4.communication.Connection;
import com.uc4.communication.requests.OpenObject;

import java.io.IOException;

public class Common {

	private final Connection conn;

	public Common(Connection conn) {
		this.conn = conn;
	}

	/**
	 * Returns null when the object can't be opened.
	 */
	public UC4Object openObject(String name, boolean readOnly) {
		OpenObject req = new OpenObject(getUC4ObjectNameFromString(name), readOnly);
		try {
			conn.sendRequestAndWait(req);
		} catch (IOException e) {
			return null;
		}
		return req.getUC4Object();
	}

	public UC4ObjectName getUC4ObjectNameFromString(String name) {
		return new UC4ObjectName(name);
	}
}
