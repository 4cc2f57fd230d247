/*
 * Request body with two strings, the collection entry id and the user token, each null until its
 * setter runs.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 类请求删除收藏内容
 *
 */

public class ReDeleteCollect {
	// *该条收藏的id
	private String collectionId;
	// 用户的Toekn
	private String tokenId;

	public String getCollectionId() {
		return collectionId;
	}

	public void setCollectionId(String collectionId) {
		this.collectionId = collectionId;
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}
}
