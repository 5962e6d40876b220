/*
 * Tests WXSdk's WeChat calls under Robolectric. setUp installs the WeChat package before building
 * WXSdk. Each request is then read back as the next activity start recorded on the application,
 * and its extras carry the message fields. Other tests cover the register broadcasts, a thumbnail
 * made from a decoded image file, copying a file into the getSDCardPath folder, that folder's
 * permissions, and the clipboard.
 */
package android.pay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Arrays;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class WXSdkTest
{
    private Application application;
    private Activity activity;
    private WXSdk wxSdk;

    @Before
    public void setUp() throws Exception
    {
        application = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeChatStandIn.install(activity);
        wxSdk = new WXSdk(activity);
    }

    /** The extras of the next request that reached WeChat's entry activity. */
    private Bundle sentToWeChat()
    {
        Intent intent = shadowOf(application).getNextStartedActivity();
        // Requiring WeChat's package means a start aimed at anything else fails here instead of
        // having its extras checked.
        assertEquals(WeChatStandIn.PACKAGE, intent.getComponent().getPackageName());
        return intent.getExtras();
    }

    private int registrations()
    {
        int count = 0;
        // The recorded broadcasts are never cleared within a test, so the count is cumulative.
        for (Intent intent : shadowOf(application).getBroadcastIntents())
        {
            if ("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(intent.getAction()))
            {
                count++;
            }
        }
        return count;
    }

    private File sdCardRoot()
    {
        // mkdirs makes sure the folder exists under Robolectric's file system before files are
        // listed in it or its permissions are changed.
        File root = new File(WXSdk.getSDCardPath());
        root.mkdirs();
        return root;
    }

    @Test
    public void setupRegistersWithWeChatAndAgainOnRefresh()
    {
        // The one registration comes from building WXSdk in setUp. The refresh broadcast is
        // delivered when the looper idles and adds a second.
        assertEquals(1, registrations());
        activity.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, registrations());
    }

    @Test
    public void loginSendsAuthRequestOnlyWhenWeChatIsInstalled()
    {
        wxSdk.login();
        assertEquals("snsapi_userinfo", sentToWeChat().getString("_wxapi_sendauth_req_scope"));

        // Once the package is removed, login must start nothing; getNextStartedActivity returns
        // null when no start is left.
        shadowOf(activity.getPackageManager()).removePackage(WeChatStandIn.PACKAGE);
        wxSdk.login();
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void shareTextGoesToChatForType1AndTimelineOtherwise()
    {
        WXSdk.StartWeChat_ShareText("hello", 1);
        Bundle chat = sentToWeChat();
        assertEquals("hello", chat.getString("_wxtextobject_text"));
        assertEquals("Share_Text_Type1", chat.getString("_wxapi_basereq_transaction"));
        // Scene 0 is the chat and scene 1 the timeline. Type 1 gives 0, and type 2 below gives 1.
        assertEquals(0, chat.getInt("_wxapi_sendmessagetowx_req_scene"));

        WXSdk.StartWeChat_ShareText("hello", 2);
        assertEquals(1, sentToWeChat().getInt("_wxapi_sendmessagetowx_req_scene"));
    }

    @Test
    public void shareLinkSendsUrlTitleAndDescription()
    {
        WXSdk.StartWeChat_ShareLink("https://example.com/game", "Title", "Description", 1);
        Bundle link = sentToWeChat();
        assertEquals("https://example.com/game", link.getString("_wxwebpageobject_webpageUrl"));
        assertEquals("Title", link.getString("_wxobject_title"));
        assertEquals("Description", link.getString("_wxobject_description"));
        assertEquals(0, link.getInt("_wxapi_sendmessagetowx_req_scene"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareImageSendsPathAndSquareThumbnailAndSkipsMissingOrUndecodableFile() throws Exception
    {
        File image = new File(activity.getCacheDir(), "shot.png");
        // The source is 300x200 and the thumbnail must come back 150x150, so it is square even
        // though the source is not.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2196F3);
        try (FileOutputStream out = new FileOutputStream(image))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        WXSdk.StartWeChat_ShareImage(image.getAbsolutePath(), 2);
        Bundle sent = sentToWeChat();
        assertEquals(image.getAbsolutePath(), sent.getString("_wximageobject_imagePath"));
        assertEquals(1, sent.getInt("_wxapi_sendmessagetowx_req_scene"));
        byte[] thumb = sent.getByteArray("_wxobject_thumbdata");
        // These are the first four bytes of the PNG signature.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(thumb, 4));
        Bitmap decoded = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
        assertEquals(150, decoded.getWidth());
        assertEquals(150, decoded.getHeight());

        WXSdk.StartWeChat_ShareImage(new File(activity.getCacheDir(), "missing.png").getAbsolutePath(), 1);
        // A missing file sends nothing.
        assertNull(shadowOf(application).getNextStartedActivity());

        File text = new File(activity.getCacheDir(), "notes.png");
        // A file named .png that holds text fails to decode, so nothing is sent for it either.
        Files.write(text.toPath(), "not an image".getBytes(StandardCharsets.UTF_8));
        WXSdk.StartWeChat_ShareImage(text.getAbsolutePath(), 1);
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void copyToSdCardCopiesBytesUnderTimestampedName() throws Exception
    {
        File root = sdCardRoot();
        File source = new File(activity.getCacheDir(), "save.dat");
        byte[] bytes = "saved game".getBytes(StandardCharsets.UTF_8);
        Files.write(source.toPath(), bytes);

        String copy = WXSdk.copyFileToSDCard(source.getAbsolutePath());
        // The copy lands directly in the root folder as tmp, then digits, then .dat.
        assertTrue(copy, copy.matches(Pattern.quote(root.getAbsolutePath()) + "/tmp\\d+\\.dat"));
        assertArrayEquals(bytes, Files.readAllBytes(new File(copy).toPath()));
        // The copy is deleted so that the listing below finds only the one made by
        // StartWeChat_SendToBd.
        new File(copy).delete();

        WXSdk.StartWeChat_SendToBd(source.getAbsolutePath());
        File[] copies = root.listFiles((dir, name) -> name.matches("tmp\\d+\\.dat"));
        // Exactly one copy with the same bytes shows that SendToBd copies the file the same way.
        assertEquals(1, copies.length);
        assertArrayEquals(bytes, Files.readAllBytes(copies[0].toPath()));

        // A missing source gives an empty string rather than a path or an exception.
        assertEquals("", WXSdk.copyFileToSDCard(new File(activity.getCacheDir(), "missing.dat").getAbsolutePath()));
    }

    @Test
    public void sdCardPathOpensTheRootToAll() throws Exception
    {
        Path root = sdCardRoot().toPath();
        // The folder starts as owner-only, so rwxrwxrwx can come only from getSDCardPath.
        Files.setPosixFilePermissions(root, PosixFilePermissions.fromString("rwx------"));
        assertEquals(root.toString(), WXSdk.getSDCardPath());
        // Polls up to 50 times at 100 ms, about 5 seconds, in case the permission change lands
        // after getSDCardPath has returned.
        for (int i = 0; i < 50 && !"rwxrwxrwx".equals(permissions(root)); i++)
        {
            Thread.sleep(100);
        }
        assertEquals("rwxrwxrwx", permissions(root));
    }

    private static String permissions(Path path) throws Exception
    {
        return PosixFilePermissions.toString(Files.getPosixFilePermissions(path));
    }

    @Test
    public void javaCopyPutsTextOnClipboard()
    {
        WXSdk.JavaCopy("invite code 42");
        // The idle lets a clipboard write posted to the main looper finish before the clipboard is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
