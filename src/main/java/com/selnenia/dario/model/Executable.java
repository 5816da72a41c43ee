/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.selnenia.dario.model;

public class Executable {

}
