// Stand-in for the Agora RTC SDK: where a user's video would be drawn (the arguments are not kept).
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public VideoCanvas(View view, int renderMode, int uid, int mirrorMode) {
    }
}
