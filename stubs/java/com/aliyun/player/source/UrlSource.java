// Stand-in for the Aliyun player SDK: the address to play.
package com.aliyun.player.source;

public class UrlSource {
    public void setUri(String uri) {
    }
}
