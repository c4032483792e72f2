// Stand-in for the progress dialog: a Dialog (a_4) with an icon (d(res)), a message (d) and a colour (h(res)).
package g.k.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class a {

    public final Dialog a_4;
    public final TextView d;
    private final ImageView icon;

    public a(Context context) {
        a_4 = new Dialog(context);
        icon = new ImageView(context);
        d = new TextView(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(icon);
        layout.addView(d);
        a_4.setContentView(layout);
    }

    public a d(int drawable) {
        icon.setImageResource(drawable);
        return this;
    }

    public a h(int color) {
        d.setTextColor(a_4.getContext().getColor(color));
        return this;
    }

    public void i() {
        a_4.show();
    }
}
