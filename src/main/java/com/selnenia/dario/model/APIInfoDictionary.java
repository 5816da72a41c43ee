/*
 * Wraps the list of APIInfo entries. Unlike AuthenticationInfoDictionary, its getter can return
 * null.
 */
package com.selnenia.dario.model;

import java.util.List;

public class APIInfoDictionary {

	private List<APIInfo> apiInfo;
	
	public List<APIInfo> getApiInfo() {
		return this.apiInfo;
	}
	
	public void setApiInfo(List<APIInfo> apiInfo) {
		this.apiInfo = apiInfo;
	}
}
