// Stand-in for the SDK helpers the screens call: finished tasks (e, d), marker icons (f), camera updates (h, g0().H0).
package g.g.b.b.h.a;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;

import g.g.b.b.j.a;
import g.g.b.b.n.f0;

public class iv2 {

    public static <T> Task<T> e(T result) {
        return new f0<>(result, null);
    }

    public static <T> Task<T> d(Exception exception) {
        return new f0<>(null, exception);
    }

    /** A marker icon: the bitmap itself. */
    public static Bitmap f(Bitmap bitmap) {
        return bitmap;
    }

    /** Centres the camera on the point; the map stand-in draws nothing, so the zoom is not kept. */
    public static a h(LatLng latLng, float zoom) {
        return new a(latLng);
    }

    public static iv2 g0() {
        return new iv2();
    }

    /** Fits the camera around the bounds. */
    public Object H0(LatLngBounds bounds, int padding) throws android.os.RemoteException {
        return bounds;
    }
}
