/*
 * Tests TTSdk against the ad loader on Robolectric's main looper. Each test loads an ad and idles
 * the looper so the posted load and render answers run, then checks what sits in the activity's
 * content frame, its layout, and what closing, skipping or destroying does. setUp resets PayGBox's
 * static NOWID and payListener, because static state may carry over from one test to the next.
 */
package android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TTSdkTest
{
    private Activity activity;
    private TTSdk ttSdk;

    @Before
    public void setUp()
    {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ttSdk = new TTSdk(activity);
        PayGBox.NOWID = 0;
        PayGBox.payListener = null;
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup contentFrame()
    {
        return activity.findViewById(android.R.id.content);
    }

    /** Clicks the ad's own control: the close of an express ad, the skip of a splash. */
    private static void clickAdControl(View ad)
    {
        // Assumes the attached view is the ad's own FrameLayout with its Close or Skip button as
        // first child. performClick runs the listener synchronously, so callers check the frame
        // without idling.
        Button control = (Button) ((ViewGroup) ad).getChildAt(0);
        control.performClick();
    }

    @Test
    public void rewardedVideoPaysNowIdAndClearsNativeView()
    {
        PayGBox.NOWID = 1;
        final int[] paid = {-1};
        PayGBox.payListener = new PayGBox.PayListener()
        {
            @Override
            public void onPaid(int id)
            {
                paid[0] = id;
            }
        };
        ttSdk.loadNativeExpressAd("native");
        idle();
        // The native view is put in place first so that the test can show the video removing it.
        assertEquals(1, contentFrame().getChildCount());

        ttSdk.loadVideoAd("video");
        idle();
        // The reward reached payOK with the NOWID set above.
        assertEquals(1, paid[0]);
        assertEquals(0, contentFrame().getChildCount());
    }

    @Test
    public void bannerAttachesAndReloadsThirtySecondsAfterDislike() throws InterruptedException
    {
        PayGBox.NOWID = 2;
        // An empty code id makes the loader answer onError, so nothing is attached.
        ttSdk.loadBannerExpressAd("");
        idle();
        assertEquals(0, contentFrame().getChildCount());

        ttSdk.loadBannerExpressAd("banner");
        idle();
        assertEquals(1, contentFrame().getChildCount());
        View banner = contentFrame().getChildAt(0);
        // The banner sits flush with the bottom, unlike the native ad's 300-pixel margin.
        assertEquals(0, ((FrameLayout.LayoutParams) banner.getLayoutParams()).bottomMargin);

        clickAdControl(banner);
        assertEquals(0, contentFrame().getChildCount());
        // Polls with real sleeps and looper idles for up to 40 seconds, which leaves room for the
        // 30-second reload whether it comes from a wall-clock timer or a later post. The loop ends
        // as soon as a view appears.
        long deadline = System.currentTimeMillis() + 40_000;
        while (contentFrame().getChildCount() == 0 && System.currentTimeMillis() < deadline)
        {
            Thread.sleep(200);
            idle();
        }
        assertEquals(1, contentFrame().getChildCount());
        // A different view object shows that this is a fresh load and not the old banner re-added.
        assertNotSame(banner, contentFrame().getChildAt(0));
    }

    @Test
    public void interstitialAttachesBesideNativeAndDislikeRemovesOnlyIt()
    {
        ttSdk.loadNativeExpressAd("native");
        idle();
        ttSdk.loadChaPingExpressAd("chaping");
        idle();
        assertEquals(2, contentFrame().getChildCount());
        // Index 1 is the interstitial, because it was added after the native view.
        View interstitial = contentFrame().getChildAt(1);

        clickAdControl(interstitial);
        assertEquals(1, contentFrame().getChildCount());
        // The child that remains is the native view, so the dislike removed only the interstitial.
        assertNotSame(interstitial, contentFrame().getChildAt(0));
    }

    @Test
    public void nativeSitsAboveBottomAndDislikeRemovesIt()
    {
        ttSdk.loadNativeExpressAd("native");
        idle();
        View ad = contentFrame().getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ad.getLayoutParams();
        assertEquals(300, params.bottomMargin);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);

        clickAdControl(ad);
        assertEquals(0, contentFrame().getChildCount());
    }

    @Test
    public void splashCoversDisplayUntilSkippedOrTimedOut()
    {
        ttSdk.loadSplashAd("splash");
        idle();
        View splash = contentFrame().getChildAt(0);
        DisplayMetrics display = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(display);
        assertEquals(display.widthPixels, splash.getLayoutParams().width);
        // The splash is expected to be 60 pixels taller than the display. For example, a display
        // 800 pixels high gives a height of 860.
        assertEquals(display.heightPixels + 60, splash.getLayoutParams().height);

        clickAdControl(splash);
        assertEquals(0, contentFrame().getChildCount());

        ttSdk.loadSplashAd("splash");
        idle();
        assertEquals(1, contentFrame().getChildCount());
        // Ten seconds of looper time pass the splash's 5000 ms countdown, and the time-over
        // callback removes the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, contentFrame().getChildCount());
    }

    @Test
    public void destroyStopsLastExpressAdFromRendering()
    {
        ttSdk.loadNativeExpressAd("native");
        idle();
        // The view is removed first, so a render that wrongly succeeded would add a view and make
        // the final count non-zero.
        ttSdk.removeNativeView();

        ttSdk.destroy();
        // After destroy, this ad's render answers onRenderFail on the looper, so no view may
        // appear.
        ttSdk.mTTAd.render();
        idle();
        assertEquals(0, contentFrame().getChildCount());
    }
}
