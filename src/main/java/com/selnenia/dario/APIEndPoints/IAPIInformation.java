/*
 * Contract for looking up the API information tied to a product id in a parsed catalog.
 */
package com.selnenia.dario.APIEndPoints;

import com.selnenia.dario.catalog.DARIOCatalogSAXParser;
import com.selnenia.dario.model.APIInfo;

public interface IAPIInformation {
	
  public APIInfo GetAPIInfo(DARIOCatalogSAXParser objDARIOCatalogSAXParser, String product);
 
}
