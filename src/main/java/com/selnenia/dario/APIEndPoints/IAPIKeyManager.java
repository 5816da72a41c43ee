/*
 * Contract for key rotation queries on a parsed catalog: whether a key has a replacement, and
 * resolving the replacement's authentication information.
 */
package com.selnenia.dario.APIEndPoints;

import com.selnenia.dario.catalog.DARIOCatalogSAXParser;
import com.selnenia.dario.model.APIAuthenticationInfo;

public interface IAPIKeyManager {

  public boolean IsNewKeyAvailable (DARIOCatalogSAXParser objDARIOCatalogSAXParser, String pAPIKey);
  
  public APIAuthenticationInfo GetKey (DARIOCatalogSAXParser objDARIOCatalogSAXParser, String pKey, String pApiInfoID, String pProductID);
}
