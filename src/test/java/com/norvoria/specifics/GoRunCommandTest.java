package com.norvoria.specifics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GoRunCommand ends with System.exit and keeps its options in static fields, so each run of the
 * command gets a JVM of its own, on the sample store of the AE stand-in unless a test names another.
 */
class GoRunCommandTest {

	/**
	 * Relative path, so it resolves against the working directory of the test run.
	 */
	static final String SAMPLE = "stubs/store";
	static final String[] CONNECTION = { "-host", "localhost", "-port", "2217", "-client", "100", "-login", "ADMIN", "-dept", "ADMIN", "-pwd", "secret" };

	/**
	 * Exit status plus everything the child printed, with stdout and stderr merged.
	 */
	record Run(int code, String out) {}

	static Run runOn(String store, String... args) throws Exception {
		// The child uses the running JVM's java binary and its classpath, so it sees the same
		// classes as the test.
		List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dae.store=" + store, "-cp", System.getProperty("java.class.path"), GoRunCommand.class.getName()));
		cmd.addAll(List.of(args));
		// With stderr merged into stdout there is one stream to drain, and stack traces also land
		// in out.
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		// The output is read to its end before waitFor, because waiting first could block once the
		// child fills the pipe buffer.
		String out = new String(p.getInputStream().readAllBytes());
		return new Run(p.waitFor(), out);
	}

	static Run run(String... args) throws Exception {
		return connectedRunOn(SAMPLE, args);
	}

	static Run connectedRunOn(String store, String... args) throws Exception {
		// Connection options go first; ProcessStandardCLI scans the whole array for them, so their
		// position doesn't matter.
		List<String> all = new ArrayList<>(List.of(CONNECTION));
		all.addAll(List.of(args));
		return runOn(store, all.toArray(new String[0]));
	}

	@Nested
	class Compare {

		@Test
		void currentAgainstPreviousVersion() throws Exception {
			Run r = run("-name", "WF.NIGHTLY.*", "-d_version_source", "CURRENT", "-d_version_target", "-1");
			assertEquals(0, r.code(), r.out());
			assertTrue(r.out().contains("WF.NIGHTLY.LOAD: [3, 2, 1]"), r.out());
			assertTrue(r.out().contains("Difference Found: [Arch2] - Source: [EU] Target: []"), r.out());
			assertTrue(r.out().contains("Difference Found: [Active] - Source: [0] Target: [1]"), r.out());
			// This settles which version -1 is: v1 and v3 differ in title (next test), but this
			// run finds no title difference, so the target is v2, the one before current.
			assertFalse(r.out().contains("Source: [Nightly load of sales] Target: [Nightly load]"), r.out());
			assertTrue(r.out().contains("SCRIPT - Value: - :SET &DAY# = SYS_DATE('YYYYMMDD')"), r.out());
			// REPORT has only versions 2 and 1, so current is 2 and -1 selects 1.
			assertTrue(r.out().contains("WF.NIGHTLY.REPORT: [2, 1]"), r.out());
			assertTrue(r.out().contains("Difference Found: [Title] - Source: [Nightly sales report] Target: [Nightly report]"), r.out());
			// No export file with these names may remain in the working directory after the run.
			assertFalse(new File("testSourceExport_X.xml").exists());
			assertFalse(new File("testTargetExport_X.xml").exists());
		}

		@Test
		void numberAgainstNumberComparesExactlyThoseVersions() throws Exception {
			// Numbers are absolute version numbers, so source v1 against target v3 reverses the
			// direction seen in the first test.
			Run r = run("-name", "WF.NIGHTLY.LOAD", "-d_version_source", "1", "-d_version_target", "3");
			assertEquals(0, r.code(), r.out());
			assertTrue(r.out().contains("Difference Found: [Title] - Source: [Nightly load] Target: [Nightly load of sales]"), r.out());
			assertTrue(r.out().contains("Difference Found: [Arch2] - Source: [] Target: [EU]"), r.out());
			assertTrue(r.out().contains("RUNTIME - Value: - 1"), r.out());
		}

		@Test
		void compactExportWithDoctype(@TempDir Path store) throws Exception {
			// A minimal store: a version above 12.0 and client 100 holding WF.C with versions 1
			// and 2.
			Files.writeString(store.resolve("version"), "12.3.0");
			Path obj = Files.createDirectories(store.resolve("100/WF.C"));
			for (int v = 1; v <= 2; v++) {
				// Each export is written on one line with a DOCTYPE, unlike the sample store's
				// files.
				Files.writeString(obj.resolve(v + ".xml"), "<!DOCTYPE uc-export><uc-export><JOBP name=\"WF.C\"><XHEADER><Title>T" + v
						+ "</Title></XHEADER><JOBP><SCRIPT>:PRINT " + v + "</SCRIPT></JOBP></JOBP></uc-export>");
			}
			Run r = connectedRunOn(store.toString(), "-name", "WF.C", "-d_version_source", "CURRENT", "-d_version_target", "-1");
			assertEquals(0, r.code(), r.out());
			// CURRENT is 2.xml, the highest, and -1 gives 1.xml, hence T2 against T1.
			assertTrue(r.out().contains("Difference Found: [Title] - Source: [T2] Target: [T1]"), r.out());
			assertTrue(r.out().contains("SCRIPT - Value: - :PRINT 2"), r.out());
		}
	}

	@Nested
	class Filters {

		@Test
		void nameFilterKeepsMatchingNames() throws Exception {
			Run r = run("-name", "WF.*", "-d_version_source", "CURRENT", "-d_version_target", "-1", "-f_name", ".*REPORT");
			assertTrue(r.out().contains("processing Matching Object: WF.NIGHTLY.REPORT"), r.out());
			// LOAD is found by -name but dropped by the filter, so its name must not appear at
			// all.
			assertFalse(r.out().contains("WF.NIGHTLY.LOAD"), r.out());
		}

		@Test
		void titleFilterReadsCurrentTitle() throws Exception {
			// The current title of LOAD is "Nightly load of sales" (v3), while REPORT's is
			// "Nightly sales report", so only LOAD passes.
			Run r = run("-name", "WF.*", "-d_version_source", "CURRENT", "-d_version_target", "-1", "-f_title", "Nightly load of sales");
			assertTrue(r.out().contains("processing Matching Object: WF.NIGHTLY.LOAD"), r.out());
			assertFalse(r.out().contains("WF.NIGHTLY.REPORT"), r.out());
		}

		@Test
		void nothingMatches() throws Exception {
			// No folder in client 100 matches the pattern, so the search returns an empty list.
			Run r = run("-name", "NONE*", "-d_version_source", "CURRENT", "-d_version_target", "-1");
			assertTrue(r.out().contains("No User Was Found for name: NONE*"), r.out());
		}
	}

	@Nested
	class Errors {

		@Test
		void help() throws Exception {
			// No connection options are given, yet help still exits with RETURNCODEHELP, which is
			// 0.
			Run r = runOn(SAMPLE, "-h");
			assertEquals(ProcessSpecificCLI.RETURNCODEHELP, r.code(), r.out());
			assertTrue(r.out().contains("usage: java -jar Command.jar"), r.out());
		}

		@Test
		void missingName() throws Exception {
			// The connection options are valid, so the failure comes from the missing -name alone.
			Run r = run("-d_version_source", "CURRENT", "-d_version_target", "-1");
			assertEquals(ProcessSpecificCLI.RETURNCODEPARAMERROR, r.code(), r.out());
			assertTrue(r.out().contains("Missing Mandatory Parameter: -name"), r.out());
		}

		@Test
		void badVersionValue() throws Exception {
			// The target must be an integer, and LAST is not one.
			Run r = run("-name", "WF.*", "-d_version_source", "CURRENT", "-d_version_target", "LAST");
			assertEquals(ProcessSpecificCLI.RETURNCODEPARAMERROR, r.code(), r.out());
			assertTrue(r.out().contains("Error in Value for d_version_target"), r.out());
		}

		@Test
		void currentIsNoTarget() throws Exception {
			// CURRENT is accepted as a source but refused as a target, with the same error.
			Run r = run("-name", "WF.*", "-d_version_source", "CURRENT", "-d_version_target", "CURRENT");
			assertEquals(ProcessSpecificCLI.RETURNCODEPARAMERROR, r.code(), r.out());
			assertTrue(r.out().contains("Error in Value for d_version_target"), r.out());
		}

		@Test
		void invalidNameRegex() throws Exception {
			// "*LOAD" is no valid Java regex, as its leading quantifier has nothing to repeat,
			// unlike the glob syntax of -name.
			Run r = run("-name", "WF.*", "-d_version_source", "CURRENT", "-d_version_target", "-1", "-f_name", "*LOAD");
			// The parent sees only the low 8 bits of the exit status: 999 & 0xFF = 231.
			assertEquals(999 & 0xFF, r.code(), r.out());
			assertTrue(r.out().contains("The Regular Expression Used for one of the Filters is invalid"), r.out());
		}

		@Test
		void missingConnectionOption() throws Exception {
			// StandardInitiator checks host, port, client, login, dept and pwd in that order, so
			// -port is the first one reported.
			Run r = runOn(SAMPLE, "-host", "localhost", "-name", "WF.*", "-d_version_source", "CURRENT", "-d_version_target", "-1");
			assertEquals(ProcessSpecificCLI.RETURNCODECREDERROR, r.code(), r.out());
			assertTrue(r.out().contains("Missing Connection Parameter: -port"), r.out());
		}

		@Test
		void clientWithoutFolderIsRefused(@TempDir Path store) throws Exception {
			// The store has a version file but no client folder, so open succeeds and login of
			// client 100 throws.
			Files.writeString(store.resolve("version"), "12.3.0");
			Run r = runOn(store.toString(), CONNECTION);
			assertEquals(ProcessSpecificCLI.RETURNCODECREDERROR, r.code(), r.out());
			assertTrue(r.out().contains("client 100 does not exist"), r.out());
		}

		@Test
		void olderAEIsRefused(@TempDir Path store) throws Exception {
			// 11.2.4 against 12.0: the first parts compare as 11 < 12, so isOlder is true; folder
			// 100 lets login pass so that this check is reached.
			Files.writeString(store.resolve("version"), "11.2.4");
			Files.createDirectory(store.resolve("100"));
			Run r = runOn(store.toString(), CONNECTION);
			assertEquals(ProcessSpecificCLI.RETURNCODECREDERROR, r.code(), r.out());
			assertTrue(r.out().contains("AE Version 11.2.4 is older than the minimum supported: 12.0"), r.out());
		}
	}
}
