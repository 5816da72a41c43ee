package com.selnenia.dario.model;

/**
 * Wraps an identifier string; toString gives the id itself.
 */
public class DARIOGUID {

	private String id;

	public DARIOGUID() {
	}

	public DARIOGUID(DARIOGUID darioGuid) {
		this.id = darioGuid.getId();
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return this.id;
	}
}
