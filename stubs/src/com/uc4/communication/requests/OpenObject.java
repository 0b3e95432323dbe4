// Stand-in for the AE Java API, written for this project: only the members the project calls.
package com.uc4.communication.requests;

import com.uc4.api.UC4ObjectName;
import com.uc4.api.objects.UC4Object;

import java.io.File;
import java.io.IOException;

/**
 * Opens an object, failing when the store does not hold it. The stand-in keeps no locks, so
 * readOnly changes nothing.
 */
public class OpenObject extends XMLRequest {

	private final UC4ObjectName name;
	private UC4Object object = null;

	public OpenObject(UC4ObjectName name, boolean readOnly) {
		this.name = name;
	}

	@Override
	public void run(File clientFolder) throws IOException {
		exportFile(clientFolder, name.getName());
		object = new UC4Object(name.getName());
	}

	public UC4Object getUC4Object() {
		return object;
	}
}
