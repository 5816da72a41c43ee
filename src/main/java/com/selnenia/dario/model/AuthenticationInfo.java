/*
 * One type/key/value entry of an authentication record. toString renders all three fields, so
 * logging a record's list prints every value.
 */
package com.selnenia.dario.model;

public class AuthenticationInfo {

	private String type;
	private String key;
	private String value;

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getKey() {
		return this.key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "AuthenticationInfo [type=" + type + ", key=" + key + ", value=" + value + "]";
	}	
}
