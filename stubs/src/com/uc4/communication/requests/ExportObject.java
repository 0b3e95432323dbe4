// Stand-in for the AE Java API, written for this project: only the members the project calls.
package com.uc4.communication.requests;

import com.uc4.api.UC4ObjectName;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Writes the export XML of an object, or of an opened version "NAME;N", to a file.
 */
public class ExportObject extends XMLRequest {

	private final UC4ObjectName name;
	private final File file;

	public ExportObject(UC4ObjectName name, File file) {
		this.name = name;
		this.file = file;
	}

	@Override
	public void run(File clientFolder) throws IOException {
		Files.copy(exportFile(clientFolder, name.getName()).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
