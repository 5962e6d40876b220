// Stand-in for the ad SDK (no registry serves it, and no ad service runs here): its constants.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant
{
    int VERTICAL = 1;

    /** A click opens a page: the stand-in's ads are all of this type. */
    int INTERACTION_TYPE_BROWSER = 2;
    /** A click downloads an app. */
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
