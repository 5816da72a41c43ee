/*
 * Turns comma-separated identifier text into a list of DARIOGUID objects.
 */
package com.selnenia.dario.model;

import java.util.ArrayList;
import java.util.List;

public class DARIOGUIDLIST {
	private List<DARIOGUID> idsList = new ArrayList<DARIOGUID>();

	public List<DARIOGUID> getIdsList() {
		return idsList;
	}

	/**
	 * Splits on commas without trimming, so "a, b" passes " b" with its space. Each call appends
	 * to the same list, and a null argument throws NullPointerException.
	 */
	public int setList(String idsListString) {
		String[] ids = idsListString.split(",");

		for (String id : ids) {
			DARIOGUID darioGuid = new DARIOGUID();
			darioGuid.setId(id);
			idsList.add(darioGuid);
		}
		return DARIOErrorCode.SUCCESS;
	}

}
