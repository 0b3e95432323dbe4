// Stand-in for the AE Java API, written for this project: only the members the project calls.
package com.uc4.communication;

import com.uc4.communication.requests.XMLRequest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The stand-in's server is a folder, the store, named by the system property ae.store (default
 * stubs/store): its file "version" holds the server's version, and each client has a folder of
 * its own. Host and port are not used.
 */
public class Connection {

	private final File store;
	private File clientFolder;

	private Connection(File store) {
		this.store = store;
	}

	public static Connection open(String host, int port) throws IOException {
		File store = new File(System.getProperty("ae.store", "stubs/store"));
		if (!new File(store, "version").isFile()) {
			throw new IOException("no AE answers at "+host+":"+port+" (store "+store+" has no version file)");
		}
		return new Connection(store);
	}

	/**
	 * Refuses a client with no folder in the store; the stand-in checks no password.
	 */
	public void login(int client, String login, String dept, String pwd) throws IOException {
		File folder = new File(store, String.valueOf(client));
		if (!folder.isDirectory()) {
			throw new IOException("login of "+login+"/"+dept+" refused: client "+client+" does not exist");
		}
		clientFolder = folder;
	}

	public String getServerVersion() throws IOException {
		return Files.readString(new File(store, "version").toPath()).trim();
	}

	public void sendRequestAndWait(XMLRequest request) throws IOException {
		request.run(clientFolder);
	}
}
