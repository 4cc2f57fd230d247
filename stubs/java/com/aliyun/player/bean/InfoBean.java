// Stand-in for the Aliyun player SDK: a playback note (the stand-in sends none).
package com.aliyun.player.bean;

public class InfoBean {
}
