// Stand-in for Facebook's utility that reads the app id: the manifest's com.facebook.sdk.ApplicationId meta-data.
package g.d.k0;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class u {

    public static String k(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
