package com.norvoria.xmlutils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The compare methods never throw on a difference. Each one prints a line through showDiffFoundMsg
 * and carries on, so one call can report several differences. Doc1 is shown as Source and Doc2 as
 * Target.
 */
public class JOBPCompare 
{
	
	/*
	 * 
<!ELEMENT XHEADER (Title, ArchiveKey1, ArchiveKey2,Active,OH_Flags,OH_SubType,AccessMethod,FOList, ProcessSubType, HostCategory, OwningMode, REF_Mode, Lock, Protection, RefTime, SOL_BigExec_Limit, SOL_MinExec_Limit, SOL_MinJob_Limit, SOL_MaxJob_Limit, SOL_DefaultHistory, SOL_DestinationStrategy, DisableUpload, LinkStatus, CustomAttributes)>
<!ELEMENT SYNCREF (STAT_FAILED, Offset_Exec, Offset_End)>
<!ELEMENT ATTR_JOBP (LMODE, OH_SystemFlag, ChangeProtectionDate)>
<!ELEMENT JOBP (RUNTIME,USERRIGHTS?,PROPERTIES?,DYNVALUES,FOLDER?,DEPLOYMENT?,START?,RESULTFILE?,LOGFILE?,CUSTOM?,CHECKS?,ROLLBACK?,SCRIPT?,OSVARIABLES?, SCRIPTBLOCK?, OS_EXIT?,DOCU?)>
<!ELEMENT RUNTIME (HostDefinitionMode?, CertificateMode, CiphersList, Host_NameSel, LoginDefinitionMode?, SuccessRestart?, HOST_IfMissing, HOST_LoginSwitch?,AWIdentifier?)>
<!ELEMENT DYNVALUES (InitalStart, Duration, Deadline, HighPriority, Timezone, LowPrio, ImportTime)>
<!ELEMENT DEPLOYMENT (MultipleTasks_SetStatus, PrecedingJobUsage)>
<!ELEMENT SCRIPT (SET_Status, #PCDATA, SynchroOn,ScriptFlags)>
<!ELEMENT DOCU (DOCU_Docu)>
<!ELEMENT DYNVALUES ( (GlobalPromptSet, GlobalPromptList) | (Executor_ID, Executor_Node, Executor_Port, Executor_Mode, UC4Scale, Queue, QueueLimit), (MaxGroupLimit?, PROGRAM?,   REFORO?, LogfileFreezetime?, j_WorkStart?, j_WorkEnd?, TaskList?, PromptSet?, StartPrompt?, ErrorPrompt?, EndPrompt?, CreateFile?, CreateFile_Fail?, CreateFile_XC?, MessageID?, HomeList?, PostList?, OlicenseTerm?, FileList?, UserAbort?, Impact?, GarbageCollectorJob?,  SwitchON?, SwitchOFF?, OutputFile?, ContinueOnError?, MinimumRestart?, MaximumRestart?, RestartInterval?, ManualStart?, EditNr? )> >
	 * 
	 */
	
	public static void assertXHEADERAttrSame(Document Doc1, Document Doc2)
	{
		//<XHEADER><Title>MainJOBP</Title><ArchiveKey1/><ArchiveKey2/><Active>Yes</Active><OH_Flags>2</OH_Flags><OH_SubType/><AccessMethod/><FOList/><ProcessSubType>I</ProcessSubType><HostCategory>D</HostCategory><OwningMode>U</OwningMode><REF_Mode>R</REF_Mode><Lock>U</Lock><Protection>U</Protection><RefTime>D</RefTime><SOL_BigExec_Limit/><SOL_MinExec_Limit/><SOL_MinJob_Limit/><SOL_MaxJob_Limit/><SOL_DefaultHistory/><SOL_DestinationStrategy/><DisableUpload>N</DisableUpload><LinkStatus/><CustomAttributes/></XHEADER>
		
		//Title
		assertTitleSame(Doc1,Doc2);
		//Arch1
		assertArch1Same(Doc1,Doc2);
		//Arch2
		assertArch2Same(Doc1,Doc2);
		//Active
		assertActiveSame(Doc1,Doc2);
		//SubType
		assertSubTypeSame(Doc1,Doc2);
		//CustomAttributes
		assertCustomAttrSame(Doc1,Doc2);
 
	}
	
	/**
	 * getTextContent joins every descendant's text, so a change in nested custom attribute markup
	 * that keeps the same text goes unreported.
	 */
	public static void assertCustomAttrSame(Document Doc1, Document Doc2)
	{
		String Value1=getCustomAttrFromDoc(Doc1);
		String Value2=getCustomAttrFromDoc(Doc2);
		if(!XMLCompareUtils.assertAttrEquals(Value1,Value2))
		{
			XMLCompareUtils.showDiffFoundMsg("CustomAttributes",Value1,Value2);
		}
		
	}
	
	public static void assertSubTypeSame(Document Doc1, Document Doc2)
	{
		String Value1=getSubTypeFromDoc(Doc1);
		String Value2=getSubTypeFromDoc(Doc2);
		if(!XMLCompareUtils.assertAttrEquals(Value1,Value2))
		{
			XMLCompareUtils.showDiffFoundMsg("SubType",Value1,Value2);
		}
	}
	
	public static void assertActiveSame(Document Doc1, Document Doc2)
	{
		String Value1=getActiveFromDoc(Doc1);
		String Value2=getActiveFromDoc(Doc2);
		if(!XMLCompareUtils.assertAttrEquals(Value1,Value2))
		{
			XMLCompareUtils.showDiffFoundMsg("Active",Value1,Value2);
		}
	}
	
	public static void assertArch2Same(Document Doc1, Document Doc2)
	{
		String Value1=getArchKey2FromDoc(Doc1);
		String Value2=getArchKey2FromDoc(Doc2);
		if(!XMLCompareUtils.assertAttrEquals(Value1,Value2))
		{
			XMLCompareUtils.showDiffFoundMsg("Arch2",Value1,Value2);
		}
	}
	
	public static void assertArch1Same(Document Doc1, Document Doc2)
	{
		//<XHEADER><Title>MainJOBP</Title><ArchiveKey1/><ArchiveKey2/><Active>Yes</Active><OH_Flags>2</OH_Flags><OH_SubType/><AccessMethod/><FOList/><ProcessSubType>I</ProcessSubType><HostCategory>D</HostCategory><OwningMode>U</OwningMode><REF_Mode>R</REF_Mode><Lock>U</Lock><Protection>U</Protection><RefTime>D</RefTime><SOL_BigExec_Limit/><SOL_MinExec_Limit/><SOL_MinJob_Limit/><SOL_MaxJob_Limit/><SOL_DefaultHistory/><SOL_DestinationStrategy/><DisableUpload>N</DisableUpload><LinkStatus/><CustomAttributes/></XHEADER>
		String Value1=getArchKey1FromDoc(Doc1);
		String Value2=getArchKey1FromDoc(Doc2);
		if(!XMLCompareUtils.assertAttrEquals(Value1,Value2))
		{
			XMLCompareUtils.showDiffFoundMsg("Arch1",Value1,Value2);
		}
	}
	
	public static void assertTitleSame(Document Doc1, Document Doc2)
	{
		//<XHEADER><Title>MainJOBP</Title><ArchiveKey1/><ArchiveKey2/><Active>Yes</Active><OH_Flags>2</OH_Flags><OH_SubType/><AccessMethod/><FOList/><ProcessSubType>I</ProcessSubType><HostCategory>D</HostCategory><OwningMode>U</OwningMode><REF_Mode>R</REF_Mode><Lock>U</Lock><Protection>U</Protection><RefTime>D</RefTime><SOL_BigExec_Limit/><SOL_MinExec_Limit/><SOL_MinJob_Limit/><SOL_MaxJob_Limit/><SOL_DefaultHistory/><SOL_DestinationStrategy/><DisableUpload>N</DisableUpload><LinkStatus/><CustomAttributes/></XHEADER>
		String Value1=getTitleFromDoc(Doc1);
		String Value2=getTitleFromDoc(Doc2);
		if(!XMLCompareUtils.assertAttrEquals(Value1,Value2))
		{
			XMLCompareUtils.showDiffFoundMsg("Title",Value1,Value2);
		}
	}
	
	 public static String getTitleFromDoc(Document doc)
	 {
		 return getValue(getXHeaderNode(doc),"Title");
	 }
	 
	 public static String getArchKey1FromDoc(Document doc)
	 {
		 return getValue(getXHeaderNode(doc),"ArchiveKey1");
	 }
	 public static String getArchKey2FromDoc(Document doc)
	 {
		 return getValue(getXHeaderNode(doc),"ArchiveKey2");
	 }
	 public static String getActiveFromDoc(Document doc)
	 {
		 return getValue(getXHeaderNode(doc),"Active");
	 }
	 public static String getSubTypeFromDoc(Document doc)
	 {
		 return getValue(getXHeaderNode(doc),"OH_SubType");
	 }
	 
	 public static String getCustomAttrFromDoc(Document doc)
	 {
		 return getValue(getXHeaderNode(doc),"CustomAttributes");
	 }
	 
	 /**
	  * XHEADER is looked up ignoring case, among the children of the first element inside the root.
	  */
	 public static Node getXHeaderNode(Document doc)
	 {
		 return XMLCompareUtils.getSpecificNode(doc, "XHEADER");
	 }
	 
	 public static Node getSYNCREFNode(Document doc)
	 {	
		 return XMLCompareUtils.getSpecificNode(doc, "SYNCREF");
	 }
	 
//	 <JOBP>
//	 <RUNTIME>
//	 
//	 		<HostDefinitionMode>D</HostDefinitionMode>
//	 		<CertificateMode>D</CertificateMode>
//	 		<CiphersList>U</CiphersList>
//	 		<Host_NameSel>U</Host_NameSel>
//	 		<LoginDefinitionMode>D</LoginDefinitionMode>
//	 		<SuccessRestart>Y</SuccessRestart>
//	 		<HOST_IfMissing>S</HOST_IfMissing>
//	 		<HOST_LoginSwitch>()</HOST_LoginSwitch>
//	 		<AWIdentifier/>
//	 
//	 </RUNTIME>
//	 <DYNVALUES>
//	 ..
//	 <DYNVALUES>
//	 ....
//	 </JOBP>
	 
	 public static Node getATTRJOBPNode(Document doc)
	 {
		 return XMLCompareUtils.getSpecificNode(doc, "ATTR_JOBP");
	 }
	 
	 public static Node getJOBPNode(Document doc)
	 {
		 return XMLCompareUtils.getSpecificNode(doc, "JOBP");
	 }
	 
	 public static Node getRUNTIMENode(Document doc)
	 {
		 return XMLCompareUtils.getSpecificNode(doc, "RUNTIME");
	 }
	 
	 //<DYNVALUES>
	 //....
	 //</DYNVALUES>
	 public static Node getDYNVALUESNode(Document doc)
	 {
		 return XMLCompareUtils.getSpecificNode(doc, "DYNVALUES");
	 }
	 
	 //<DEPLOYMENT>
	 //</DEPLOYMENT>
	 public static Node getDEPLOYMENTNode(Document doc)
	 {
		 return XMLCompareUtils.getSpecificNode(doc, "DEPLOYMENT");
	 }
	 
	 //<ROLLBACK>
	 //</ROLLBACK>
	 public static Node getROLLBACKNode(Document doc)
	 {
		 return XMLCompareUtils.getSpecificNode(doc, "ROLLBACK");
	 }
	 
	 //<SCRIPT>
	 //</SCRIPT>
	 public static Node getSCRIPTNode(Document doc)
	 {
		 return XMLCompareUtils.getSpecificNode(doc, "SCRIPT");
	 }
	 
	 //<DOCU>
	 //</DOCU>
	 public static Node getDOCUNode(Document doc)
	 {
		 return XMLCompareUtils.getSpecificNode(doc, "DOCU");
	 }
	
	 /**
	  * Both lookups take the first matching child. getXHeaderNode matches ignoring case, while the
	  * child name match is exact.
	  */
	 public static String getValue(Node node, String name)
	 {
		 // A missing node yields an empty value
		 try
		 {
			 // If XHEADER is absent, getSpecificNode(Node) is handed null and throws. A missing
			 // child gives a null mynode. Both cases land in the catch below.
			 Node mynode=XMLCompareUtils.getSpecificNode(node,name);
			 return mynode.getTextContent();
		 }
		 catch(NullPointerException e)
		 {
			 // An absent element and an empty one such as <ArchiveKey1/> both give "", so a diff
			 // never tells them apart.
			 return "";
		 }
	 }
}
