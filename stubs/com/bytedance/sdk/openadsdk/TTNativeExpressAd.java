// Stand-in for the ad SDK (no registry serves it, and no ad service runs here): an express ad
// (banner, interstitial or native). It renders as a plain coloured view of the slot's size with a
// close control, which calls the dislike callback as a real ad's dislike button does.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public class TTNativeExpressAd
{
    public interface ExpressAdInteractionListener
    {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private static final int ERROR_DESTROYED = 40005;

    private final Context mContext;
    private final AdSlot mAdSlot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ExpressAdInteractionListener mListener;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;
    private boolean mDestroyed = false;

    TTNativeExpressAd(Context context, AdSlot adSlot)
    {
        mContext = context;
        mAdSlot = adSlot;
    }

    /** The stand-in's ad has one creative, so there is nothing to rotate. */
    public void setSlideIntervalTime(int intervalTime)
    {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener)
    {
        mListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback)
    {
        mDislikeCallback = callback;
    }

    /** The stand-in's ads are never downloads, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener)
    {
    }

    public int getInteractionType()
    {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void destroy()
    {
        mDestroyed = true;
    }

    /** Answers on the main looper; a destroyed ad fails to render. */
    public void render()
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
                if (mDestroyed)
                {
                    mListener.onRenderFail(null, "ad destroyed", ERROR_DESTROYED);
                    return;
                }
                float density = mContext.getResources().getDisplayMetrics().density;
                FrameLayout view = new FrameLayout(mContext);
                view.setBackgroundColor(Color.rgb(63, 81, 181));
                view.setMinimumWidth((int) (mAdSlot.expressViewWidth * density));
                view.setMinimumHeight((int) (mAdSlot.expressViewHeight * density));
                final Button close = new Button(mContext);
                close.setText("Close");
                close.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (mDislikeCallback != null)
                        {
                            mDislikeCallback.onSelected(0, close.getText().toString());
                        }
                    }
                });
                view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                mListener.onRenderSuccess(view, mAdSlot.expressViewWidth, mAdSlot.expressViewHeight);
            }
        });
    }
}
