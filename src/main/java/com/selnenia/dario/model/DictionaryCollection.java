/*
 * Groups the product, authentication and API dictionaries under one object, which
 * MigrationFaciliationManifest holds. The getters return the fields as stored, so any of them may
 * be null until set. Null-check getMauthInfoDictionary before calling getApiKeyInfo on it.
 */
package com.selnenia.dario.model;

public class DictionaryCollection {
	private ProductInfoDictionary mprodInfoDictionary;

	private AuthenticationInfoDictionary mauthInfoDictionary;

	private APIInfoDictionary maPIInfoDictionary;

	public ProductInfoDictionary getMprodInfoDictionary() {
		return this.mprodInfoDictionary;
	}

	public void setMprodInfoDictionary(
			ProductInfoDictionary mprodInfoDictionary) {
		this.mprodInfoDictionary = mprodInfoDictionary;
	}

	public AuthenticationInfoDictionary getMauthInfoDictionary() {
		return this.mauthInfoDictionary;

	}

	public void setMauthInfoDictionary(
			AuthenticationInfoDictionary mauthInfoDictionary) {
		this.mauthInfoDictionary = mauthInfoDictionary;
	}

	public APIInfoDictionary getMaPIInfoDictionary() {
		return this.maPIInfoDictionary;
	}

	public void setMaPIInfoDictionary(APIInfoDictionary maPIInfoDictionary) {
		this.maPIInfoDictionary = maPIInfoDictionary;
	}
}
