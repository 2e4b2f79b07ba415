/*
 * Click handler that stores on the enclosing video view's b_3 whether a TextView or another view
 * was clicked, then picks one of two click paths by the reward template mode.
 */
package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.a;

final class MBridgeVideoView$12$1 extends a {
    final MBridgeVideoView$12 outer;

    MBridgeVideoView$12$1(final MBridgeVideoView$12 outer) {
        super();
        this.outer = outer;
    }

    @Override
    protected final void onNoDoubleClick(final View view) {
        // A null view fails instanceof and records source 2.
        if (view instanceof TextView) {
            this.outer.this$0.b_3.setTriggerClickSource(1);
        }
        else {
            this.outer.this$0.b_3.setTriggerClickSource(2);
        }
        // A null template mode falls through to the "video_play_click" path.
        if (this.outer.this$0.b_3.getRewardTemplateMode() != null && this.outer.this$0.b_3.getRewardTemplateMode().f() == 902) {
            MBridgeVideoView.access$18700(this.outer.this$0);
        }
        else {
            MBridgeVideoView.access$18800(this.outer.this$0, "video_play_click");
        }
    }
}
