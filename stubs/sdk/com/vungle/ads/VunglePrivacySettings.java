// Stand-in for the Vungle (Liftoff) SDK: VunglePrivacySettings (keeps the GDPR status).
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static boolean gdprOptIn;
    private static String gdprMessageVersion;

    private VunglePrivacySettings() {}

    public static void setGDPRStatus(boolean optIn, String messageVersion) {
        gdprOptIn = optIn;
        gdprMessageVersion = messageVersion;
    }
}
