// Stand-in for Facebook's automatic activation logging flag (g_3): off here, so the screen logs activation itself.
package g.d.h0.w;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a {
    public static final AtomicBoolean g_3 = new AtomicBoolean(false);
}
