/*
 * Reads the options specific to the version compare command into static fields inherited from
 * SpecializedCLIParamProcessor, and GoRunCommand reads those fields directly.
 * processSpecificParameters builds the option set, parses args, copies and checks each value, and
 * returns false on a missing option argument or on any recorded error; -h prints help and ends the
 * process. ERROR_FREE accumulates errors across calls, so the parse done by the constructor and
 * every later call share one error state.
 */
package com.norvoria.specifics;

import com.norvoria.cli.SpecializedCLIParamProcessor;
import com.norvoria.std.HelpLabels;
import com.norvoria.std.StandardVersion;
import com.norvoria.std.utils.consistencyUtils;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public class ProcessSpecificCLI extends SpecializedCLIParamProcessor  {

	/**
	 * Starts true and is only ever set to false, so once an error has been recorded, every later
	 * call in the same JVM returns false.
	 */
	static boolean ERROR_FREE = true;	

	public ProcessSpecificCLI() {}
	
	/**
	 * Parses on construction but discards the boolean result; callers that need it must call
	 * processSpecificParameters again.
	 */
	public ProcessSpecificCLI(String[] args) throws ParseException {
		processSpecificParameters(args);
	} 	
	
	public boolean processSpecificParameters(String[] args) throws ParseException {
		
		// --- CLI Processing		
		
		Options options = InitializeOptions();		
		LoadDefaultOptions(options);		
		
		// Specific  COMMANDS from HERE!!
		
		options.addOption(L_NAME,true, HelpLabels.MANDATORY + HelpLabels.META_FILTER+"Name.\n");
		options.addOption(L_F_NAME,true, HelpLabels.OPTIONAL + HelpLabels.REGEX_FILTER+"Name.");
		options.addOption(L_F_TITLE,true, HelpLabels.OPTIONAL + HelpLabels.REGEX_FILTER+"Title.\n");		
		options.addOption(L_D_VERSION_SOURCE ,true, HelpLabels.MANDATORY + HelpLabels.VERSION_SOURCE+"Version Source (usually current version or higher version number).");
		options.addOption(L_D_VERSION_TARGET ,true, HelpLabels.MANDATORY + HelpLabels.VERSION_TARGET+"Version Target (to compare Source to, usually lower version number).\n");
		
		// -- Parse
		
		CommandLine line;
		
		try {
			line = parser.parse( options, args );
			
		} catch (MissingArgumentException m) {
			// Only a MissingArgumentException turns into false here; any other ParseException
			// propagates to the caller.
			System.out.println(" -- Error: "+m.getMessage());			
			return false;			
		}

		
		// -- Read option values
		
		if(line.hasOption(L_NAME)) NAME = line.getOptionValue(L_NAME).replace("'", "");
		if(line.hasOption(L_F_NAME)) {
			// replaceAll reads the single quote as a regex that matches only itself, so it strips
			// quotes exactly as replace does for NAME.
			F_NAME = line.getOptionValue(L_F_NAME).replaceAll("'", "");
			// A filter given with an empty value still sets IS_FILTERS, but main skips empty
			// filter strings, so every item passes.
			IS_FILTERS = true;
		}		
		if(line.hasOption(L_F_TITLE)) {
			F_TITLE = line.getOptionValue(L_F_TITLE).replaceAll("'", "");
			IS_FILTERS = true;
		}
		if(line.hasOption(L_D_VERSION_SOURCE )) {
			if (consistencyUtils.isSourceVersion( line.getOptionValue(L_D_VERSION_SOURCE) ) ) {
				D_VERSION_SOURCE  = line.getOptionValue(L_D_VERSION_SOURCE );
			} else {
				System.out.println(" -- Error in Value for "+ L_D_VERSION_SOURCE  +". Expected: "+HelpLabels.VERSION_SOURCE);
				ERROR_FREE = false;
			}
		}
		if(line.hasOption(L_D_VERSION_TARGET)) {
			// The target is a version number or -n; unlike the source it cannot be CURRENT.
			if (consistencyUtils.isInteger( line.getOptionValue(L_D_VERSION_TARGET) ) ) {
				D_VERSION_TARGET  = line.getOptionValue(L_D_VERSION_TARGET);
			} else {
				System.out.println(" -- Error in Value for "+ L_D_VERSION_TARGET  +". Expected: "+HelpLabels.VERSION_TARGET);
				ERROR_FREE = false;
			}
		}
		
		if(line.hasOption(L_U_RESTORE_PREVIOUS)) {
			U_RESTORE_PREVIOUS = true;
		}		
		
		if(line.hasOption(L_U_RESTORE_VERSION)) {
			if (consistencyUtils.isInteger(line.getOptionValue(L_U_RESTORE_VERSION))) {
				U_RESTORE_VERSION = Integer.parseInt(line.getOptionValue(L_U_RESTORE_VERSION));
			} else {
				System.out.println(" -- Error: "+L_U_RESTORE_VERSION+" should be .. a Number.");
				ERROR_FREE = false;
			}
		}		
		
		// --- Specific Validations end here ---
		
		// -- COMMIT / SIMULATE Switch --
		
		if (line.hasOption("commit")) {
			SIMULATE = false;
			COMMIT   = true;
		}
		
		// -- Now validate the options:		
		
		if (NAME.equals("")) { System.out.println(" -- Error: Missing Mandatory Parameter: -name. Use -h for help.");	    ERROR_FREE = false; }
		// -- treat '.classpath' as the wildcard '*'
		if (NAME.equals(".classpath")) NAME = "*"; 
		
		// Missing values are recorded rather than returned at once, so every missing mandatory
		// parameter is reported in one run.
		if ((D_VERSION_SOURCE.equals("")) || (D_VERSION_TARGET.equals(""))) { System.out.println(" -- Error: Version Source and Version Target must both be set.");	    ERROR_FREE = false; }
		
		// Help is checked after validation, so missing-parameter messages print before the help
		// text, and -h exits with RETURNCODEHELP even when errors were recorded.
		if (line.hasOption("h")) {
			StandardVersion Version = new StandardVersion();
			
			System.out.println("Program: "+Version.getName()+" - "+ StandardVersion.getDescription());
			System.out.println("Version: "+Version.getVersion()+"\n");
			
			HelpFormatter formatter = new HelpFormatter();
			formatter.printHelp( 300, "java -jar Command.jar", "\n++ Parameters Are: \n\n", options, "", true );
			System.out.println("\n === Notes: ===");
			
			System.exit(RETURNCODEHELP);
		}		
		
		// -- Exit if Errors --
		
		if (!ERROR_FREE) {
			System.out.println("\n -- Error(s) encountered. Please fix them and rerun.");	
			return false;
		}

		// -- Just to make sure that is the case --
		COMMIT   = true;
		SIMULATE = false;		
		
		return true;
		
	}	

	
}
