/*
 * Reply to getVersion; data is parsed as VersionData.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.VersionData;

/**
 * 最新版本
 */
public class VersionBean extends NetBean {

    private VersionData data;

    public VersionData getData() {
        return data;
    }
}
