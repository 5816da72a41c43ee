/*
 * Finds the API description for a product in an already parsed catalog. GetAPIInfo checks its
 * inputs, then walks each access-information entry of the parser's manifest and each supported
 * product id on it. The first match whose identifier id is non-null is looked up in the parser's
 * API-info map and returned. Null comes back on any failed check or when nothing matches.
 */
package com.selnenia.dario.APIEndPoints;

import com.selnenia.dario.catalog.DARIOCatalogSAXParser;
import com.selnenia.dario.model.APIAccessInformation;
import com.selnenia.dario.model.APIInfo;
import com.selnenia.dario.model.DARIOGUID;

import org.apache.log4j.Logger;

public class APIInformationImpl implements IAPIInformation {

  private static final Logger logger = Logger.getLogger(APIInformationImpl.class);

  @Override
  public APIInfo GetAPIInfo(DARIOCatalogSAXParser oParser, String pProductID) {

    // isNullOrEmpty returns true for a non-empty product id
    if (!isNullOrEmpty(pProductID)) {
      logger.error("product is not valid");
      return null;
    }

    if (oParser == null) {
      logger.error("API SAX parser object is null");
      return null;
    }

    // An empty API-info map returns null before the manifest is scanned at all.
    if (oParser.mapiInfoHashMap.isEmpty()) {
      logger.error("API Dictionary... empty" + oParser.mapiInfoHashMap.keySet());
      return null;
    }

    // Entries are scanned in manifest order, so the first product match with a non-null identifier
    // decides the result.
    for (APIAccessInformation apiAccessInfo : oParser.getManifest().getObject_list_APIAccessInfo()) {

      for (DARIOGUID darioguid : apiAccessInfo.getSupportedProductsIDs()) {
        if (darioguid.getId().equals(pProductID)) {

          String apiInfoId = apiAccessInfo.getaPIInfoIdentifierID().getId();
          if (apiInfoId != null) {
            // Whatever the map holds for this id, null included, is returned without further
            // checks.
            APIInfo apiInfo = oParser.mapiInfoHashMap.get(apiInfoId);
            logger.info("API information is available");
            return apiInfo;
          } else {
            // A null identifier does not end the search; later ids and entries are still checked.
            logger.error("API identifier information is null or empty");
          }
        }
      }
    }

    return null;
  }

  public static boolean isNullOrEmpty(String s) {
    return (!(s == null || s.isEmpty()));
  }

}
