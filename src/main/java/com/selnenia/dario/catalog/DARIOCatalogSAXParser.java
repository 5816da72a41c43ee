/*
 * Builds a MigrationFaciliationManifest object graph from catalog XML as SAX callbacks arrive, and
 * fills public lookup maps along the way. startElement pushes the element name, resets the text
 * buffer and creates the model object for that element from its attributes, keeping it in a
 * "current" field. characters appends element text, and endElement pops the name, stores text into
 * the open access info, attaches each finished object to its parent container or list and clears
 * the current field. The nesting order of the XML matters: children are attached to whatever
 * parent object is open when they close. Call getManifest once the whole document has been parsed.
 */
package com.selnenia.dario.catalog;

import com.selnenia.dario.model.APIAccessInformation;
import com.selnenia.dario.model.APIAuthenticationInfo;
import com.selnenia.dario.model.APIInfo;
import com.selnenia.dario.model.APIInfoDictionary;
import com.selnenia.dario.model.AuthenticationInfo;
import com.selnenia.dario.model.AuthenticationInfoDictionary;
import com.selnenia.dario.model.DARIOConstants;
import com.selnenia.dario.model.DARIOGUID;
import com.selnenia.dario.model.DictionaryCollection;
import com.selnenia.dario.model.MigrationFaciliationManifest;
import com.selnenia.dario.model.Parameter;
import com.selnenia.dario.model.Parameters;
import com.selnenia.dario.model.ProductInfo;
import com.selnenia.dario.model.ProductInfoDictionary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * <p>
 * <b>File:</b> DARIOCatalogSAXParser.java
 * </p>
 * <p>
 * <b>Description:</b> This class handles event call backs during parsing of the DARIO Catalog.
 * </p>
 */
public class DARIOCatalogSAXParser extends DefaultHandler {
	/**
	 * Names of the open elements, innermost on top; endElement acts on the popped name rather than
	 * on its own qName argument.
	 */
	private Stack<String> elementStack = new Stack<String>();
	/**
	 * Text of the current element from all its characters callbacks, read when a text-only
	 * element closes.
	 */
	private String textContent = null;

	/**
	 * The result; replaced whenever a manifest start tag is seen and completed when that element
	 * closes.
	 */
	private MigrationFaciliationManifest manifest = null;

	// Sub level components.
	private DictionaryCollection dictionaryCollection = null;

    //Product Info Dictionary
    private ProductInfoDictionary productInfoDictionary = null;
    /**
     * The product info whose element is open, or null between product elements; it is added to the
     * list and the map when its end tag arrives.
     */
    private ProductInfo productInfo = null;
    /**
     * Every product info closed so far; nothing here clears it, so it grows for the life of the
     * handler and is handed to the product dictionary when that element closes.
     */
    private ArrayList<ProductInfo> productInfoList = new ArrayList<ProductInfo>();
    
    //Authentication Info Dictionary
    private AuthenticationInfoDictionary authInfoDictionary = null;
    /**
     * The API auth info being built. Its AuthenticationInfo children are gathered in authList and
     * handed over when it closes.
     */
    private APIAuthenticationInfo apiAuthInfo = null;
    /**
     * Current AuthenticationInfo child, moved into authList when its element closes.
     */
    private AuthenticationInfo authInfo = null;
    /**
     * Every API auth info closed so far, handed to the authentication dictionary when that element
     * closes.
     */
    private ArrayList<APIAuthenticationInfo> APIAuthenticationInfoList = new ArrayList<APIAuthenticationInfo>();

    //API Info Dictionary
    private APIInfoDictionary apiInfoDictionary = null;
    /**
     * Open API info; its Parameters container is attached to it and both are cleared when it
     * closes.
     */
    private APIInfo apiInfo = null;
    /**
     * Container of the open Parameters element, or null when none has opened since the last API
     * info closed.
     */
    private Parameters parameters = null;
    /**
     * Parameter being read; set from attributes at its start tag and appended to parameterList at
     * its end tag.
     */
    private Parameter parameter = null;
    /**
     * Null until the first Parameters start tag; each such tag replaces it with a new list, so
     * each container gets its own parameters.
     */
    private ArrayList<Parameter> parameterList;
    /**
     * Every API info closed so far, set on the API info dictionary when that element closes.
     */
    private ArrayList<APIInfo> APIInfoList = new ArrayList<APIInfo>();

    //API Access Info
    private APIAccessInformation apiAccessInfo = null;
    /**
     * Every access info closed so far, set on the manifest when the manifest element closes.
     */
    private ArrayList<APIAccessInformation> apiAccessinfoList = new ArrayList<APIAccessInformation>();

    /**
     * Product identifier id to product info, filled when each product element closes; a repeated
     * id keeps the later product.
     */
    public HashMap<String, ProductInfo> mprod_HashMap = new HashMap<String, ProductInfo>();
    /**
     * API auth info identifier id to its object, filled when each API auth info closes; a repeated
     * id keeps the later entry.
     */
    public HashMap<String, APIAuthenticationInfo> mapiAuth_HashMap = new HashMap<String, APIAuthenticationInfo>();
    
    //Map used to store API access info object
    public HashMap<String,APIAccessInformation> mSupportedProductID_To_APIAccessInfoObject = new HashMap<String, APIAccessInformation>();
    
    //Map used to store old to new authinfo information
    public HashMap<String,String> mOldKeyToNewKey = new HashMap<String, String>();    
    
    //Map used to store api info information
    public Map<String,APIInfo> mapiInfoHashMap = new HashMap<String, APIInfo>();
    
    //Map used to store product-api-access info information
    public Map<String,Map<String,Map<String,String>>> mproduct_APIAccess_Map = new HashMap<String,Map<String,Map<String,String>>>();

	/** The Constant logger. */
	private final static Logger logger = Logger.getLogger(DARIOCatalogSAXParser.class);

	/**
	 * List used to store build authentication list for more than one auth info
	 */
	public List<AuthenticationInfo> authList	= new ArrayList<AuthenticationInfo>();
	
	/**
	 * @see DefaultHandler#startDocument()
	 * 
	 *      This method starts the parsing of a new document.
	 */
	@Override
	public void startDocument() {
		logger.info("Start the parsing DARIOCatalog...");
	}

	/**
	 * @see DefaultHandler#endDocument()
	 * 
	 *      This method finishes the parsing of a new document.
	 */
	@Override
	public void endDocument() {
		logger.info("Parsing DARIOCatalog is completed.");
	}

	/**
	 * Runs for every start tag. Only element names matched below create or reset objects; other
	 * elements are just pushed so that their end tags can be matched.
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// Pushed here and popped in endElement, so the top of the stack is always the element now
		// closing.
		elementStack.push(qName);
		// The buffer is reset at each start tag, so at the end tag of a text-only element it holds
		// just that element's text. For example, <A><B>x</B></A> leaves "x" when B closes.
		textContent = "";

		// Building the element hierarchy.

		// Parse the Migration Facilitation Manifest
		if (qName.equalsIgnoreCase(DARIOConstants.MIGRATIONFACILIATIONMANIFEST)) {
			// A second manifest start tag would replace the first manifest object.
			parseManifest(attributes);
		}
		// Parse Dictionary collection.
		else if (qName.equalsIgnoreCase(DARIOConstants.DICTIONARY_COLLECTION)) {
			// Fresh collection; the three dictionaries are attached to it when it closes.
			dictionaryCollection = new DictionaryCollection();
		// Parse the Product Info Dictionary.
		}else if (qName.equalsIgnoreCase(DARIOConstants.PRODUCT_INFODICTIONARY)) {
		    productInfoDictionary = new ProductInfoDictionary();
		//Parse the Product Info.
        }else if (qName.equalsIgnoreCase(DARIOConstants.PRODUCT_INFO)) {
            // Sets productInfo, which endElement later stores in mprod_HashMap and
            // productInfoList.
            parseProductInfo(attributes);
        //Parse the Authentication Info Dictionary.
        }else if (qName.equalsIgnoreCase(DARIOConstants.AUTH_INFO_DICTIONARY)) {
            authInfoDictionary = new AuthenticationInfoDictionary();
        //Parse the API Authentication Info.
        }else if (qName.equalsIgnoreCase(DARIOConstants.API_AUTH_INFO)) {
            // Opens a new API auth info; the AuthenticationInfo children that follow go into
            // authList until it closes.
            parseApiAuthInfo(attributes);
        //Parse the Authentication Info
        }else if (qName.equalsIgnoreCase(DARIOConstants.AUTH_INFO)) {
            // Sets authInfo, which is moved into authList when the element closes.
            parseAuthInfo(attributes);
        //Parse the API Info Dictionary
        }else if (qName.equalsIgnoreCase(DARIOConstants.API_INFODICTIONARY)) {
            apiInfoDictionary = new APIInfoDictionary(); 
        //Parse the API Info
        }else if (qName.equalsIgnoreCase(DARIOConstants.API_INFO)) {
            // Also registers the API info in mapiInfoHashMap straight away, before its children
            // are read.
            parseApiInfo(attributes);
        //Parse the API Parameter
        }else if (qName.equalsIgnoreCase(DARIOConstants.API_Parameter)) {
            // Creates the parameter at its start tag; it joins parameterList only at its end tag.
            parseParameter(attributes);
        //Parse API Parameters
        }else if (qName.equalsIgnoreCase(DARIOConstants.API_Parameters)) {
        	// Both objects are created together so that parameter end tags have a list to add to
        	// and the Parameters end tag can hand that list to the container.
        	parameters = new Parameters();
        	parameterList = new ArrayList<Parameter>();
        }
        //Parse API Access Info
        else if (qName.equalsIgnoreCase(DARIOConstants.API_ACCESS_INFO)){
            // Only the attributes are read here; the child text elements fill in the rest before
            // this element closes.
            parseApiAccessInfo(attributes);
        }
	}

    /**
     * Copies each attribute only when it is present and non-empty, so a missing or blank attribute
     * leaves that property unset. With null attributes no parameter is created and the field keeps
     * its previous value.
     */
    private void parseParameter(Attributes attributes) {
        if(null == attributes){
            return;
        }
        
        parameter = new Parameter();
        String nameAttr = attributes.getValue(DARIOConstants.NAME_ATTRIBUTE);
        if ((null != nameAttr) && (!nameAttr.isEmpty())) {
            parameter.setName(nameAttr);
        }
        String typeAttr = attributes.getValue(DARIOConstants.TYPE_ATTRIBUTE);
        if ((null != typeAttr) && (!typeAttr.isEmpty())) {
            parameter.setType(typeAttr);
        } 
        String maxOccursAttr = attributes.getValue(DARIOConstants.PARAMETERMAXOCCURS);
        if ((null != maxOccursAttr) && (!maxOccursAttr.isEmpty())) {
            // Occurrence bounds, index and mandatory flag are stored as the raw attribute strings;
            // none is parsed to a number or boolean here.
            parameter.setMaxOccurs(maxOccursAttr);
        }
        String minOccursAttr = attributes.getValue(DARIOConstants.PARAMETERMINOCCURS);
        if ((null != minOccursAttr) && (!minOccursAttr.isEmpty())) {
            parameter.setMinOccurs(minOccursAttr);
        }
        String indexAttr = attributes.getValue(DARIOConstants.INDEX_ATTRIBUTE);
        if ((null != indexAttr) && (!indexAttr.isEmpty())) {
            parameter.setIndex(indexAttr);
        }
        String mandatoryAttr = attributes.getValue(DARIOConstants.MANDATORY_ATTRIBUTE);
        if ((null != mandatoryAttr) && (!mandatoryAttr.isEmpty())) {
            parameter.setMandatory(mandatoryAttr);
        }
        String defaultAttr = attributes.getValue(DARIOConstants.DEFAULTVALUE_ATTRIBUTE);
        if ((null != defaultAttr) && (!defaultAttr.isEmpty())) {
            parameter.setDefaultvalue(defaultAttr);
        }  
    }

    /**
     * Starts a new access info from its attributes; its auth, old auth, API info and supported
     * product ids come later from child text in endElement.
     */
    private void parseApiAccessInfo(Attributes attributes) {
        if(null == attributes){
            return;
        }
        
        apiAccessInfo = new APIAccessInformation();
        String nameAttr = attributes.getValue(DARIOConstants.NAME_ATTRIBUTE);
        if ((null != nameAttr) && (!nameAttr.isEmpty())) {
            apiAccessInfo.setName(nameAttr);
        }
        String identifierAttr = attributes.getValue(DARIOConstants.IDENTIFIER_ATTRIBUTE);
        if ((null != identifierAttr) && (!identifierAttr.isEmpty())) {
        	// The identifier string is wrapped in a DARIOGUID, the same as for the other model
        	// objects.
        	DARIOGUID objectGuid = new DARIOGUID();
        	objectGuid.setId(identifierAttr);
        	
            apiAccessInfo.setIdentifier(objectGuid);
        }
        
        String predecessorIdAttr = attributes.getValue(DARIOConstants.PREDECESSORID_ATTRIBUTE);
        if ((null != predecessorIdAttr) && (!predecessorIdAttr.isEmpty())) {
            apiAccessInfo.setPredecessorID(predecessorIdAttr);
        }
    }

    /**
     * Fills a new API info from its attributes and, when an identifier is present, indexes it by
     * that id at once; an API info without one never enters mapiInfoHashMap.
     */
    private void parseApiInfo(Attributes attributes) {
        if(null == attributes){
            return;
        }
        
        apiInfo = new APIInfo();	
        String nameAttr = attributes.getValue(DARIOConstants.NAME_ATTRIBUTE);
        if ((null != nameAttr) && (!nameAttr.isEmpty())) {
        	apiInfo.setName(nameAttr);
        }
        String versionAttr = attributes.getValue(DARIOConstants.VERSION_ATTRIBUTE);
        if ((null != versionAttr) && (!versionAttr.isEmpty())) {
        	apiInfo.setVersion(versionAttr);
        }     
        String identifierAttr = attributes.getValue(DARIOConstants.IDENTIFIER_ATTRIBUTE);
        if ((null != identifierAttr) && (!identifierAttr.isEmpty())) {
        	DARIOGUID objectGuid = new DARIOGUID();
	        objectGuid.setId(identifierAttr);
	        apiInfo.setIdentifier(objectGuid);
	        // A repeated identifier overwrites the earlier entry, so the map keeps the last API
	        // info with that id.
	        mapiInfoHashMap.put(apiInfo.getIdentifier().getId(), apiInfo);
        }
        String baseURIAttr = attributes.getValue(DARIOConstants.BASEURI_ATTRIBUTE);
        if ((null != baseURIAttr) && (!baseURIAttr.isEmpty())) {
            apiInfo.setBaseURI(baseURIAttr);
        }
        String timeoutAttr = attributes.getValue(DARIOConstants.TIMEOUT_ATTRIBUTE);
        if ((null != timeoutAttr) && (!timeoutAttr.isEmpty())) {
            // The timeout is kept as text and not parsed to a number here.
            apiInfo.setTimeout(timeoutAttr);
        }
    }

    /**
     * Reads type, key and value of one authentication entry; each is set only when present and
     * non-empty.
     */
    private void parseAuthInfo(Attributes attributes) {
        if(null == attributes){
            return;
        }
        
        authInfo = new AuthenticationInfo();
        String typeAttr = attributes.getValue(DARIOConstants.TYPE_ATTRIBUTE);
        if ((null != typeAttr) && (!typeAttr.isEmpty())) {
            authInfo.setType(typeAttr);
        }
        String keyAttr = attributes.getValue(DARIOConstants.KEY_ATTRIBUTE);
        if ((null != keyAttr) && (!keyAttr.isEmpty())) {
            authInfo.setKey(keyAttr);
        }
        String valueAttr = attributes.getValue(DARIOConstants.VALUE_ATTRIBUTE);
        if ((null != valueAttr) && (!valueAttr.isEmpty())) {
            authInfo.setValue(valueAttr);
        }
    }

    /**
     * Fills a new API auth info from its attributes. The two dates are parsed with the shared date
     * format constant, and a parse failure is logged and stores null, so parsing goes on.
     */
    private void parseApiAuthInfo(Attributes attributes) {
        if(null == attributes){
            return;
        }
        
        apiAuthInfo = new APIAuthenticationInfo();
        String nameAttr = attributes.getValue(DARIOConstants.NAME_ATTRIBUTE);
        if ((null != nameAttr) && (!nameAttr.isEmpty())) {
            apiAuthInfo.setName(nameAttr);
        }
        
        String versionAttr = attributes.getValue(DARIOConstants.VERSION_ATTRIBUTE);
        if ((null != versionAttr) && (!versionAttr.isEmpty())) {
            apiAuthInfo.setVersion(versionAttr);
        }        
        
        String identifierAttr = attributes.getValue(DARIOConstants.IDENTIFIER_ATTRIBUTE);
        if ((null != identifierAttr) && (!identifierAttr.isEmpty())) {
            DARIOGUID objectGuid = new DARIOGUID();
            objectGuid.setId(identifierAttr);
            apiAuthInfo.setIdentifier(objectGuid);
        }
        
        String encryptedAttr = attributes.getValue(DARIOConstants.ENCRYPTED_ATTRIBUTE);
        if ((null != encryptedAttr) && (!encryptedAttr.isEmpty())) {
            // Boolean.parseBoolean gives true only for "true" in any letter case; any other
            // non-empty value, such as "yes", gives false.
            apiAuthInfo.setEncrypted(Boolean.parseBoolean(encryptedAttr));
        }
        
        String expiryDateAttr = attributes.getValue(DARIOConstants.EXPIRYDATE_ATTRIBUTE);
        if ((null != expiryDateAttr) && (!expiryDateAttr.isEmpty())) {
            Date expiryDate = null;
            // A new formatter is made for each attribute instead of being shared between calls.
            SimpleDateFormat dateFormat = new SimpleDateFormat(DARIOConstants.DATE_FORMAT_STRING);
            try {
                expiryDate = dateFormat.parse(expiryDateAttr);
            } catch (ParseException pe) {
                logger.error("Date is NULL:" + pe);
            }
            // Runs even after a failed parse, so a bad date leaves the property set to null, not
            // unset.
            apiAuthInfo.setExpiryDate(expiryDate);
        }
        
        String releaseDateAttr = attributes.getValue(DARIOConstants.RELEASEDATE_ATTRIBUTE);
        if ((null != releaseDateAttr) && (!releaseDateAttr.isEmpty())) {
            Date releaseDate = null;
            SimpleDateFormat dateFormat = new SimpleDateFormat(DARIOConstants.DATE_FORMAT_STRING);
            try {
                releaseDate = dateFormat.parse(releaseDateAttr);
            } catch (ParseException pe) {
                logger.info("Release Date is NULL:" + pe);
            }
            apiAuthInfo.setReleaseDate(releaseDate);
        }
    }

    /**
     * Fills a new product info with vendor id, identifier and name, each only when present and
     * non-empty.
     */
    private void parseProductInfo(Attributes attributes) {
        if(null == attributes){
            return;
        }
        
        productInfo = new ProductInfo();
        String vendorAttr = attributes.getValue(DARIOConstants.VENDOR_ID_ATTRIBUTE);
        if ((null != vendorAttr) && (!vendorAttr.isEmpty())) {
            productInfo.setVendorId(vendorAttr);
        }
        String identifierAttr = attributes.getValue(DARIOConstants.IDENTIFIER_ATTRIBUTE);
        if ((null != identifierAttr) && (!identifierAttr.isEmpty())) {
        	DARIOGUID objectGuid = new DARIOGUID();
        	objectGuid.setId(identifierAttr);
        	
            productInfo.setIdentifier(objectGuid);

        }
        
        String nameAttr = attributes.getValue(DARIOConstants.NAME_ATTRIBUTE);
        if ((null != nameAttr) && (!nameAttr.isEmpty())) {
            productInfo.setName(nameAttr);
        }

    }

	/**
	 * Parses the attributes of the Migration Facilitation manifest.
	 * 
	 * @param attributes
	 *            the attributes
	 */
	private void parseManifest(Attributes attributes) {
		// With null attributes no manifest is created, and getManifest stays null unless one was
		// created earlier.
		if(null == attributes){
			return;
		}
		
		manifest = new MigrationFaciliationManifest();

		String assemblingIdentifierAttr = attributes
				.getValue(DARIOConstants.ASSEMBLING_IDENTIFIER_ATTRIBUTE);
		if ((null != assemblingIdentifierAttr)
				&& (!assemblingIdentifierAttr.isEmpty())) {
			manifest.setAssemblingIdentifier(assemblingIdentifierAttr);
		}
		String groupIdentifierAttr = attributes
				.getValue(DARIOConstants.CATALOGGROUP_IDENTIFIER_ATTRIBUTE);
		if ((null != groupIdentifierAttr) && (!groupIdentifierAttr.isEmpty())) {
			manifest.setCatalogGroupIdentifier(groupIdentifierAttr);
		}
		String creationDateTimeAttr = attributes
				.getValue(DARIOConstants.CREATION_DATETIME_ATTRIBUTE);
		if ((null != creationDateTimeAttr)
				&& (!creationDateTimeAttr.isEmpty())) {
			Date creationDate = null;
			// A creation date that does not match the format is printed to standard output, not
			// logged, and null is stored.
			SimpleDateFormat dateFormat = new SimpleDateFormat(DARIOConstants.DATE_FORMAT_STRING);
			try {
				creationDate = dateFormat.parse(creationDateTimeAttr);
			} catch (ParseException pe) {
				System.out.println("Release Date is NULL:" + pe);
			}
			
			manifest.setCreationDateTime(creationDate);
		}
		
		String identifierAttr = attributes
				.getValue(DARIOConstants.IDENTIFIER_ATTRIBUTE);
		if ((null != identifierAttr) && (!identifierAttr.isEmpty())) {
			DARIOGUID objectGuid = new DARIOGUID();
			objectGuid.setId(identifierAttr);
			manifest.setIdentifier(objectGuid);
		}
		
		String predecessorIdAttr = attributes.getValue(DARIOConstants.PREDECESSORID_ATTRIBUTE);
        if ((null != predecessorIdAttr) && (!predecessorIdAttr.isEmpty())) {
        	manifest.setPredecessorID(predecessorIdAttr);
        }
        
        String versionAttr = attributes.getValue(DARIOConstants.VERSION_ATTRIBUTE);
        if ((null != versionAttr) && (!versionAttr.isEmpty())) {
        	manifest.setVersion(versionAttr);
        }
        
        String schemaVersionAttr = attributes.getValue(DARIOConstants.SCHEMAVERSION_ATTRIBUTE);
        if ((null != schemaVersionAttr) && (!schemaVersionAttr.isEmpty())) {
        	manifest.setSchemaVersion(schemaVersionAttr);
        }
        
        String releaseIdAttr = attributes.getValue(DARIOConstants.RELEASEID_ATTRIBUTE);
        if ((null != releaseIdAttr) && (!releaseIdAttr.isEmpty())) {
        	manifest.setReleaseID(releaseIdAttr);
        }
        
	}

	/**
	 * Each check below is independent rather than else-if, and each compares the popped name.
	 * Finished objects are attached to the parent that is still open, and the current field is
	 * cleared so the next sibling starts fresh.
	 */
	@Override
	public void endElement(String uri, String localName, String qName) {
		String currentElement = DARIOConstants.EMPTY;

		// Guards against popping an empty stack when end tags outnumber start tags.
		if (elementStack.size() > 0) {
			currentElement = elementStack.pop();
		}
        if (currentElement.equalsIgnoreCase(DARIOConstants.API_Parameter)) {
            // Adds the finished parameter to the list of the enclosing Parameters element.
            parameterList.add(parameter);
            parameter = null;
        }
        if (currentElement.equalsIgnoreCase(DARIOConstants.API_Parameters)) {
            // Gives the container the list built from its parameter children.
            parameters.setmParameterList(parameterList);
        }
        // Child text elements write into the access info created when its enclosing start tag was
        // seen. textContent holds the whole text of the element.
        if (currentElement.equalsIgnoreCase(DARIOConstants.AUTH_INFO_IDENTIFIER_ID)) {
            // textContent here is the full text gathered since this element opened, wrapped as a
            // GUID on the open access info.
            DARIOGUID objectGuid = new DARIOGUID();
            objectGuid.setId(textContent);
            apiAccessInfo.setAuthenticationInfoIdentifierID(objectGuid);
        }
        if (currentElement.equalsIgnoreCase(DARIOConstants.OLD_AUTH_INFO_IDENTIFIER_IDs)) {
            // The comma-separated list is kept as raw text here and split only when the access
            // info element closes.
            apiAccessInfo.setOldAuthenticationInfoIdentifierIDs(textContent);
        }
        if (currentElement.equalsIgnoreCase(DARIOConstants.API_INFO_IDENTIFIER_ID)) {
            DARIOGUID objectGuid = new DARIOGUID();
            objectGuid.setId(textContent);            
            apiAccessInfo.setaPIInfoIdentifierID(objectGuid);
        }
        if (currentElement.equalsIgnoreCase(DARIOConstants.SUPPORTED_PRODUCT_ID)) {
            // The setter receives the raw text, and getSupportedProductsIDs later yields DARIOGUID
            // items, so APIAccessInformation does the conversion.
            apiAccessInfo.setSupportedProductsIDs(textContent);
        }        
        if (currentElement.equalsIgnoreCase(DARIOConstants.API_ACCESS_INFO)){
        	// Process API Access Info
            // Map old auth info id to new auth info id.
        	
            String[] oldAuthKeys = apiAccessInfo.getOldAuthenticationInfoIdentifierIDs().split(",");
            // For one access info, maps each old auth id to the new auth id. For example, old ids
            // "a1,a2" with new id "n1" give {a1:n1, a2:n1}. The split does not trim, so "a1, a2"
            // yields the key " a2".
            Map<String,String> oldAuth_To_NewAuthKeyMap = new HashMap<String,String>();
            Map<String,Map<String, String>> apiInfo_To_oldAuth_To_NewAuthKeyMap = new HashMap<String, Map<String,String>>();
            for(String oldAuthKey : oldAuthKeys){
            	// mOldKeyToNewKey is shared by all access infos, so an old id named by a later
            	// access info takes that one's new id.
            	mOldKeyToNewKey.put(oldAuthKey, apiAccessInfo.getAuthenticationInfoIdentifierID().getId());
            	oldAuth_To_NewAuthKeyMap.put(oldAuthKey,apiAccessInfo.getAuthenticationInfoIdentifierID().getId());
            }
            
            // The outer key is the API info id, so each product maps to {apiId: {oldAuth:
            // newAuth}}.
            apiInfo_To_oldAuth_To_NewAuthKeyMap.put(apiAccessInfo.getaPIInfoIdentifierID().getId(), oldAuth_To_NewAuthKeyMap);            
            
            // Link each supported product id to the access info and its auth key mapping
            for (DARIOGUID productGUID : apiAccessInfo.getSupportedProductsIDs()) {
                // Every supported product points at this same access info and the same nested map
                // object. A product listed by two access infos keeps the later one in both maps.
                mSupportedProductID_To_APIAccessInfoObject.put(productGUID.getId(), apiAccessInfo);
                mproduct_APIAccess_Map.put(productGUID.getId(), apiInfo_To_oldAuth_To_NewAuthKeyMap);
            }                              
            // Collected for the manifest, which receives the list when it closes.
            apiAccessinfoList.add(apiAccessInfo);
        }         
        // Attaches the most recent Parameters container, or null if none opened since the previous
        // API info closed, then resets both fields.
        if (currentElement.equalsIgnoreCase(DARIOConstants.API_INFO)) {
     		//Build API Info
        	// update the parameters information
        	apiInfo.setParamters(parameters);
        	// Cleared so that a later API info without a Parameters child does not pick up this
        	// container.
        	parameters = null;
        	APIInfoList.add(apiInfo);
        	apiInfo = null;
        }
        // The dictionary gets the list of every API info closed so far.
        if (currentElement.equalsIgnoreCase(DARIOConstants.API_INFODICTIONARY)) {
        	//Build API info dictionary
        	apiInfoDictionary.setApiInfo(APIInfoList);
        }        
        // Moves the finished authentication entry into the list for the enclosing API auth info.
        if (currentElement.equalsIgnoreCase(DARIOConstants.AUTH_INFO)) {
        	//Build Auth info here
        	authList.add(authInfo);
        	authInfo = null;
        }
        
        // Hands authList over and then starts a new list, so each API auth info gets only the
        // AuthenticationInfo entries closed since the previous one closed.
        if (currentElement.equalsIgnoreCase(DARIOConstants.API_AUTH_INFO)) {
            //Build API Auth info here
			apiAuthInfo.setmAuthenticationInfoObj(authList);
			authList = new ArrayList<AuthenticationInfo>();
			// Keyed by identifier id, read from the identifier attribute at the start tag.
			mapiAuth_HashMap.put(apiAuthInfo.getIdentifier().getId(), apiAuthInfo);
            APIAuthenticationInfoList.add(apiAuthInfo);
            apiAuthInfo = null;
        }
        // The dictionary gets every API auth info closed so far.
        if (currentElement.equalsIgnoreCase(DARIOConstants.AUTH_INFO_DICTIONARY)) {
            //Build Auth Info Dictionary here                 
       	    authInfoDictionary.setApiKeyInfo(APIAuthenticationInfoList);
        }
        // Stores the finished product by identifier id and also adds it to the ordered list.
        if (currentElement.equalsIgnoreCase(DARIOConstants.PRODUCT_INFO)) {
            //Build product info here
        	mprod_HashMap.put(productInfo.getIdentifier().getId(), productInfo);
            productInfoList.add(productInfo);
            productInfo = null;
        }
        // The dictionary gets the product list gathered so far.
        if (currentElement.equalsIgnoreCase(DARIOConstants.PRODUCT_INFODICTIONARY)) {
            //Build product info dictionary here
       	    productInfoDictionary.setList_ProductInfo(productInfoList);
        }
		// Attaches whichever three dictionaries are open, then clears them. A dictionary that
		// never appeared inside the collection is passed as null.
		if (currentElement.equalsIgnoreCase(DARIOConstants.DICTIONARY_COLLECTION)) {
			//Build Dictionary collection here
			dictionaryCollection.setMprodInfoDictionary(productInfoDictionary);
			dictionaryCollection.setMauthInfoDictionary(authInfoDictionary);
			dictionaryCollection.setMaPIInfoDictionary(apiInfoDictionary);
		    productInfoDictionary =null;
		    authInfoDictionary =null;
		    apiInfoDictionary = null;
		}
		// Finishes the manifest with the collection and the list of all access infos. After this,
		// getManifest returns the full graph.
		if (currentElement.equalsIgnoreCase(DARIOConstants.MIGRATIONFACILIATIONMANIFEST)) {
			//Build Migration facilitation manifest here
			manifest.setDictionaryCollection(dictionaryCollection);
			manifest.setObject_list_APIAccessInfo(apiAccessinfoList);
			dictionaryCollection = null;
			apiAccessInfo = null;
		}
		
		
	}
	
	/**
	 * SAX may deliver one element's text in several chunks, so each call appends to the buffer.
	 * For example, "ab" then "cd" gives "abcd". The buffer is cleared only at the next start tag.
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// Text may arrive in several callbacks, so each one appends to the stored text.
		this.textContent = this.textContent + new String(ch, start, length);
	}

	/**
	 * Returns the migration facilitation manifest object.
	 * 
	 * @return Returns the migration facilitation manifest object.
	 */
	public MigrationFaciliationManifest getManifest() {
		// Null before parsing, or if the document had no manifest element.
		return this.manifest;
	}
	
}
