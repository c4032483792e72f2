// Stand-in for Facebook's app activation event: logged with its time and source.
package g.d.h0;

import android.os.Bundle;

public class l_2 implements Runnable {

    private final n_2 logger;
    private final long time;
    private final String source;

    public l_2(n_2 logger, long time, String source) {
        this.logger = logger;
        this.time = time;
        this.source = source;
    }

    @Override
    public void run() {
        Bundle parameters = new Bundle();
        parameters.putString("fb_mobile_launch_source", source);
        parameters.putLong("_logTime", time);
        logger.i("fb_mobile_activate_app", null, parameters);
    }
}
