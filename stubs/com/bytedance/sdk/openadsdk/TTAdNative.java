// Stand-in for the ad SDK (no registry serves it, and no ad service runs here): the ad loader.
// Every load answers later on the main looper, whatever thread it was called from, as the real
// SDK does: onError for a null or empty code id, otherwise one plain ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public class TTAdNative
{
    public interface RewardVideoAdListener
    {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener
    {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener
    {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    private static final int ERROR_NO_CODE_ID = 40004;
    private static final String ERROR_NO_CODE_ID_MESSAGE = "code id is empty";

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context)
    {
        mContext = context;
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (TextUtils.isEmpty(adSlot.codeId))
                {
                    listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MESSAGE);
                    return;
                }
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
                // Here onRewardVideoCached follows the load at once, in the same posted task. The
                // real SDK reports caching only after the video has downloaded, so that step comes
                // later there.
                listener.onRewardVideoCached();
            }
        });
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener)
    {
        loadExpressAd(adSlot, listener);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener)
    {
        loadExpressAd(adSlot, listener);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener)
    {
        loadExpressAd(adSlot, listener);
    }

    /** The load timeout never runs out here: the answer is posted at once. */
    public void loadSplashAd(final AdSlot adSlot, final SplashAdListener listener, int timeOut)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (TextUtils.isEmpty(adSlot.codeId))
                {
                    listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MESSAGE);
                    return;
                }
                TTSplashAd ad = new TTSplashAd(mContext);
                listener.onSplashAdLoad(ad);
                ad.show();
            }
        });
    }

    private void loadExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (TextUtils.isEmpty(adSlot.codeId))
                {
                    listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MESSAGE);
                    return;
                }
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(mContext, adSlot)));
            }
        });
    }
}
