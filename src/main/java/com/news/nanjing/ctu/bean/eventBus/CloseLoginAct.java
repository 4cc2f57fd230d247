/*
 * Empty marker class with no fields; only its type carries meaning.
 */
package com.news.nanjing.ctu.bean.eventBus;

public class CloseLoginAct {
}
