/*
 * Holds fixed text fragments that callers append to option names to build command-line help; most
 * end in " - " so a description can follow, while COMMIT, DISPLAY_HELP and DISPLAY_SIMULATION end
 * in a newline. The fields are public, static and not final, so any caller can reassign them.
 * COMMIT and PRIV_UPDATE are built from other fields once, when the class initializes, so a later
 * reassignment of OPTIONAL or ListOfExistingPrivileges does not reach them. getSpecificPattern
 * builds the same bracketed pair shape as PATTERN_UPDATE from words the caller passes in.
 */
package com.norvoria.std;

public class HelpLabels 
{
	
	/**
	 * A single literal string with its own brackets, including a comma before the closing bracket;
	 * it is copied into PRIV_UPDATE at class initialization, so editing the privilege list happens
	 * here.
	 */
	public static String ListOfExistingPrivileges="[ACCESS_NOFOLDER,ACCESS_RECYCLE_BIN,ACCESS_SYSTEM_OVERVIEW,ACCESS_TRANSPORT_CASE,AUTHORIZATIONS_OBJECT_LEVEL,AUTO_FORECAST,BACKEND_VARIABLE,CHANGE_SYSTEM_STATUS,CREATE_DIAGNOSTIC_INFO,ECC_ANALYTICS_ALL_CLIENTS,ECC_ACCESS_ANALYTICS,ECC_ADMINISTRATION,ECC_DASHBOARDS,ECC_DECISION_AUTOMATION,ECC_MANAGE_SLA_AND_BU,ECC_MESSAGES,ECC_PREDICTIVE_ANALYSIS,ECC_PROCESS_AUTOMATION,ECC_PROCESS_DEVELOPMENT,ECC_PROCESS_MONITORING,ECC_SERVICE_LEVEL_GOVENOR,ENABLE_FORCE_MEMORY_TRACE,EXECUTE_ZERO_DOWNTIME_UPGRADE,FAVORITES_USER_GROUP,FILE_TRANSFER_WITHOUT_USERID,FILEEVENTS_WITHOUT_LOGIN,ILM_ACTIONS,LOGON_CALL_API,MESSAGES_ADMINISTRATORS,MESSAGES_OWN_CLIENT,MESSAGES_OWN_GROUP,MESSAGES_SECURTY,MODIFY_STATUS_MANUALLY,RESET_OPEN_FLAG,SAP_CRITERIA_MANAGER,SELECTIVE_STATISTICS,SERVER_USAGE_ALL_CLIENTS,SQL_VARIABLE,TAKE_OVER_TASK,VERSION_MANAGEMENT,WORK_IN_RUNBOOK_MODE,]";
	public static String OPTIONAL="[OPTIONAL]";
	public static String OPTIONAL_SPECIFIC_FILTER_TSK="[OPTIONAL - Specific Filter for Tasks]";
	public static String OPTIONAL_SPECIFIC_DISPLAY_TSK="[OPTIONAL - Specific Display for Tasks]";
	public static String MANDATORY="[MANDATORY]";
	/**
	 * Labels ending in "Filter by " expect the caller to append what is being filtered, giving for
	 * example " (\"Y\" or \"N\") - Filter by " followed by that text.
	 */
	public static String BOOLEAN_FILTER=" (\"Y\" or \"N\") - Filter by ";
	public static String NOVALUE_FILTER=" - ";
	/**
	 * Static initializers run in textual order, and naming OPTIONAL here before its declaration
	 * would be an illegal forward reference, so OPTIONAL must stay declared above COMMIT.
	 */
	public static String COMMIT = OPTIONAL+" - Commit (Only Simulations run by default)\n";
	public static String REGEX_FILTER=" (RegEx supported) - Filter by ";
	public static String REGEX_PATTERN=" (RegEx supported) - ";
	public static String META_FILTER=" (\"*\" and \"?\" supported) - Filter by ";
	public static String STD_FILTER=" (Text Value) - Filter by ";
	public static String INT_FILTER=" (Integer Value) - Filter by ";
	public static String INT_PARAM=" (Integer Value) - ";
	/**
	 * Expects two timestamps, start and end, quoted inside one bracketed list, both in the
	 * YYYYMMDD-hhmm form shown.
	 */
	public static String DATE_RANGE_FILTER=" (\"['YYYYMMDD-hhmm','YYYYMMDD-hhmm']\") - ";
	public static String FOLDER_ROOT_FILTER=" Folder Path (Short or Long) - ";


	//Specific Filters
	public static String OBJ_TYPE_FILTER=" Type Pattern - Available Types: JOBP,CALE,CALL,CITC,CLNT,CONN,DOCU,EXEC,FILTER,FOLD,HOST,HOSTG,HSTA,JOBFJOBI,JOBS,JSCH,LOGIN,PERIOD,PRPT,QUEUE,SCRI,SLO,STORE,SYNC,TZ,USER,USRG,VARA,XLS. Example: \"JOBP|JOBS\"";
	
	//Specific Update Labels
	public static String DATE_UPDATE= " (\"YYYYMMDD\") - ";
	public static String REGEX_UPDATE=" (RegEx supported) - ";
	public static String FILENAME_UPDATE= " (File Name) - ";
	public static String PATTERN_UPDATE=" (\"['Old Pattern','New Pattern']\") - ";
	/**
	 * Unlike NEW_NAME_UPDATE just below, the names in this pair are shown without single quotes.
	 */
	public static String NAME_UPDATE=" (\"[Old Name,New Name]\") - ";
	public static String NEW_NAME_UPDATE=" (\"['Old Name','New Name']\") - ";
	public static String STARTTIME_UPDATE=" (\"Time(HHMM)\") - ";
	public static String STATUS_UPDATE=" (\"active | inactive\") - ";
	public static String SYNC_UPDATE=" ([Sync State<String>,Value<Integer>]) - ";
	public static String STORAGE_UPDATE=" (\"[Entry Name, Path to Binary, Binary Version]\") - ";
	
	//CALE Specific Update Labels
	public static String CALE_COND_UPDATE=" (\"NONE | ONE | ALL | EXT\") - ";
	public static String CALE_COND_DEL=" (\"[Calendar Name (Regex Supported),Keyword Name (Regex Supported)]\") - ";
	public static String CALE_COND_UPD=" (\"[Source Calendar Name (Regex Supported), Source Keyword (Regex Supported), Target Calendar Name, Target keyword]\") - ";
	public static String CALE_COND_ADD=" (\"[Calendar Name,Keyword Name]\") - ";
	
	//Workflow Specific Labels
	public static String TASK_DEL=" (\"['Task Name (Regex Supported)','Task Number (Regex Supported)']\") - ";
	public static String WF_ADD_TASK_AT_POS=" (\"[Task Name,X position, Y position]\") - ";
	public static String WF_UPD_TASK_AT_POS=" (\"[X position, Y position]\") - ";
	public static String WF_ADD_DEPENDENCY=" (\"[Task Name(n),Predecessor Name(m), Expected Status (ex: ANY_OK)]\"), with n,m the task numbers (optional) - ";
	public static String WF_TASK_COND_ELSE_MODE_UPDATE=" (\"ABORT | BLOCK | BLOCK&ABORT | SKIP\") - ";
	public static String WF_TASK_COND_ELSE_EXEC_UPDATE=" (\"Object Name\") - ";
		
	/**
	 * The sample shows prompt sets separated by "|", each name followed by bracketed
	 * 'variable':'value' pairs joined by commas.
	 */
	public static String PROMPT_UPDATE= " (\"PromptSetName1['&VAR1#':'Value 1','&VAR2#':'dsfsdf']|PromptSetName2['&VAR1#':'Value 1']\") - ";
	public static String META_UPDATE=" (\"*\" and \"?\" supported) - ";
	public static String STD_UPDATE=" (Text Value) - ";
	public static String INT_UPDATE=" (Integer Value) - ";
	public static String VERSION_SOURCE=" (Integer (Version Number) or CURRENT) - ";
	public static String VERSION_TARGET=" (Integer (Version Number) or -n ) - ";
	public static String NO_UPDATE=" - ";
	/**
	 * Must stay declared after ListOfExistingPrivileges for the same forward-reference rule, and
	 * it carries the whole privilege list, so its help line grows with that list.
	 */
	public static String PRIV_UPDATE="(\"privilege\" or \".+\" or \"ALL\" or \"[privileg1,privilege2,...]\") - List of Privileges available: "+ListOfExistingPrivileges;
	public static String BOOLEAN_UPDATE=" (\"Y\" or \"N\") - ";
	public static String FILE_UPDATE=" JSON File Path - ";
	public static String CLIENT_UPDATE=" (\"[Login/Dept/Password]\") -";
	public static String HSTA_UPDATE=" ([Agent Name Pattern,Agent Type Pattern]) -";
	
	//CLNT SPECIFIC
	public static String CLIENT_SETTING_UPDATE=" (\"['Setting Name','Setting Value']\") -";
	public static String CLIENT_ADMIN_ADD=" (\"['username/department','password']\") -";
	/**
	 * The sample shows pipe-separated fields, a group name then wildcards, followed by
	 * comma-separated true/false flags.
	 */
	public static String AUTH_UPDATE=" (\"[Grp|*|*|*|*|*|*|*|*|true/false,true/false,true/false,true/false,true/false,true/false,true/false,true/false,true/false]\" - ";
	public static String VARA_STATIC_ADD=" (\"['Key','Value 1','Value 2','Value 3','Value 4','Value 5']\" (No Regex)) - ";
	public static String VARA_STATIC_FILTER_ROW=" (\"['Key','Value 1','Value 2','Value 3','Value 4','Value 5']\" (Regex Supported)) - Filter by ";
	public static String VARA_STATIC_DEL =" (\"['Key','Value 1','Value 2','Value 3','Value 4','Value 5']\" (Regex Supported)) - ";
	/**
	 * Pairs with VARA_STATIC_UPD_TRG: the source row is matched with regex and columns left empty
	 * are not updated, while the target row below is taken literally.
	 */
	public static String VARA_STATIC_UPD_SRC =" (\"['Key','Value 1','Value 2','Value 3','Value 4','Value 5']\" (Regex Supported, Leave Empty if No Update)) - ";
	public static String VARA_STATIC_UPD_TRG =" (\"['Key','Value 1','Value 2','Value 3','Value 4','Value 5']\" (No Regex)) - ";
	
	public static String CALL_EMAIL_ADD =" (\"['Email','Calendar Name','Calendar keyword']\" or \"['Email']\" (No Regex)) - ";
	public static String CALL_OPERATOR_ADD =" (\"['Operator Name','Calendar Name','Calendar keyword']\" or \"['Operator Name']\" (No Regex)) - ";
	
	//LOGIN SPECIFIC
	public static String LOGIN_ADD =" (\"['Hostname','Host Type','Login','Password']\" (No Regex)) - ";
	/**
	 * Pairs with LOGIN_UPDTRG: the source omits the password and is matched with regex, while the
	 * target adds a password and takes no regex.
	 */
	public static String LOGIN_UPDSRC =" (\"['Hostname','Host Type','Login']\" (Regex Supported)) - ";
	public static String LOGIN_UPDTRG =" (\"['Hostname','Host Type','Login','Password']\" (No Regex)) - ";
	public static String LOGIN_DEL=" (\"['Hostname','Host Type','Login']\" (Regex Supported)) - ";
	
	//Variable
	public static String VARIABLE_UPDATE=" (\"['Variable Name','Variable Value']\") - ";
	//HELP
	public static String DISPLAY_HELP="display help & Available Parameters.\n";
	
	
	/**
	 * The "%%" is two literal percent signs in this plain string; only if it were passed as a
	 * format string to printf or String.format would each pair collapse to one "%".
	 */
	public static String DISPLAY_SIMULATION="%% => Simulation Mode - Nothing will be updated. [ Hint: Run commit option to update objects (-commit) ] <= %% \n";
	
	/**
	 * Inserts both arguments unescaped between double quotes, so getSpecificPattern("Old","New")
	 * returns " ([\"Old\",\"New\"]) - ", and a null argument shows as the text "null" through
	 * string concatenation.
	 */
	public static String getSpecificPattern(String OldPattern, String NewPattern)
	{
		return " ([\""+OldPattern+"\",\""+NewPattern+"\"]) - ";
	}
}
