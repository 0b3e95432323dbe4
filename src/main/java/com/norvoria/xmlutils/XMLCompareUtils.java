package com.norvoria.xmlutils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLCompareUtils 
{
	//Helper Methods
	
	/**
	 * Helper method to print to stdout when an attribute
	 * is difference between source and target XMLs
	 * @param AttrName
	 * @param Value1
	 * @param Value2
	 */
	public static void showDiffFoundMsg(String AttrName, String Value1, String Value2)
	{
		System.out.println("Difference Found: ["+AttrName+"] - Source: ["+Value1+"] Target: ["+ Value2+"]");
	}
	 
	/**
	 * Helper method
	 * @param first
	 * @param second
	 * @return boolean when both values are the same
	 */
	public static boolean assertAttrEquals(String first, String second)
	{
		
		// Throws NullPointerException when first is null; a null second just gives false.
		if(first.equals(second))
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * 
	 * @param MyNode
	 * @param NodeName
	 * @return Node requested using Node as parameter
	 */
	public static Node getSpecificNode(Node MyNode, String NodeName)
	{
	
		// Only direct children are searched, with an exact, case-sensitive name match. The first
		// match is returned.
		NodeList list = MyNode.getChildNodes();
		    
	    for (int i = 0; i < list.getLength(); i++)
	    {
	      if(list.item(i).getNodeName().equals(NodeName))
	      {
	    	  return list.item(i);
	      }
	    }
	    
	    return null; //Place holder if node is not found
	    
	}
	
	/**
	 * 
	 * @param doc
	 * @param NodeName
	 * @return Node requested using Document as parameter
	 */
	 public static Node getSpecificNode(Document doc, String NodeName)
	 {
		 // Only the first element inside the root element is searched; text, comments and a
		 // doctype around them are passed over.
		 Element Root = doc.getDocumentElement(); 
		 
	
	    NodeList nlist=Root.getElementsByTagName("*");
	    Node JOBPNode=nlist.item(0);
		    
	    NodeList AllJOBPNodes = JOBPNode.getChildNodes();
	    
	    for (int f = 0; f < AllJOBPNodes.getLength(); f++)
		{
	    	Node myNode=AllJOBPNodes.item(f);
	    	
	    	
	    	// Matching ignores case here, unlike the Node overload, so "jobp" and "JOBP" find the
	    	// same element. The first match wins and only direct children of that node are
	    	// checked.
	    	if(myNode.getNodeName().equalsIgnoreCase(NodeName))
	    	{
	    		return myNode;
	    	}

			
		}
	    
	    // Null return makes callers such as getValue fall back to an empty value through their
	    // NullPointerException catch.
	    return null; //place holder if node is not found
	 }
	 
	 /**
	  * Prints the direct child names of the first element inside the root element, the node that
	  * getSpecificNode(Document, String) searches.
	  */
	 public static Node enumerateChildren(Document doc)
	 {
		 Element Root = doc.getDocumentElement(); 
		 
	
	    NodeList nlist=Root.getElementsByTagName("*");
	    Node JOBPNode=nlist.item(0);
		    
	    NodeList AllJOBPNodes = JOBPNode.getChildNodes();
	    
	    for (int f = 0; f < AllJOBPNodes.getLength(); f++)
		{
	    	Node myNode=AllJOBPNodes.item(f);
	    	
	    	System.out.println(myNode.getNodeName());
			
		}
	    
	    return null; //always returns null
	 }
	 
	/**
	 * Iterate all children of a 
	 * specific node requested
	 * @param node
	 */
	 public static void enumerateChildren(Node node)
	 {
		 NodeList list = node.getChildNodes();
		 
		 for (int i = 0; i < list.getLength(); i++)
		    {
		      // getTextContent joins the text of all descendants, so nested elements print as one
		      // run of text.
		      System.out.println(list.item(i).getNodeName() +" - Value: - "+  list.item(i).getTextContent() );
		      
		    }
	 }
}
