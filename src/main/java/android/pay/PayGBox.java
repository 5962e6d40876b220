package android.pay;

import android.util.Log;

/**
 * The game's side of payment: which item is being paid for, and the call that tells the game an
 * item is paid.
 */
public class PayGBox
{
    /**
     * Told when an item is paid; the game sets it on payListener.
     */
    public interface PayListener
    {
        void onPaid(int id);
    }

    /**
     * The item the game is paying for. TTSdk picks the rewarded video's reward from this slot.
     */
    public static int NOWID = 0;

    /**
     * Stays null until the game sets it; payOK then only logs, so a payment reported before that
     * reaches no one.
     */
    public static PayListener payListener = null;

    ///支付成功
    public static void payOK(int id)
    {
        Log.i("==============", "payOK id:" + id);
        if (payListener != null)
        {
            payListener.onPaid(id);
        }
    }
}
