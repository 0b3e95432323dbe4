package com.norvoria.cli;

import com.norvoria.std.HelpLabels;

import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.Options;

/**
 * Base of every command's option processor: the option names, the static fields that the parsed
 * values land in, the return codes and the options that all commands share.
 */
public class SpecializedCLIParamProcessor {

	/**
	 * Help ends with 0, the same code as a normal run, so the code alone does not tell them apart.
	 */
	public static final int RETURNCODEHELP       = 0;
	public static final int RETURNCODECREDERROR  = 2;
	public static final int RETURNCODEPARAMERROR = 3;

	/**
	 * Names without the leading '-', as Commons CLI takes them; the user types -name.
	 */
	public static final String L_NAME               = "name";
	public static final String L_F_NAME             = "f_name";
	public static final String L_F_TITLE            = "f_title";
	public static final String L_D_VERSION_SOURCE   = "d_version_source";
	public static final String L_D_VERSION_TARGET   = "d_version_target";
	public static final String L_U_RESTORE_PREVIOUS = "u_restore_previous";
	public static final String L_U_RESTORE_VERSION  = "u_restore_version";

	public static String NAME             = "";
	public static String F_NAME           = "";
	public static String F_TITLE          = "";
	public static String D_VERSION_SOURCE = "";
	public static String D_VERSION_TARGET = "";

	/**
	 * All parsed values are static, so one JVM holds the values of one command. Without -commit a
	 * run starts as simulate on, commit off.
	 */
	public static boolean IS_FILTERS         = false;
	public static boolean SIMULATE           = true;
	public static boolean COMMIT             = false;
	public static boolean U_RESTORE_PREVIOUS = false;
	public static int     U_RESTORE_VERSION  = 0;

	// DefaultParser reads "-1" after an option as its value, not as an option.
	protected static final CommandLineParser parser = new DefaultParser();

	/**
	 * A new, empty set on each call, so options added to one set never reach another.
	 */
	public Options InitializeOptions() {
		return new Options();
	}

	/**
	 * Adds the connection options (read earlier by ProcessStandardCLI), -commit and -h.
	 */
	public void LoadDefaultOptions(Options options) {
		// Declared so that DefaultParser does not reject them as unknown options and -h lists
		// them.
		options.addOption(ProcessStandardCLI.L_HOST, true, HelpLabels.MANDATORY + " - AE Host Name.");
		options.addOption(ProcessStandardCLI.L_PORT, true, HelpLabels.MANDATORY + HelpLabels.INT_PARAM + "AE Port.");
		options.addOption(ProcessStandardCLI.L_CLIENT, true, HelpLabels.MANDATORY + HelpLabels.INT_PARAM + "AE Client.");
		options.addOption(ProcessStandardCLI.L_LOGIN, true, HelpLabels.MANDATORY + " - AE Login.");
		options.addOption(ProcessStandardCLI.L_DEPT, true, HelpLabels.MANDATORY + " - AE Department.");
		options.addOption(ProcessStandardCLI.L_PWD, true, HelpLabels.MANDATORY + " - AE Password.\n");
		options.addOption("commit", false, HelpLabels.COMMIT);
		options.addOption("h", false, HelpLabels.DISPLAY_HELP);
	}
}
