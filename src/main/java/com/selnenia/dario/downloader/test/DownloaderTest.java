/*
 * Runs a manual end-to-end check from main. It sets up console logging and gets a catalog parser
 * from the invoker. It then passes that one parser to the key manager (to ask whether a newer key
 * exists and to fetch key data) and to APIInformationImpl (to fetch API information for a fixed
 * API identifier), logging each result.
 */
package com.selnenia.dario.downloader.test;

import com.selnenia.dario.APIEndPoints.APIInformationImpl;
import com.selnenia.dario.APIEndPoints.APIInvokerImpl;
import com.selnenia.dario.APIEndPoints.APIKeyManagerImpl;
import com.selnenia.dario.catalog.DARIOCatalogSAXParser;
import com.selnenia.dario.model.APIAuthenticationInfo;
import com.selnenia.dario.model.APIInfo;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class DownloaderTest {

	private static final Logger log = Logger.getLogger(DownloaderTest.class);

	public static void main(String[] args) throws Exception {
		String apiGuid = "6c01c35a-66f6-4606-83fb-4052e6611a23";
		String apiInfoId = "80d293d6-c8e6-4f5e-92ea-35eb0c01f8a1";
		String keyId = "bbe8e1a6-991d-41cb-b6c2-c06323772bd1";

		// This must run before the first log call so that log4j has a console appender on the root
		// logger; without it the info lines below go nowhere.
		BasicConfigurator.configure();
		APIInvokerImpl apiInvokerObjImpl = new APIInvokerImpl();
		// Every later call uses the parser returned here, so this step must come first.
		DARIOCatalogSAXParser catalogParser = apiInvokerObjImpl.Initialize(null);
		APIKeyManagerImpl apiKeyManagerAPI = new APIKeyManagerImpl();
		log.info("Is New Key Available: "
				+ apiKeyManagerAPI.IsNewKeyAvailable(catalogParser, keyId));

		APIAuthenticationInfo apiAuthInfoObj = apiKeyManagerAPI.GetKey(catalogParser,
				keyId, apiInfoId, apiGuid);
		// GetKey may return null; the check keeps the log line from dereferencing a missing
		// result.
		if (apiAuthInfoObj != null) {
			log.info("New Key: " + apiAuthInfoObj.getmAuthenticationInfoObj());
		}
		APIInformationImpl apiInfoObj = new APIInformationImpl();
		APIInfo apiInfo = apiInfoObj.GetAPIInfo(catalogParser, apiGuid);
		if (apiInfo != null) {
			// toString nests the Parameters and Parameter output, so the whole parameter list
			// appears on this one log line.
			log.info("Latest API Info: " + apiInfo.toString());
		}

	}

}
