package android.pay;

/**
 * The game's ad slot ids.
 */
public class AppConst
{
    ///banner广告位，关闭30秒后重新加载
    public static String bannerId = "YOUR_BANNER_CODE_ID";
}
