package com.selnenia.dario.APIEndPoints;

import com.selnenia.dario.catalog.DARIOCatalogSAXParser;
import com.selnenia.dario.model.APIAuthenticationInfo;

import java.util.Map;

import org.apache.log4j.Logger;

public class APIKeyManagerImpl implements IAPIKeyManager{

  private static final Logger logger = Logger.getLogger(APIKeyManagerImpl.class);

  public APIKeyManagerImpl() {
  }

  public String defaultApiKey = "";
  public String defaultProductKey = "";
  public String defaultIdentifier = "";

  public void initialize(String apiKey, String productKey, String identifier) {
    defaultApiKey = apiKey;
    defaultProductKey = productKey;
    defaultIdentifier = identifier;
  }

  @Override
  public boolean IsNewKeyAvailable (DARIOCatalogSAXParser oParser, String pAPIKey)
  {
    return oParser.mOldKeyToNewKey.containsKey(pAPIKey);
  }

  @Override
  public APIAuthenticationInfo GetKey (DARIOCatalogSAXParser oParser, String pKey,
                                       String pApiInfoID, String pProductID)
  {
    logger.info("Old Key: " + pKey + ", apiId: " + pApiInfoID + ", productId: " + pProductID);

    String newKey = null;
    APIAuthenticationInfo key = null;
    if( pKey != null && oParser != null) {

      if(hasProduct(oParser, pProductID)) {
        if(hasApiAccess(oParser, pProductID, pApiInfoID)) {
          if( isKeyMapped(oParser, pProductID, pApiInfoID, pKey) ) {
            Map<String, String> keyMap = oParser.mproduct_APIAccess_Map.get(pProductID).get(pApiInfoID);
            do {
              newKey = keyMap.get(pKey);
              APIAuthenticationInfo newObject = oParser.mapiAuth_HashMap.get(newKey);
              if( newObject != null)
                pKey = newObject.getIdentifier().toString();
              else
                break;
              //If the newkey found in the oldkey position and part of indentifier then this is current Key.
            } while(keyMap.containsKey(pKey));
            key = oParser.mapiAuth_HashMap.get(newKey);
            if(key != null){
              return key;
            } else {
              logger.error("auth info object is not available.");
            }
          } else {
            logger.info("input key or current using key  is the latest one.");
          }

        } else {
          logger.error(" input apiId is not found.");
        }
      } else {
        logger.error(" input productId not valid.");
      }
    } else{
      logger.info("The Paramter Key Identifier is null!!!");
    }

    return key;
  }

  /**
   * Check Product is available in list or not.
   * @param oParser - DARIO Catalog Parser
   * @param productId - Product Id
   * @return true if the product is available, otherwise false.
   */
  private boolean hasProduct(DARIOCatalogSAXParser oParser, String productId) {
    return oParser.mproduct_APIAccess_Map.containsKey(productId);
  }

  /**
   * Check API Info still available in Product Map or not.
   * @param oParser - DARIO Catalog Parser
   * @param productId - Product Id
   * @param apiInfo - APIInforIdentifier
   * @return  true: if both available False, otherwise.
   */
  private boolean hasApiAccess(DARIOCatalogSAXParser oParser, String productId, String apiInfo) {
    return oParser.mproduct_APIAccess_Map.get(productId).containsKey(apiInfo);
  }

  /**Check Key management contains or not for APIInfoIdentifier and product
   * @param oParser  DataObject
   * @param productId product Id
   * @param apiInfoIdentifier  API Info Identifier
   * @return true if it conatains pKey as Old Key in Mapping table,
   *         false means same identifier considered as access group.
   */
  private boolean isKeyMapped(DARIOCatalogSAXParser oParser, String productId,
      String apiInfoIdentifier, String pKey) {
    return oParser.mproduct_APIAccess_Map.get(productId).get(apiInfoIdentifier).containsKey(pKey);
  }


}
