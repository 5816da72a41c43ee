/*
 * Holds a user name, password and domain name. The accessors carry an m prefix that the fields
 * lack, so bean-style tools see properties named mUserName, mPassword and mDomainName.
 */
package com.selnenia.dario.model;

public class Authentication {

    private String userName;
    private String password;
    private String domainName;
    
	public String getmUserName() {
		return this.userName;
	}
	
	public void setmUserName(String userName) {
		this.userName = userName;
	}
	
	public String getmPassword() {
		return this.password;
	}
	
	public void setmPassword(String password) {
		this.password = password;
	}
	
	public String getmDomainName() {
		return this.domainName;
	}
	
	public void setmDomainName(String domainName) {
		this.domainName = domainName;
	}	
}
