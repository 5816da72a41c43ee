package com.selnenia.dario.model;

/**
 * It contains all the constants used for application
 *
 */
public class DARIOConstants {

    // String
    public static final String EMPTY = new String();
    /**
     * Element names of the catalog document, named like the model classes in this package. XML
     * names are case-sensitive, so each value must match the tag exactly. Each value is built with
     * new String and is a distinct object, so compare it with equals; == against an equal literal
     * gives false.
     */
    public static final String MIGRATIONFACILIATIONMANIFEST = new String("MigrationFaciliationManifest");
    public static final String DICTIONARY_COLLECTION = new String("DictionaryCollection");

    public static final String PRODUCT_INFODICTIONARY = new String("ProductInfoDictionary");
    public static final String PRODUCT_INFO = new String("ProductInfo");
    public static final String APIKEY_INFODICTIONARY = new String("APIKeyInfoDictionary");
    public static final String AUTH_INFO_DICTIONARY = new String("AuthenticationInfoDictionary");
    public static final String APIKEY_INFO = new String("APIKeyInfo");
    public static final String API_AUTH_INFO = new String("APIAuthenticationInfo");
    /**
     * The value is keyblob; the attribute named key uses KEY_ATTRIBUTE instead.
     */
    public static final String KEY = new String("keyblob");
    public static final String AUTH_INFO = new String("AuthenticationInfo");
    public static final String API_INFODICTIONARY = new String("APIInfoDictionary");
    public static final String API_INFO = new String("APIInfo");
    public static final String API_Parameters = new String("Parameters");
    public static final String API_Parameter  = new String("Parameter");
    public static final String API_ACCESS_INFO  = new String("APIAccessInformation");
    /**
     * Named like the identifier fields of APIAccessInformation.
     */
    public static final String APIKEY_IDENTIFIER_ID  = new String("APIKeyIdentifierID");
    public static final String AUTH_INFO_IDENTIFIER_ID  = new String("AuthenticationInfoIdentifierID");
    public static final String OLD_APIKEY_IDENTIFIER_ID  = new String("OldAPIKeyIdentifierID");
    public static final String OLD_AUTH_INFO_IDENTIFIER_IDs  = new String("OldAuthenticationInfoIdentifierIDs");
    public static final String API_INFO_IDENTIFIER_ID  = new String("APIInfoIdentifierID");
    public static final String PREINSTALL = new String("PreInstall");
    public static final String POSTINSTALL = new String("PostInstall");
    public static final String EXECUTABLE = new String("Executable");
    public static final String NAME = new String("Name");
    public static final String LOCALSTRING = new String("LocalString");
    public static final String COMMANDLINEOPTIONS = new String("CommandLineOptions");
    public static final String DEFAULT = new String("Default");
    public static final String DESCRIPTION = new String("Description");
    public static final String OPTION = new String("Option");
    public static final String RETURNCODES = new String("ReturnCodes");
    public static final String SUCCESS = new String("Success");
    public static final String MESSAGE = new String("Message");
    public static final String CODE = new String("Code");
    
    /**
     * Named like the APIAccessInformation field whose setter splits comma-separated text into
     * identifiers.
     */
    public static final String SUPPORTED_PRODUCT_ID = new String("SupportedProductsIDs");
    /**
     * From here on, attribute names are lower camel case, unlike the element names above.
     */
    public static final String LOCALE_ATTRIBUTE = new String("locale");
    public static final String PARAMETER_ATTRIBUTE = new String("parameter");
    
    public static final String REQUIRES_VALUE_ATTRIBUTE = new String("requiresValue");
    /**
     * Matching uses the value text, not the constant name; for example, VALUE_ENCLOSURE_ATTRIBUTE
     * is valueEncloser.
     */
    public static final String VALUE_DELIMITER_ATTRIBUTE = new String("valueDelimiter");
    public static final String VALUE_ENCLOSURE_ATTRIBUTE = new String("valueEncloser");
    public static final String VALUE_ATTRIBUTE = new String("value");

    public static final String IDENTIFIER_ATTRIBUTE = new String("identifier");
    public static final String NAME_ATTRIBUTE = new String("name");
    public static final String VENDOR_ID_ATTRIBUTE = new String("vendorId");
    public static final String VERSION_ATTRIBUTE = new String("version");
    public static final String TYPE_ATTRIBUTE = new String("type");
    public static final String KEY_ATTRIBUTE = new String("key");
    public static final String ENCRYPTED_ATTRIBUTE = new String("encrypted");

    public static final String RELEASEDATE_ATTRIBUTE = new String("releaseDate");

    public static final String EXPIRYDATE_ATTRIBUTE = new String("expiryDate");
    
    /**
     * Named like the Parameter fields, which hold these values as strings.
     */
    public static final String PARAMETERMAXOCCURS = new String("maxOccurs");

    public static final String PARAMETERMINOCCURS = new String("minOccurs");

    public static final String INDEX_ATTRIBUTE = new String("index");
    public static final String MANDATORY_ATTRIBUTE = new String("mandatory");
    /**
     * defaultvalue, oldname and oldindex are all lower case, so a document spelling defaultValue
     * would not match.
     */
    public static final String DEFAULTVALUE_ATTRIBUTE = new String ("defaultvalue");

    public static final String OLDNAME_ATTRIBUTE = new String ("oldname");
    public static final String OLDINDEX_ATTRIBUTE = new String ("oldindex");
    public static final String BASEURI_ATTRIBUTE = new String ("baseURI");
    public static final String TIMEOUT_ATTRIBUTE = new String ("timeout");

    /**
     * Named like the MigrationFaciliationManifest header fields.
     */
    public static final String PREDECESSORID_ATTRIBUTE = new String ("predecessorID");
    public static final String CREATION_DATETIME_ATTRIBUTE = new String ("creationDateTime");
    public static final String ASSEMBLING_IDENTIFIER_ATTRIBUTE = new String ("assemblingIdentifier");
    public static final String CATALOGGROUP_IDENTIFIER_ATTRIBUTE = new String ("catalogGroupIdentifier");
    public static final String SCHEMAVERSION_ATTRIBUTE = new String ("schemaVersion");
    
    /**
     * A SimpleDateFormat pattern: four-digit year, month, day, a literal T, then 24-hour time to
     * the second. It has no zone field, so times are read in the formatter's time zone, which by
     * default is the JVM's.
     */
    public static final String DATE_FORMAT_STRING = new String ("yyyy-MM-dd'T'HH:mm:ss");
    
    /**
     * Each \\\\ in the Java source is one literal backslash in the pattern. It allows an optional
     * drive letter and colon, then requires a backslash, then segments free of <>:"/\|?*. The
     * lookbehind stops a segment that is followed by a backslash from ending in a space or dot. So
     * C:\temp\x matches, but temp\x and C: alone do not.
     */
    public static final String winRegex = "^([a-zA-Z]:)?(\\\\(((?![<>:\"/\\\\|?*]).)+((?<![ .])\\\\)?)*)$";
    /**
     * Matches one or more /segment parts with no slash or space in a segment, plus an optional
     * trailing slash. So /opt/app/ matches, but /, opt/app and "/my dir" fail.
     */
    public static final String linuxRegex = "^(/[^/ ]+)+/?$";
    
    /**
     * A bare name with no path or extension.
     */
    public static final String TEMP_FILE = "dariotemp";
    
    /**
     * Catalog identifier held as GUID text; unlike most entries here, it is a plain literal.
     */
    public static final String DARIO_CATALOG_ID = "86e5f38c-5c59-4397-b7e5-1aba24197861";
    public static final String RELEASEID_ATTRIBUTE = new String ("releaseID");	

}
