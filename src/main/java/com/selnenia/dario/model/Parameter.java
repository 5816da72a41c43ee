/*
 * Describes one API parameter: name, type, occurrence bounds, index, default value and mandatory
 * flag, all held as strings. Callers that need numbers or booleans must parse maxOccurs,
 * minOccurs, index and mandatory themselves and handle null for any value never set. toString
 * prints every field so that a whole Parameters list logs on one line.
 */
package com.selnenia.dario.model;

public class Parameter {
private String name;
private String type;
private String maxOccurs;
private String minOccurs;
private String index;
private String defaultvalue;
private String mandatory;
public String getName() {
	return name;
}
public void setName(String name) {
	this.name = name;
}
public String getType() {
	return type;
}
public void setType(String type) {
	this.type = type;
}
public String getMaxOccurs() {
	return maxOccurs;
}
public void setMaxOccurs(String maxOccurs) {
	this.maxOccurs = maxOccurs;
}
public String getMinOccurs() {
	return minOccurs;
}
public void setMinOccurs(String minOccurs) {
	this.minOccurs = minOccurs;
}
public String getIndex() {
	return index;
}
public void setIndex(String index) {
	this.index = index;
}

public String getDefaultvalue() {
	return defaultvalue;
}
public void setDefaultvalue(String defaultvalue) {
	this.defaultvalue = defaultvalue;
}
public String getMandatory() {
	return mandatory;
}
public void setMandatory(String mandatory) {
	this.mandatory = mandatory;
}
@Override
public String toString() {
	return "Parameter [name=" + name + ", type=" + type + ", maxOccurs="
			+ maxOccurs + ", minOccurs=" + minOccurs + ", index=" + index
			+ ", defaultvalue=" + defaultvalue + ", mandatory=" + mandatory
			+ "]";
}


}
