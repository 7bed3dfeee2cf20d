/*
 * Stand-in for the image loader (the obfuscated copy of the library isn't had here): hands on to
 * the real Universal Image Loader. a() gives the loader; a(uri, view, options, listener,
 * progressListener) is ImageLoader.displayImage. The loader is initialised on first use with the
 * library's default configuration for the view's context.
 */
package com.e.a.b;

import com.e.a.b.e.b;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    private f_2() {
    }

    public static f_2 a() {
        return INSTANCE;
    }

    public void a(String uri, b imageAware, DisplayImageOptions options, ImageLoadingListener listener,
            ImageLoadingProgressListener progressListener) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(imageAware.getWrappedView().getContext()));
        }
        loader.displayImage(uri, imageAware, options, listener, progressListener);
    }
}
