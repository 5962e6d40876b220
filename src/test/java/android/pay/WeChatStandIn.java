// Stand-in for the WeChat app (it cannot run here), installed by the tests and the example.
package android.pay;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.lang.reflect.Field;

/**
 * Stand-in for the WeChat app, which cannot run here: a package named com.tencent.mm in
 * Robolectric's package manager, signed with the signature that the WeChat SDK checks for. With it,
 * the SDK registers, finds WeChat installed and hands its requests to WeChat's entry activity, as
 * with the real app.
 */
final class WeChatStandIn
{
    static final String PACKAGE = "com.tencent.mm";

    static void install(Context context) throws ReflectiveOperationException
    {
        // The expected signature is read from the SDK's private field rather than copied, so it
        // matches what the SDK checks.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[] {new Signature((String) signature.get(null))};
        // This must run before WXSdk is built, since registration and the installed check look the
        // package up.
        shadowOf(context.getPackageManager()).installPackage(info);
    }
}
