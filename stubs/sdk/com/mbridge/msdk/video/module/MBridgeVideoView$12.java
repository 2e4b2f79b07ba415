// Stand-in for the Mintegral (MBridge) SDK: MBridgeVideoView$12, the outer object of MBridgeVideoView$12$1.
package com.mbridge.msdk.video.module;

final class MBridgeVideoView$12 {
    final MBridgeVideoView this$0;

    MBridgeVideoView$12(MBridgeVideoView view) {
        this$0 = view;
    }
}
