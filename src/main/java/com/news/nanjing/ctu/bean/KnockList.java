/*
 * Request body with only a status, which can be set but not read back.
 */
package com.news.nanjing.ctu.bean;

/**
 * 请求我的爆料，按状态过滤（2 为未查看）
 */
public class KnockList {

    private int status;

    public void setStatus(int status) {
        this.status = status;
    }
}
