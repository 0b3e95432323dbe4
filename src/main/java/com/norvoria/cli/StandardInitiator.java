package com.norvoria.cli;

import static com.norvoria.cli.ProcessStandardCLI.*;

import com.norvoria.AECredentials;
import com.norvoria.objects.ObjectBroker;
import com.norvoria.std.utils.consistencyUtils;
import com.uc4.communication.Connection;

import java.io.IOException;

/**
 * Opens the AE session with the connection options of the command line. When any of them is
 * missing, the login is refused or the AE is older than the minimum version, one line tells why and
 * getCreds() returns null.
 */
public class StandardInitiator {

	private ObjectBroker broker = null;
	private AECredentials creds = null;

	/**
	 * Each failure prints one line and returns early, leaving broker and creds null. Callers check
	 * getCreds() for null.
	 */
	public StandardInitiator(String[] args, String minAEVersion) {

		ProcessStandardCLI.processStdCredentials(args);

		// Checked in this order and only the first missing option is reported: with only -host
		// given, the message names -port.
		String[][] params = { {L_HOST, HOST}, {L_PORT, PORT}, {L_CLIENT, CLIENT}, {L_LOGIN, LOGIN}, {L_DEPT, DEPT}, {L_PWD, PWD} };
		for (String[] param : params) {
			if (param[1].equals("")) {
				System.out.println(" -- Error: Missing Connection Parameter: -"+param[0]+". Use -h for help.");
				return;
			}
		}
		// isInteger accepts a sign, so "-1" passes; no range is checked.
		if (!consistencyUtils.isInteger(PORT) || !consistencyUtils.isInteger(CLIENT)) {
			System.out.println(" -- Error: -"+L_PORT+" and -"+L_CLIENT+" should be .. Numbers.");
			return;
		}

		// Both parses succeed, because both values passed isInteger above.
		AECredentials session = new AECredentials(HOST, Integer.parseInt(PORT), Integer.parseInt(CLIENT), LOGIN, DEPT, PWD);
		try {
			Connection conn = Connection.open(session.host, session.port);
			conn.login(session.client, session.login, session.dept, session.pwd);

			// Read after login, so a refused login is reported before an old version.
			String serverVersion = conn.getServerVersion();
			if (isOlder(serverVersion, minAEVersion)) {
				System.out.println(" -- Error: AE Version "+serverVersion+" is older than the minimum supported: "+minAEVersion);
				return;
			}
			// Set together and only after every check passed, so a non-null getCreds() comes with
			// a broker.
			broker = new ObjectBroker(conn);
			creds  = session;
		} catch (IOException e) {
			System.out.println(" -- Error: Could not connect to AE: "+e.getMessage());
		}
	}

	/**
	 * Compares dotted version numbers part by part, for example 11.2.4 is older than 12.0.
	 */
	static boolean isOlder(String version, String minVersion) {
		// The dot is escaped because split takes a regex; a bare "." would match every character.
		String[] parts = version.split("\\.");
		String[] minParts = minVersion.split("\\.");
		// Only minVersion's parts decide. Missing parts of version count as 0 and extra parts are
		// ignored: 12 equals 12.0, 12.0.5 is not older than 12.0, and 12.3.0 is not older than
		// 12.0 because 3 > 0. A part that is not a number throws NumberFormatException.
		for (int i = 0; i < minParts.length; i++) {
			int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
			int minPart = Integer.parseInt(minParts[i]);
			if (part != minPart) return part < minPart;
		}
		return false;
	}

	public ObjectBroker getBroker() {
		return broker;
	}

	public AECredentials getCreds() {
		return creds;
	}
}
