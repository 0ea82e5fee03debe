/*
 * Builds a Swing list model of dictionary keywords, ordered first by a fixed sequence of Khmer
 * letters and then, within one letter, by their order in the dictionary. The constructors fill the
 * list once through load. getSize and getElementAt then read that same vector, which getListWord
 * also returns directly, so changes made through it show up in the model.
 */
package gov.ixrora.chhuonnat.views;

import gov.ixrora.chhuonnat.models.Dictionary;
import gov.ixrora.chhuonnat.models.Word;

import java.util.Vector;

import javax.swing.AbstractListModel;

public class  ListView  extends      AbstractListModel{

	/**
	 * Holds the keywords in display order; a keyword appears once for each matching dictionary
	 * entry, so duplicates are kept.
	 */
	private                              Vector<String>             listItem      =null;
//-------------------------------------------------------------------------------	
	public ListView(Dictionary dictionary,int loadPercen){  
		load(dictionary,loadPercen); 
	}
//-------------------------------------------------------------------------------	
	public ListView(Dictionary dictionary){  
		load(dictionary,1); 
	}
//-------------------------------------------------------------------------------	
	private void load(Dictionary dictionary,int loadPercen){
			
		// Khmer letters in index order; keywords are grouped by their first letter
		char[] ch={'ក','ខ','គ','ឃ','ង','ច','ឆ',
				    'ជ','ឈ','ញ','ដ','ឋ','ឌ','ឍ',
				    'ណ','ត','ថ','ទ','ធ','ន','ប',
				    'ផ','ព','ភ','ម','យ','រ','ល',
				    'វ','ឝ','ឞ','ស','ហ','ឡ','អ',
				    'ឣ','ឤ','ឥ','ឦ','ឧ','ឨ','ឩ',
				    'ឪ','ឫ','ឬ','ឭ','ឮ','ឯ','ឰ',
				    'ឱ','ឲ','ឳ','។'};
	    	Word                       temp      =                   null;
	    	listItem                       =                        new Vector<String>();
	    	
	    	// The outer loop runs over the letters and the inner loop over all words, so each word
	    	// is checked once per letter, and a keyword whose first character is not in the table
	    	// is never added.
	    	for (int index=0; index<ch.length; index++){   	    		
	    		for (int indexList=0;indexList<dictionary.getDictionary().size();indexList++){  
	    			temp=dictionary.getDictionary().get(indexList);	    		
	    			// Skips empty keywords so that index 0 is never read from an empty array.
	    			if((temp.getKeyword().toCharArray()).length > 0){
		    			if (ch[index]==(temp.getKeyword().toCharArray())[0]){
		    				listItem.add(temp.getKeyword());
	    				}
	    			}
		
		   		}
	    	}
	    }
//-------------------------------------------------------------------------------	
	public void reload() {
			// Appends a fixed entry after the loaded keywords.
			listItem.add(" This is a reload Data. "); 
	}
//-------------------------------------------------------------------------------	
	public Vector<String> getListWord(){
		return listItem;
	}	
//--------------------------------------------------------------------------------	
	public Object getElementAt(int listIndex) {
	     // An out-of-range index raises the exception that Vector.get throws.
	     return listItem.get(listIndex);
	}
//-------------------------------------------------------------------------------	
	public int getSize() {
	     return listItem.size();
	}
}
