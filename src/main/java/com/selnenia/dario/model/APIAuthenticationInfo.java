/*
 * Describes one authentication record: name, version, identifier, encryption flag, release and
 * expiry dates, and a list of AuthenticationInfo type/key/value entries. toString renders every
 * field for logging.
 */
package com.selnenia.dario.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class APIAuthenticationInfo {

    private String name;
    private String version;
    private DARIOGUID mIdentifier;
    private boolean encrypted;
    private Date releaseDate;
    private Date expiryDate;
    /**
     * Stays null until set; the getter hides this, but toString does not.
     */
    private List<AuthenticationInfo> mAuthenticationInfoObj;

	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getVersion() {
		return this.version;
	}
	
	public void setVersion(String version) {
		this.version = version;
	}
    
	public DARIOGUID getIdentifier() {
		return this.mIdentifier;
	}
	
	/**
	 * Returns SUCCESS unconditionally and stores a new DARIOGUID built from the argument rather
	 * than the argument itself.
	 */
	public int setIdentifier(DARIOGUID identifier) {
		this.mIdentifier  = new DARIOGUID(identifier);
		return DARIOErrorCode.SUCCESS;
		
	}

    
	public Date getReleaseDate() {
		return this.releaseDate;
	}
	
	public void setReleaseDate(Date releaseDate) {
		this.releaseDate = releaseDate;
	}
	
	public Date getExpiryDate() {
		
		return this.expiryDate;
	}
	
	/**
	 * Stored as given; nothing checks that expiry comes after release.
	 */
	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}
    
    
	/**
	 * When the field is null, each call returns a new empty list, so entries a caller adds to it
	 * are not kept. Use setmAuthenticationInfoObj to store a list.
	 */
	public List<AuthenticationInfo> getmAuthenticationInfoObj() {
		if (mAuthenticationInfoObj == null) {
			return new ArrayList<AuthenticationInfo>();
		} else {
			return mAuthenticationInfoObj;
		}
	}
	
	public void setmAuthenticationInfoObj(
			List<AuthenticationInfo> mAuthenticationInfoObj) {
		this.mAuthenticationInfoObj = mAuthenticationInfoObj;
	}

	
	public boolean isEncrypted() {
		return this.encrypted;
	}

	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted;
	}

	@Override
	public String toString() {
		// Reads the raw field, so an unset entry list prints as null even though the getter would
		// return an empty list.
		return "APIAuthenticationInfo [name=" + name + ", version="
				+ version + ", mIdentifier=" + mIdentifier + ", encrypted="
				+ encrypted + ", releaseDate=" + releaseDate + ", expiryDate="
				+ expiryDate + ", mAuthenticationInfoObj="
				+ mAuthenticationInfoObj + "]";
	}
    
}
