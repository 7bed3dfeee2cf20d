/*
 * Stand-in for the image loader's ImageView wrapper (the obfuscated copy of the library isn't had
 * here): hands on to the real Universal Image Loader's ImageViewAware.
 */
package com.e.a.b.e;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class b extends ImageViewAware {
    public b(ImageView imageView) {
        super(imageView);
    }
}
