// Stand-in for the ad SDK (no registry serves it, and no ad service runs here): the dislike
// callback that an express ad's close control calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike
{
    interface DislikeInteractionCallback
    {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
