/*
 * Holds the APIAuthenticationInfo records of one dictionary.
 */
package com.selnenia.dario.model;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationInfoDictionary {

    private List<APIAuthenticationInfo> apiKeyInfo;

    /**
     * Never returns null: an unset list yields a new empty ArrayList on each call, so adding to it
     * stores nothing. Use setApiKeyInfo to store a list.
     */
    public List<APIAuthenticationInfo> getApiKeyInfo() {
        if ( this.apiKeyInfo == null ) {
            return new ArrayList<APIAuthenticationInfo>();
        }
        else {
            return this.apiKeyInfo;
        }
    }

    public void setApiKeyInfo(List<APIAuthenticationInfo> apiKeyInfo) {
        this.apiKeyInfo = apiKeyInfo;
    }

}
