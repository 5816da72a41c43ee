/*
 * Describes one API: name, version, identifier, base URI, timeout text and its Parameters. Only
 * setIdentifier returns a status. toString lists every field and nests the Parameters output.
 */
package com.selnenia.dario.model;

public class APIInfo {

	private String name;
	private String version;
	private DARIOGUID mIdentifier;
	private String baseURI;
	/**
	 * Held as text; nothing here parses it into a number or a unit.
	 */
	private String timeout;
	private Parameters paramters;
	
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
	 * Always returns SUCCESS and keeps a new DARIOGUID built from the argument.
	 */
	public int setIdentifier(DARIOGUID identifier) {
		this.mIdentifier = new DARIOGUID(identifier);
		return DARIOErrorCode.SUCCESS;
	}

	public String getBaseURI() {
		return this.baseURI;
	}

	public void setBaseURI(String baseURI) {
		this.baseURI = baseURI;
	}

	public String getTimeout() {
		return this.timeout;
	}

	public void setTimeout(String timeout) {
		this.timeout = timeout;
	}

	public Parameters getParamters() {
		return this.paramters;
	}

	public void setParamters(Parameters paramters) {
		this.paramters = paramters;
	}

	@Override
	public String toString() {
		// An unset Parameters object prints as paramters=null.
		return "APIInfo [name=" + name + ", version=" + version
				+ ", mIdentifier=" + mIdentifier + ", baseURI=" + baseURI
				+ ", timeout=" + timeout + ", paramters=" + paramters + "]";
	}
	
	
}
