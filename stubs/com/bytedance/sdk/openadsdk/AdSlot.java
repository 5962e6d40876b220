// Stand-in for the ad SDK (no registry serves it, and no ad service runs here): the request that
// TTSdk builds, holding what the stand-in's loader reads.
package com.bytedance.sdk.openadsdk;

public class AdSlot
{
    String codeId;
    float expressViewWidth;
    float expressViewHeight;
    String rewardName;
    int rewardAmount;

    public static class Builder
    {
        private final AdSlot mAdSlot = new AdSlot();

        public Builder setCodeId(String codeId)
        {
            mAdSlot.codeId = codeId;
            return this;
        }

        /** Width and height in dp of the express ad's view. */
        public Builder setExpressViewAcceptedSize(float width, float height)
        {
            mAdSlot.expressViewWidth = width;
            mAdSlot.expressViewHeight = height;
            return this;
        }

        public Builder setRewardName(String rewardName)
        {
            mAdSlot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount)
        {
            mAdSlot.rewardAmount = rewardAmount;
            return this;
        }

        // The stand-in serves one plain ad whatever these ask for, so they change nothing.
        public Builder setSupportDeepLink(boolean supportDeepLink)
        {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height)
        {
            return this;
        }

        public Builder setAdCount(int adCount)
        {
            return this;
        }

        public Builder setUserID(String userID)
        {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra)
        {
            return this;
        }

        public Builder setOrientation(int orientation)
        {
            return this;
        }

        public AdSlot build()
        {
            return mAdSlot;
        }
    }
}
