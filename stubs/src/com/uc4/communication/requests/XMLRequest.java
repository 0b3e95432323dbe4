// Stand-in for the AE Java API, written for this project: only the members the project calls.
package com.uc4.communication.requests;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * A request, carried out on the client's folder of the store: one folder per object, holding its
 * versions as export XML files 1.xml, 2.xml, ..., the highest being the current object.
 */
public abstract class XMLRequest {

	public abstract void run(File clientFolder) throws IOException;

	static int currentVersion(File objectFolder) {
		return Arrays.stream(objectFolder.list()).mapToInt(f -> Integer.parseInt(f.replace(".xml", ""))).max().orElse(0);
	}

	/**
	 * The export XML of "NAME" (its current version) or of "NAME;N" (its version N).
	 */
	static File exportFile(File clientFolder, String name) throws IOException {
		String[] parts = name.split(";");
		File objectFolder = new File(clientFolder, parts[0]);
		if (!objectFolder.isDirectory()) {
			throw new IOException("object "+parts[0]+" does not exist");
		}
		int version = parts.length > 1 ? Integer.parseInt(parts[1]) : currentVersion(objectFolder);
		File file = new File(objectFolder, version+".xml");
		if (!file.isFile()) {
			throw new IOException("object "+parts[0]+" has no version "+version);
		}
		return file;
	}
}
