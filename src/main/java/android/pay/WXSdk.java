/*
 * Connects one Activity to the WeChat SDK for login, sharing links, images and text, plus file
 * copy and clipboard helpers. The constructor stores the activity in static fields, records itself
 * as ccActivity, and registers the app. The static StartWeChat_ entry points forward to that
 * instance and do nothing until one exists. For the link, image and text shares, Type 1 sends to a
 * chat session and any other value to the timeline.
 */
package android.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WXSdk
{

    /**
     * Created and registered in init. Every login and share goes through it, so the constructor
     * must have run first.
     */
    private static IWXAPI api;
    private static Bundle bundle;
    /**
     * The last constructed instance. The static share and copy entry points check it before doing
     * anything.
     */
    public static WXSdk ccActivity;
    /**
     * Static, so a second constructor call replaces it for init, JavaCopy and the dislike-free
     * helpers alike.
     */
    private static Activity mActivity = null;

    /**
     * Read once when the class loads, and used as the target folder for copies.
     */
    private static final String SDCARD_ROOT =
            Environment.getExternalStorageDirectory().getAbsolutePath();

    public WXSdk(Activity activity)
    {
        // Must be set before init, which builds the API and registers the receiver on this
        // activity.
        mActivity = activity;
        ccActivity = this;
        bundle = mActivity.getIntent().getExtras();
        init();
    }


    private static void init()
    {
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Whenever the refresh broadcast arrives, the app is registered with the API again.
        mActivity.registerReceiver(new BroadcastReceiver()
        {

            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }



    public void login()
    {
        Log.e("ExampleCo:","微信 登录 ++++++++");
        // Returns silently if WeChat is not installed, so no auth request is sent.
        if(!api.isWXAppInstalled())
        {
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope with a fixed state string.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }



    public static void StartWeChat_ShareLink(String URL,String Content_Title,String Content_Description,int Type)
    {
        // Does nothing when no instance has been constructed.
        if(ccActivity!=null) ccActivity.ShareLinkToWeChat(URL,Content_Title,Content_Description,Type);
    }
    public void ShareLinkToWeChat(String URL,String Content_Title,String Content_Description,int Type)
    {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = URL;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = Content_Title;
        msg.description = Content_Description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag carries the type, so Type 2 gives "Share_Link_Type2".
        req.transaction = "Share_Link_Type"+Type;
        req.message = msg;
        if(Type == 1)
        {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        else
        {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }
    public static void StartWeChat_ShareImage(String imagePath,int Type)
    {
        if(ccActivity!=null) ccActivity.ShareImageToWeChat(imagePath, Type);
    }
    public void ShareImageToWeChat(String imagePath,int Type)
    {
        //拿到图片，然后发送该图片
        Log.d("ShareImageToWeChat","微信分享图片参数"+imagePath);

        // The path must name an existing, decodable image file, or the share stops with only a
        // log.
        File file = new File(imagePath);
        // A missing file is logged and nothing is shared.
        if(!file.exists())
        {
            Log.d("ShareImageToWeChat文件不存在","分享类型参数"+Type);
            return;
        }
        Log.d("ShareImageToWeChat","分享类型参数"+Type);

        WXImageObject	wxImageObject = new WXImageObject();
        wxImageObject.setImagePath(imagePath);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;

        Bitmap bmp = BitmapFactory.decodeFile(imagePath);
        // A file that is not an image is logged and nothing is shared.
        if(bmp == null)
        {
            Log.d("ShareImageToWeChat图片无法解码","分享类型参数"+Type);
            return;
        }
        // Always scaled to THUMB_SIZE x THUMB_SIZE (150 x 150) with filtering, whatever the aspect
        // ratio. The full bitmap is recycled right after, because only the thumbnail is sent.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unlike the link and text shares, the tag does not include Type.
        req.transaction ="Share_Image_Type";
        req.message = msg;
        if(Type == 1)
        {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        else
        {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; 		// 如果是发送到朋友圈
        }
        api.sendReq(req);

        Log.d("ShareImageToWeChat","成功");


    }
    public static void StartWeChat_ShareText(String Content_txt,int Type)
    {
        if(ccActivity!=null) ccActivity.ShareTextToWeChat(Content_txt, Type);
    }

    public static void StartWeChat_SendToBd(String Content_txt)
    {

        // The copy runs only when an instance exists, and the path it returns is not passed back.
        if(ccActivity!=null)
        {
           copyFileToSDCard(Content_txt);
        }
    }
    public void ShareTextToWeChat(String Content_txt,int Type)
    {

        WXTextObject textObj = new WXTextObject();
        textObj.text = Content_txt;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The text is sent both as the text object and as the description.
        msg.description = Content_txt;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "Share_Text_Type"+Type;
        req.message = msg;
        if(Type == 1)
        {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
       else
        {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);


    }



    public static String copyFileToSDCard(String file_name)
    {

        Log.d("===============图片","分享参数路径====="+file_name);
        // The extension is the text after the last dot of the file name. A name with no dot gives
        // the whole name, so "photo" becomes "/tmpNNN.photo".
        String[] strs = new File(file_name).getName().split("\\.");
        String extension = strs[strs.length-1].toLowerCase();
      // For "a/pic.PNG" at a millisecond count of 12345, this gives SDCARD_ROOT + "/tmp12345.png".
      final  String desPath = SDCARD_ROOT+"/tmp"+System.currentTimeMillis()+"."+extension;
        File destinationFile = new File(desPath);
        File sourceFile = new File(file_name);
        // Both streams are closed whether the copy succeeds or fails.
        try (FileOutputStream fos = new FileOutputStream(destinationFile);
             InputStream ins = new FileInputStream(sourceFile)) {
            byte[] tempbytes = new byte[1024];
            int byteread = 0;
            // Writes only byteread bytes each pass, since the last read may fill less than the
            // 1024-byte buffer.
            while ((byteread = ins.read(tempbytes)) != -1) {
                fos.write(tempbytes, 0, byteread);
            }
            // Read, write and execute are granted to all users, not just the owner.
            destinationFile.setReadable(true, false);
            destinationFile.setWritable(true, false);
            destinationFile.setExecutable(true, false);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            Log.d("===============失败","分享参数路径====="+file_name);
            // An empty string means the copy failed; on success the new path is returned.
            return "";
        }

        return desPath;
    }
    public static String getSDCardPath()
    {
        try {


            // Launches chmod 777 on the storage root. Only a failure to start the command is
            // caught and returns "". The command is not waited on.
            String command = "chmod 777 " + SDCARD_ROOT;
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(command);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return "";
        }

        return SDCARD_ROOT;
    }


    public static void JavaCopy(final String text)
    {
        // The clipboard is set on the UI thread of the stored activity, under the label "copy".
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cm = (ClipboardManager)mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clip = ClipData.newPlainText("copy", text);
                cm.setPrimaryClip(clip);
            }
        });
    }


    /**
     * Side length in pixels of the square thumbnail sent with image shares.
     */
    private static final int THUMB_SIZE = 150;


}
