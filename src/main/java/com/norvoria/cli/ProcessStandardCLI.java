package com.norvoria.cli;

/**
 * Reads the AE connection options, wherever they stand among the command's own options. Absent
 * options leave their field empty; StandardInitiator reports them.
 */
public class ProcessStandardCLI {

	public static final String L_HOST   = "host";
	public static final String L_PORT   = "port";
	public static final String L_CLIENT = "client";
	public static final String L_LOGIN  = "login";
	public static final String L_DEPT   = "dept";
	public static final String L_PWD    = "pwd";

	/**
	 * Static and never reset here, so a value stays for the rest of the JVM. Empty means the
	 * option was not given.
	 */
	public static String HOST   = "";
	public static String PORT   = "";
	public static String CLIENT = "";
	public static String LOGIN  = "";
	public static String DEPT   = "";
	public static String PWD    = "";

	/**
	 * Looks at every pair of neighbouring arguments, so an option may stand anywhere and the last
	 * occurrence wins. Values are not checked: "-host -port 2217" sets HOST to "-port". An option
	 * given as the last argument has no value and is ignored.
	 */
	public static void processStdCredentials(String[] args) {
		for (int i = 0; i + 1 < args.length; i++) {
			String value = args[i + 1];
			switch (args[i]) {
				case "-" + L_HOST:   HOST   = value; break;
				case "-" + L_PORT:   PORT   = value; break;
				case "-" + L_CLIENT: CLIENT = value; break;
				case "-" + L_LOGIN:  LOGIN  = value; break;
				case "-" + L_DEPT:   DEPT   = value; break;
				case "-" + L_PWD:    PWD    = value; break;
				default: break;
			}
		}
	}
}
