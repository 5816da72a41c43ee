/*
 * Defines plain int status codes; the setIdentifier and setList methods in this package return
 * SUCCESS from here.
 */
package com.selnenia.dario.model;

public class DARIOErrorCode {
	/**
	 * FAILURE and DARIO_GENERIC_FAILURE both equal -1, and SUCCESS and DARIO_SUCCESS both equal 0.
	 * Callers cannot tell the two names of a pair apart, and a switch may use only one name from
	 * each pair as a case label.
	 */
	public static final int DARIO_GENERIC_FAILURE = -1;
	public static final int DARIO_SUCCESS = 0;
	public static final int FAILURE = -1;
	public static final int SUCCESS = 0;
	public static final int INVALID_PARAMETER = 3;
	public static final int ALREADY_PRESENT = 4;
	public static final int GATEWAY_TIMEOUT = 20;
	public static final int UNKNOWN_HOST = 21;
	public static final int CONNECT_EXCEPTION = 22;
	public static final int ACCESS_DENIED = 23;
	/**
	 * The values here are not in order, so check any new code against the whole list for
	 * collisions.
	 */
	public static final int FILE_NOT_FOUND = 19;
	public static final int PARTIAL_DOWNLOAD = 11;
	public static final int DOWNLOAD_HASH_MISMATCH= 24;
	public static final int SMB_VERSION_NOT_SUPPORTED = 15;
	public static final int DOES_NOT_EXIST = 5;
	public static final int AUTH_FAILURE = 10;

	/**
	 * From here the codes step by 100, from 100 up to 800.
	 */
	public static final int DARIO_INITIALIZATION_UNSUCCESSFUL = 100;
	public static final int DARIO_CATALOG_DOWNLOAD_UNSUCCESSFUL = 200;
	public static final int DARIO_AUTHENTICATION_FAILURE = 300;
	public static final int DARIO_API_NOT_AVAILABLE = 400;
	public static final int DARIO_API_KEY_NOT_AVAILABLE = 500;
	public static final int DARIO_PRODUCT_NAME_INVALID = 600;
	public static final int MALFORMED_URL = 700;
	public static final int CANCELED = 800;
	
}
