// Stand-in for the ad SDK (no registry serves it, and no ad service runs here): its entry point.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk
{
    private static final TTAdManager sAdManager = new TTAdManager();

    public static TTAdManager getAdManager()
    {
        return sAdManager;
    }
}
