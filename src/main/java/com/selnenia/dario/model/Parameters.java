/*
 * Wraps the ArrayList of Parameter entries for one APIInfo. The getter returns null until set, and
 * toString nests each Parameter's own output.
 */
package com.selnenia.dario.model;

import java.util.ArrayList;

public class Parameters {

	private ArrayList<Parameter> mParameterList;

	public ArrayList<Parameter> getmParameterList() {
		return this.mParameterList;
	}

	public void setmParameterList(ArrayList<Parameter> mParameterList) {
		this.mParameterList = mParameterList;
	}

	@Override
	public String toString() {
		return "Parameters [mParameterList=" + mParameterList + "]";
	}
	
}
