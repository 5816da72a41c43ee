/*
 * Describes one product: name, vendor id text and identifier. setIdentifier stores a new DARIOGUID
 * built from the argument rather than the argument itself, and always returns SUCCESS.
 */
package com.selnenia.dario.model;

public class ProductInfo {

    private String name;

    private DARIOGUID identifier;

    private String vendorId;
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public DARIOGUID getIdentifier() {
        return identifier;
    }
    
    public int setIdentifier( DARIOGUID identifier ) {
        this.identifier = new DARIOGUID( identifier );
        return DARIOErrorCode.SUCCESS;
    }
}
