/*
 * Top-level catalog object. It holds the DictionaryCollection, the list of APIAccessInformation
 * entries, and header data: identifier, creation time, predecessor, assembling and catalog-group
 * identifiers, version, schema version and release ID. Its only step beyond storing values is
 * setIdentifier, which keeps a new DARIOGUID built from its argument.
 */
package com.selnenia.dario.model;

import java.util.Date;
import java.util.List;

public class MigrationFaciliationManifest {

private DictionaryCollection dictionaryCollection;
/**
 * The accessors are named object_list_APIAccessInfo while the field is apiAccessInfoList;
 * bean-style tools see a property named object_list_APIAccessInfo.
 */
private List<APIAccessInformation> apiAccessInfoList;
private Date creationDateTime;
private DARIOGUID identifier;
/**
 * Kept as text, while identifier is a DARIOGUID.
 */
private String predecessorID;
private String assemblingIdentifier;
private String catalogGroupIdentifier;
private String version;
private String schemaVersion;
private String releaseID;

public DictionaryCollection getDictionaryCollection() {
	return dictionaryCollection;
}
public void setDictionaryCollection(DictionaryCollection dictionaryCollection) {
	this.dictionaryCollection = dictionaryCollection;
}
/**
 * Returns the stored list itself, possibly null, so changes made through it alter this manifest.
 */
public List<APIAccessInformation> getObject_list_APIAccessInfo() {
	return apiAccessInfoList;
}
public void setObject_list_APIAccessInfo(
		List<APIAccessInformation> object_list_APIAccessInfo) {
	this.apiAccessInfoList = object_list_APIAccessInfo;
}
public DARIOGUID getIdentifier() {
	return identifier;
}
/**
 * Always returns SUCCESS.
 */
public int setIdentifier(DARIOGUID identifier) {
	this.identifier = new DARIOGUID(identifier);
	return DARIOErrorCode.SUCCESS;
}
public Date getCreationDateTime() {
	return creationDateTime;
}
public void setCreationDateTime(Date creationDateTime) {
	this.creationDateTime = creationDateTime;
}
public String getPredecessorID() {
	return predecessorID;
}
public void setPredecessorID(String predecessorID) {
	this.predecessorID = predecessorID;
}
public String getAssemblingIdentifier() {
	return assemblingIdentifier;
}
public void setAssemblingIdentifier(String assemblingIdentifier) {
	this.assemblingIdentifier = assemblingIdentifier;
}
public String getCatalogGroupIdentifier() {
	return catalogGroupIdentifier;
}
public void setCatalogGroupIdentifier(String catalogGroupIdentifier) {
	this.catalogGroupIdentifier = catalogGroupIdentifier;
}
public String getVersion() {
	return version;
}
public void setVersion(String version) {
	this.version = version;
}
public String getSchemaVersion() {
	return schemaVersion;
}
public void setSchemaVersion(String schemaVersion) {
	this.schemaVersion = schemaVersion;
}
public String getReleaseID() {
	return releaseID;
}
public void setReleaseID(String releaseID) {
	this.releaseID = releaseID;
}
	
}
