// Stand-in for Facebook's app-events user data store: d tells whether b() has set it up.
package g.d.h0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class u {

    public static final AtomicBoolean d = new AtomicBoolean();

    public static void b() {
        d.set(true);
    }
}
