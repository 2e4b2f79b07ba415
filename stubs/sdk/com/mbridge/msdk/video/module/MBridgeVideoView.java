// Stand-in for the Mintegral (MBridge) SDK: MBridgeVideoView, only what MBridgeVideoView$12$1 reads.
package com.mbridge.msdk.video.module;

/**
 * Both access methods have empty bodies, and b_3 starts null.
 */
public class MBridgeVideoView {
    Campaign b_3;

    static void access$18700(MBridgeVideoView view) {}

    static void access$18800(MBridgeVideoView view, String event) {}

    static class Campaign {
        private int triggerClickSource;
        private TemplateMode rewardTemplateMode;

        void setTriggerClickSource(int source) {
            triggerClickSource = source;
        }

        TemplateMode getRewardTemplateMode() {
            return rewardTemplateMode;
        }
    }

    static class TemplateMode {
        private int mode;

        int f() {
            return mode;
        }
    }
}
