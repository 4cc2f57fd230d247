/*
 * Holds two strings, the latest app version and a url, each null until its setter runs; no
 * comparison of versions happens here.
 */
package com.news.nanjing.ctu.data;

public class VersionData {

	private String appLatestVersion;
	private String url;

	public String getAppLatestVersion() {
		return appLatestVersion;
	}

	public void setAppLatestVersion(String appLatestVersion) {
		this.appLatestVersion = appLatestVersion;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
