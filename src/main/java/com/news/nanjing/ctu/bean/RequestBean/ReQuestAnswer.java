/*
 * Request body holding a single hostpotId string, null until set.
 */
package com.news.nanjing.ctu.bean.RequestBean;

public class ReQuestAnswer {
	//回答id
	private String hostpotId;

	public String getHostpotId() {
		return hostpotId;
	}

	public void setHostpotId(String hostpotId) {
		this.hostpotId = hostpotId;
	}
}
