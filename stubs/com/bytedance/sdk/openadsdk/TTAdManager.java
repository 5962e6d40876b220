// Stand-in for the ad SDK (no registry serves it, and no ad service runs here): the manager that
// TTAdSdk.getAdManager() returns.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager
{
    /** The stand-in needs no permission, so there is nothing to ask for. */
    public void requestPermissionIfNecessary(Context context)
    {
    }

    public TTAdNative createAdNative(Context context)
    {
        return new TTAdNative(context);
    }
}
