/*
 * Compares two stored versions of each object found by name, exporting both to XML and passing the
 * parsed documents to the comparison helpers. main reads credentials and the command options, gets
 * an ObjectBroker from StandardInitiator, searches by NAME and narrows the hits with the optional
 * full-match regex filters. For each hit it turns the source and target options into positions in
 * the object's version list, exports both versions to two fixed files, parses and compares them,
 * then deletes the files before moving to the next object.
 */
package com.norvoria.specifics;

import com.norvoria.AECredentials;
import com.norvoria.cli.ProcessStandardCLI;
import com.norvoria.cli.StandardInitiator;
import com.norvoria.objects.ObjectBroker;
import com.norvoria.std.HelpLabels;
import com.norvoria.std.StandardVersion;
import com.norvoria.xmlutils.JOBPCompare;
import com.norvoria.xmlutils.XMLCompareUtils;
import com.uc4.api.SearchResultItem;
import com.uc4.api.UC4ObjectName;
import com.uc4.api.VersionControlListItem;
import com.uc4.api.objects.UC4Object;
import com.uc4.communication.requests.VersionControlList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.cli.ParseException;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class GoRunCommand {

	/**
	 * Ends the JVM with RETURNCODECREDERROR when no credentials come back, RETURNCODEPARAMERROR
	 * when the option checks fail, 999 for an invalid filter regex and -1 for an out-of-range
	 * version.
	 */
	public static void main(String[] args) throws InstantiationException,IllegalAccessException,IOException,ParseException, XPathExpressionException, ParserConfigurationException, SAXException {
		
		// Process std credential CLI params and set global constants
		ProcessStandardCLI.processStdCredentials(args);
		// ==> ti init other params - these are specfic parameters for this command.
		
		ProcessSpecificCLI pr = new ProcessSpecificCLI(args);		
		// -- PROCESS COMMON PARAMETERS (Basic UC4 Connect Params) and validate AE Session
		
		StandardInitiator ini = new StandardInitiator(args,(new StandardVersion()).getMinAEVersion());
		ObjectBroker Objbroker = ini.getBroker();
		AECredentials creds    = ini.getCreds();
		
		if (creds == null) System.exit(ProcessSpecificCLI.RETURNCODECREDERROR);
		
		// -- PROCESS SPECIFIC PARAMETERS -------------------
		
		boolean SpecParamOk = pr.processSpecificParameters(args);
		// The constructor already parsed the options and dropped its result, so this second parse
		// decides. Because ERROR_FREE is static and never reset, an error from the first parse
		// also makes this call return false.
		if (!SpecParamOk) System.exit(ProcessSpecificCLI.RETURNCODEPARAMERROR);		
		// ---------------------------------------------------

		
		if (ProcessSpecificCLI.SIMULATE) {
			System.out.println(HelpLabels.DISPLAY_SIMULATION);
		}
		
		// 1. Do the Search that is bound by the defaults

		List<SearchResultItem> GlobalList = Objbroker.searches.searchObject(ProcessSpecificCLI.NAME);
		List<SearchResultItem> FilteredList = new ArrayList<SearchResultItem>();
		
		// 2. Filter most of the objects out: based on filter criteria
		try {

		if (ProcessSpecificCLI.IS_FILTERS) {
			
			for (int i = 0; i < GlobalList.size(); i++) {
				SearchResultItem item = GlobalList.get(i);
				
				boolean ObjSelected = true; // be happy
				
				// 1. Filter Name
				if (ObjSelected && (!ProcessSpecificCLI.F_NAME.equals("")))  {
						// String.matches needs the whole name to match, so the filter 'ABC' drops
						// 'XABC' while '.*ABC' keeps it. An empty filter string is skipped and
						// keeps every item.
						if (!item.getName().matches(ProcessSpecificCLI.F_NAME)) ObjSelected = false;
				}
				
				// 2. Filter Title
				if (ObjSelected && (!ProcessSpecificCLI.F_TITLE.equals("")))  {
					if (!item.getTitle().matches(ProcessSpecificCLI.F_TITLE)) ObjSelected = false;
				}			
				
				// -- If after all optional checks - the flag is still set then 
				if (ObjSelected) {
					FilteredList.add(GlobalList.get(i));
				}
			}
			
		} else {
			// Without filters, FilteredList becomes the very list object that the search returned.
			FilteredList = GlobalList;	
		}
		} catch (PatternSyntaxException e) {
			// The pattern is compiled only when an item is tested, so an invalid regex ends the
			// run here only if the search returned at least one item.
			System.out.println(" -- Internal Error. The Regular Expression Used for one of the Filters is invalid - See Error Below: "+e.getDescription());
			System.out.println("		"+e.toString());
			System.out.println(" %% HINT: '*' and '+' are NOT valid Regular Expressions on their own. '*' marks '0 or more' and '+' marks '1 or more', but you need to specify a preceeding character or string");
			System.out.println(" %% HINT: Ex: invalid expressions: '*ABC*', '*.123', '+DEF'. Valid expressions: '.*ABC.*', '.*.123', '.+DEF' ");
			System.exit(999);
		}
		
		// 3. Report if nothing matched
		
		if (FilteredList.size() == 0) {
			System.out.println(" %% => No User Was Found for name: "+ProcessSpecificCLI.NAME+" with given filtering criteria");
		} 
		
		// 4. Compare the requested versions of each matching object
		
		for (int i = 0; i < FilteredList.size(); i++) {
			
			String ObjectName  = FilteredList.get(i).getName();
			
			// When openObject returns null, the object is skipped without any output.
			UC4Object obj = Objbroker.common.openObject(ObjectName, true);			
			
			if (obj != null) {
							
				System.out.println("	 %% processing Matching Object: "+obj.getName());
				
				String VSource = ProcessSpecificCLI.D_VERSION_SOURCE;
				String VTarget = ProcessSpecificCLI.D_VERSION_TARGET;
				
				int VSourceProcessed = -1;
				int VTargetProcessed = -1;
				
				UC4ObjectName UName = Objbroker.common.getUC4ObjectNameFromString(ObjectName);
				
				VersionControlList list = Objbroker.versions.getObjectVersions(UName);
				Iterator<VersionControlListItem> it = list.iterator();
				
				// AllVersions keeps the version numbers in list order for the -n lookup below.
				// AllVersItems keeps the items themselves and is reversed later.
				ArrayList<Integer> AllVersions = new ArrayList<Integer>();
				ArrayList<VersionControlListItem> AllVersItems = new ArrayList<VersionControlListItem>();
				
				while(it.hasNext()) {
					VersionControlListItem item = it.next();
					AllVersions.add(item.getVersionNumber());
					AllVersItems.add(item);				
				}
				
				// -- Create Processed Values for later
				
				if (VSource.equalsIgnoreCase("CURRENT")) {
					// -99 marks the object as it is currently opened, and it is the only value
					// below 1 that the range check lets through for the source.
					VSourceProcessed = -99;
				} else {
					VSourceProcessed = Integer.parseInt(VSource);
				}
				
				// A target such as -2 counts positions in AllVersions. With CURRENT it takes the
				// number at index 2; otherwise it steps 2 past the source's index, so with
				// AllVersions [3, 2, 1], source 3 and target -1 it picks version 2. An offset past
				// the end makes get throw IndexOutOfBoundsException.
				if (VTarget.contains("-")) {
					int inc = Integer.parseInt(VTarget.substring(1));
					
					if (VSourceProcessed == -99) {
						VTargetProcessed = AllVersions.get(inc);
					} else {
						VTargetProcessed = AllVersions.get(AllVersions.indexOf(VSourceProcessed) + inc);
					}					
				} else {
					VTargetProcessed = Integer.parseInt(VTarget);
				}				
				
				System.out.println("		"+ObjectName+": "+AllVersions.toString());
						
				// Lets get Versions
				
				Collections.reverse(AllVersItems);
				
				// Only AllVersItems is reversed. From here on, a version number N is used directly
				// as the 1-based position N in the reversed list, not looked up.
				int TOTALVERSIONSAVAILABLE = AllVersItems.size();
				
				// A numbered source or target outside 1 to the item count ends the whole run with -1,
				// not just this object.
				if (VSourceProcessed > TOTALVERSIONSAVAILABLE || (VSourceProcessed < 1 && VSourceProcessed != -99))  {
					System.out.println("		 Error: Version Does Not Exist: "+VSourceProcessed);
					System.exit(-1);
				}
				if (VTargetProcessed < 1 || VTargetProcessed > TOTALVERSIONSAVAILABLE)  {
					System.out.println("		 Error: Version Does Not Exist: "+VTargetProcessed);
					System.exit(-1);
				}
			
				//   *** Open Source
				
				UC4Object ObjSource = null;
				VersionControlListItem its = null;
				
				if (VSourceProcessed == -99) {
					// With CURRENT the source is the live object, while the target is always a
					// stored version item.
					ObjSource = obj;
				} else {
					its = AllVersItems.get(VSourceProcessed - 1);
					ObjSource = Objbroker.versions.openVersionControlObject(its);
				}
								
				// *** Open Target
				
				VersionControlListItem itt = AllVersItems.get(VTargetProcessed - 1);
				UC4Object ObjTarget = Objbroker.versions.openVersionControlObject(itt);
				
				// *** Export Source and Target
				
				String EXPORTFILESOURCE = "./testSourceExport_X.xml";
				// Both paths are fixed and relative to the working directory. Each object
				// therefore reuses the same two files, and two runs in one directory would write
				// the same files.
				String EXPORTFILETARGET = "./testTargetExport_X.xml";
				
				Objbroker.exports.exportObject(ObjSource.getName(), EXPORTFILESOURCE);
				Objbroker.exports.exportObject(ObjTarget.getName(), EXPORTFILETARGET);
				
				// * *** Compare				
				
				DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();		
				domFactory.setIgnoringComments(true);		
				// do not resolve external entities or DTDs in the exported files
				domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				domFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				DocumentBuilder builder = domFactory.newDocumentBuilder();
				
				Document docSource = builder.parse(EXPORTFILESOURCE);
				Document docTarget = builder.parse(EXPORTFILETARGET);
				
				JOBPCompare.assertXHEADERAttrSame(docSource,docTarget);				
				
				// Only the source document's JOBP node goes to enumerateChildren; the target
				// document is used only in the header check above.
				XMLCompareUtils.enumerateChildren(JOBPCompare.getJOBPNode(docSource));
				
				File sourceFile = new File(EXPORTFILESOURCE);
				File targetFile = new File(EXPORTFILETARGET);
				// The return values of delete are ignored, so a file that cannot be deleted stays
				// behind.
				sourceFile.delete();
				targetFile.delete();
				
						
									
			}		
		} // finish loop with all Objects
		

	}
}
