package com.news.nanjing.ctu.ui.globle;

import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Video settings for the live broadcast. Named apart from io.agora.rtc.Constants; AgoraManager
 * reads element 0 of each array.
 */
public class Constants1 {
    public static VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS = new VideoEncoderConfiguration.VideoDimensions[]{
            new VideoEncoderConfiguration.VideoDimensions(640, 360)
    };
    //镜像模式：自动、开启、关闭
    public static int[] VIDEO_MIRROR_MODES = new int[]{0, 1, 2};
}
