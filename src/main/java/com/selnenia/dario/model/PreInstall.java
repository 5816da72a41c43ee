/*
 * Holds one identifier as plain text, not as a DARIOGUID like the other identifier fields in this
 * package.
 */
package com.selnenia.dario.model;

public class PreInstall {

    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

}
