/*
 * Checks what loadDarioCatalog reads from the catalog.xml test resource. It also checks the key
 * and API lookups that APIKeyManagerImpl and APIInformationImpl run over the parser it returns.
 * Every test shares one freshly loaded parser built in the @Before method.
 */
package com.selnenia.dario.APIEndPoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selnenia.dario.catalog.DARIOCatalogSAXParser;
import com.selnenia.dario.model.APIAuthenticationInfo;
import com.selnenia.dario.model.APIInfo;
import com.selnenia.dario.model.DARIOConstants;
import com.selnenia.dario.model.MigrationFaciliationManifest;

import java.io.File;
import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Test;

public class CatalogLookupTest {

  private DARIOCatalogSAXParser mParser;

  @Before
  public void loadCatalog() throws Exception {
    // Converting through a URI turns escapes such as %20 back into real characters, so
    // loadDarioCatalog gets a usable file path.
    String file = new File(getClass().getResource("/catalog.xml").toURI()).getPath();
    mParser = new APIInvokerImpl().loadDarioCatalog(file);
  }

  @Test
  public void loadDarioCatalogFillsManifestAndMaps() {
    MigrationFaciliationManifest manifest = mParser.getManifest();
    assertEquals("m-1", manifest.getIdentifier().getId());
    assertEquals("prod-1", manifest.getDictionaryCollection().getMprodInfoDictionary()
        .getList_ProductInfo().get(0).getIdentifier().getId());
    assertEquals(1, manifest.getObject_list_APIAccessInfo().size());
    assertEquals("Product One", mParser.mprod_HashMap.get("prod-1").getName());
    // Two old keys lead to the same new key, so the map is many to one.
    assertEquals("key-new", mParser.mOldKeyToNewKey.get("key-old1"));
    assertEquals("key-new", mParser.mOldKeyToNewKey.get("key-old2"));
    // The new key carries two authentication entries.
    assertEquals(2, mParser.mapiAuth_HashMap.get("key-new").getmAuthenticationInfoObj().size());
    // The lookup is nested: product, then API, then old key, ending in the new key.
    assertEquals("key-new", mParser.mproduct_APIAccess_Map.get("prod-1").get("api-1").get("key-old1"));
    assertEquals("Search", mParser.mapiInfoHashMap.get("api-1").getName());
  }

  @Test
  public void isNewKeyAvailableOnlyForListedOldKeys() {
    APIKeyManagerImpl keyManager = new APIKeyManagerImpl();
    assertTrue(keyManager.IsNewKeyAvailable(mParser, "key-old2"));
    // The new key is not itself an old key, so no newer key is reported for it.
    assertFalse(keyManager.IsNewKeyAvailable(mParser, "key-new"));
  }

  @Test
  public void getKeyReturnsTheNewKeyWithItsDates() throws Exception {
    APIAuthenticationInfo key = new APIKeyManagerImpl().GetKey(mParser, "key-old1", "api-1", "prod-1");
    // The expected dates are parsed with the same format the catalog uses, so the test does not
    // depend on how a Date prints.
    SimpleDateFormat dateFormat = new SimpleDateFormat(DARIOConstants.DATE_FORMAT_STRING);
    assertEquals("key-new", key.getIdentifier().toString());
    assertEquals("abc123", key.getmAuthenticationInfoObj().get(0).getValue());
    assertEquals(dateFormat.parse("2026-12-01T10:00:00"), key.getReleaseDate());
    assertEquals(dateFormat.parse("2027-06-30T23:59:59"), key.getExpiryDate());
  }

  @Test
  public void getKeyReturnsNullWhenNothingMatches() {
    APIKeyManagerImpl keyManager = new APIKeyManagerImpl();
    // Each call changes one argument from the matching case; a null old key yields null rather
    // than an exception.
    assertNull(keyManager.GetKey(mParser, "key-old1", "api-1", "prod-unknown"));
    assertNull(keyManager.GetKey(mParser, "key-old1", "api-other", "prod-1"));
    assertNull(keyManager.GetKey(mParser, "key-new", "api-1", "prod-1"));
    assertNull(keyManager.GetKey(mParser, null, "api-1", "prod-1"));
  }

  @Test
  public void getAPIInfoReturnsTheProductsAPIInfo() {
    APIInfo apiInfo = new APIInformationImpl().GetAPIInfo(mParser, "prod-1");
    assertEquals("api-1", apiInfo.getIdentifier().getId());
    // The second parameter is checked so that both its name and its default value are read.
    assertEquals("limit", apiInfo.getParamters().getmParameterList().get(1).getName());
    assertEquals("10", apiInfo.getParamters().getmParameterList().get(1).getDefaultvalue());
  }

  @Test
  public void getAPIInfoReturnsNullForEmptyOrUnknownProduct() {
    APIInformationImpl apiInformation = new APIInformationImpl();
    // An empty product id is treated like an unknown one and gives null.
    assertNull(apiInformation.GetAPIInfo(mParser, ""));
    assertNull(apiInformation.GetAPIInfo(mParser, "prod-unknown"));
  }
}
