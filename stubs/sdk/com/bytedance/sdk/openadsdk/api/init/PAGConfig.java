// Stand-in for the Pangle SDK: PAGConfig (keeps the GDPR consent).
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    private static int gdprConsent = -1;

    private PAGConfig() {}

    public static void setGDPRConsent(int consent) {
        gdprConsent = consent;
    }
}
