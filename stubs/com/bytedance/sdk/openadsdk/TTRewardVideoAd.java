// Stand-in for the ad SDK (no registry serves it, and no ad service runs here): a rewarded video.
// Showing it plays the whole video at once: its events reach, on the main looper, the listener
// set by then.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd
{
    public interface RewardAdInteractionListener
    {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    private final AdSlot mAdSlot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener mListener;

    TTRewardVideoAd(AdSlot adSlot)
    {
        mAdSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener)
    {
        mListener = listener;
    }

    /** The stand-in's ads are never downloads, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener)
    {
    }

    public void showRewardVideoAd(Activity activity)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mListener == null)
                {
                    return;
                }
                mListener.onAdShow();
                mListener.onVideoComplete();
                mListener.onRewardVerify(true, mAdSlot.rewardAmount, mAdSlot.rewardName);
                mListener.onAdClose();
            }
        });
    }
}
