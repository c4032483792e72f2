// Stand-in for jpegkit's image view: an ImageView.
package com.jpegkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JpegImageView extends ImageView {

    public JpegImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
