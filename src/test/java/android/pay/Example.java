/*
 * Sets up a game Activity with both SDKs, sets the item to pay for and a payment listener, then
 * requests a native ad, a rewarded video and a text share. The main looper is drained after each
 * batch so that the posted ad callbacks run before the content frame and the intent sent to WeChat
 * are printed.
 */
package android.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What a game's Activity does with the library, run under Robolectric with the ad SDK's stand-in
 * and the WeChat stand-in: `mvn -q test -Dtest=Example`. It prints what came back and asserts
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{
    @Test
    public void run() throws Exception
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The WeChat package is installed before WXSdk is built, as in WXSdkTest's setUp, where
        // one registration broadcast is expected straight after construction.
        WeChatStandIn.install(activity);
        TTSdk ttSdk = new TTSdk(activity);
        new WXSdk(activity);

        // The rewarded video pays whatever NOWID holds, so the listener should print item 1.
        PayGBox.NOWID = 1;
        PayGBox.payListener = new PayGBox.PayListener()
        {
            @Override
            public void onPaid(int id)
            {
                System.out.println("payOK reported item " + id);
            }
        };
        ttSdk.loadNativeExpressAd("native-slot");
        // Ad loads answer through posts to the main looper, so nothing is attached until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("content frame after the native ad: " + content.getChildCount() + " view(s)");
        for (int i = 0; i < content.getChildCount(); i++)
        {
            System.out.println("  " + content.getChildAt(i));
        }

        ttSdk.loadVideoAd("video-slot");
        WXSdk.StartWeChat_ShareText("Come and play", 1);
        // One idle runs the video's posted load, show and close. The rewarded-video test expects
        // the native view to be gone afterwards, so the count printed here should be 0.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("content frame after the rewarded video: " + content.getChildCount() + " view(s)");

        // The share is recorded as an activity start on the application. Its scene extra is 0 for
        // type 1, the chat, as WXSdkTest checks.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("WeChat got " + request.getComponent().flattenToShortString() + ": text \""
                + request.getStringExtra("_wxtextobject_text") + "\", transaction "
                + request.getStringExtra("_wxapi_basereq_transaction") + ", scene "
                + request.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
    }
}
