/*
 * Fixed identity of the command: its name, version, help description, and the minimum AE version,
 * 12.0, that a session must meet.
 */
package com.norvoria.std;

public class StandardVersion {

	public String getName() {
		return "GoRunCommand";
	}

	public String getVersion() {
		return "1.0";
	}

	public static String getDescription() {
		return "Searches objects by name, filters them by optional regexes, then exports two versions of each match to XML and shows what differs.";
	}

	public String getMinAEVersion() {
		return "12.0";
	}
}
