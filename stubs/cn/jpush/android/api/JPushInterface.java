// Stand-in for the JPush SDK (a push service): there is no push server; it keeps the alias, tags and notification
// builders it is given, answers setAliasAndTags with success on the main thread, and delivers no messages.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JPushInterface {

    private static final Map<Integer, BasicPushNotificationBuilder> sBuilders = new HashMap<>();
    private static boolean sInitialized;
    private static String sAlias;
    private static Set<String> sTags;

    public static void init(Context context) {
        sInitialized = true;
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        sAlias = alias;
        sTags = tags;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, tags);
                }
            });
        }
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        sBuilders.put(id, builder);
    }
}
