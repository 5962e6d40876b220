// Stand-in for the ad SDK (no registry serves it, and no ad service runs here): a splash ad. Its
// view is a plain coloured screen with a skip control; once loaded it shows and counts down a
// few seconds on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public class TTSplashAd
{
    public interface AdInteractionListener
    {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private static final int SHOW_TIME = 5000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final FrameLayout mView;
    private AdInteractionListener mListener;
    private final Runnable mTimeOver = new Runnable()
    {
        @Override
        public void run()
        {
            if (mListener != null)
            {
                mListener.onAdTimeOver();
            }
        }
    };

    TTSplashAd(Context context)
    {
        mView = new FrameLayout(context);
        mView.setBackgroundColor(Color.rgb(255, 152, 0));
        Button skip = new Button(context);
        skip.setText("Skip");
        skip.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mHandler.removeCallbacks(mTimeOver);
                if (mListener != null)
                {
                    mListener.onAdSkip();
                }
            }
        });
        mView.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public View getSplashView()
    {
        return mView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener)
    {
        mListener = listener;
    }

    /** Called by the loader once the ad is handed over: reports the show and starts the countdown. */
    void show()
    {
        if (mListener != null)
        {
            mListener.onAdShow(mView, TTAdConstant.INTERACTION_TYPE_BROWSER);
        }
        mHandler.postDelayed(mTimeOver, SHOW_TIME);
    }
}
