/*
 * Holds one access entry that links a named item to its own identifier, an authentication-info
 * identifier, an API-info identifier and a list of supported product identifiers. Each identifier
 * setter stores a new DARIOGUID built from its argument and returns SUCCESS. The products setter
 * takes one comma-separated string and turns it into a list through DARIOGUIDLIST.
 */
package com.selnenia.dario.model;

import java.util.List;

public class APIAccessInformation {

    private String name;
    private DARIOGUID identifier;
    private String predecessorID;
    private DARIOGUID authenticationInfoIdentifierID;
    /**
     * Kept as raw text and not split into identifiers, unlike supportedProductsIDs.
     */
    private String oldAuthenticationInfoIdentifierIDs;
    private List<DARIOGUID> supportedProductsIDs;
    private DARIOGUID aPIInfoIdentifierID;
    /**
     * Replaced on every setSupportedProductsIDs call; its list is the one the getter hands out.
     */
    private DARIOGUIDLIST  guidList = null;
    
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public DARIOGUID getIdentifier() {
		return identifier;
	}
	/**
	 * Always returns SUCCESS. The field then holds a new DARIOGUID built from the argument, not
	 * the caller's instance.
	 */
	public int setIdentifier(DARIOGUID identifier) {
		this.identifier = new DARIOGUID(identifier);
		return DARIOErrorCode.SUCCESS;
	}
	public String getPredecessorID() {
		return predecessorID;
	}
	public void setPredecessorID(String predecessorID) {
		this.predecessorID = predecessorID;
	}
	public DARIOGUID getAuthenticationInfoIdentifierID() {
		return authenticationInfoIdentifierID;
	}
	public int setAuthenticationInfoIdentifierID(DARIOGUID authenticationInfoIdentifierID) {
		this.authenticationInfoIdentifierID = new DARIOGUID(authenticationInfoIdentifierID);
		return DARIOErrorCode.SUCCESS;
	}
	public DARIOGUID getaPIInfoIdentifierID() {
		return aPIInfoIdentifierID;
	}
	public int setaPIInfoIdentifierID(DARIOGUID aPIInfoIdentifierID) {
		this.aPIInfoIdentifierID = new DARIOGUID(aPIInfoIdentifierID);
		return DARIOErrorCode.SUCCESS;
	}
	public List<DARIOGUID> getSupportedProductsIDs() {
		return supportedProductsIDs;
	}
	/**
	 * A fresh DARIOGUIDLIST on each call means a second call replaces the list rather than
	 * appending to it. For example, "a,b" yields two entries. A null argument fails inside
	 * setList.
	 */
	public void setSupportedProductsIDs(String supportedProductsIDs) {
		guidList = new DARIOGUIDLIST();
		guidList.setList(supportedProductsIDs);
		// The field refers to the helper's own list, so changes made through
		// getSupportedProductsIDs act on that same list.
		this.supportedProductsIDs = guidList.getIdsList();
	}
	public String getOldAuthenticationInfoIdentifierIDs() {
		return oldAuthenticationInfoIdentifierIDs;
	}
	public void setOldAuthenticationInfoIdentifierIDs(String oldAuthenticationInfoIdentifierIDs) {
		this.oldAuthenticationInfoIdentifierIDs = oldAuthenticationInfoIdentifierIDs;
	}
    

}
