package com.norvoria.objects;

import com.uc4.api.UC4ObjectName;
import com.uc4.communication.Connection;
import com.uc4.communication.requests.ExportObject;

import java.io.File;
import java.io.IOException;

public class Exports {

	private final Connection conn;

	public Exports(Connection conn) {
		this.conn = conn;
	}

	/**
	 * Writes the export XML of the object to the file.
	 */
	public void exportObject(String name, String file) throws IOException {
		conn.sendRequestAndWait(new ExportObject(new UC4ObjectName(name), new File(file)));
	}
}
