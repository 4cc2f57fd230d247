/*
 * Holds one boolean flag, false until setScro changes it.
 */
package com.news.nanjing.ctu.bean.eventBus;

/**
 * 这是一个传递消息的BEAN
 */

public class OnScrool {
	private boolean isScro;

	public boolean isScro() {
		return isScro;
	}

	public void setScro(boolean scro) {
		isScro = scro;
	}
}
