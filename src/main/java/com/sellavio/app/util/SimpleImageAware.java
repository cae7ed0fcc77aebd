/*
 * Extends Universal Image Loader's ImageViewAware with a way to drop its view.
 */
package com.sellavio.app.util;

import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.lang.ref.WeakReference;

/**
 * Image target around an ImageView for ImageLoader. clear() lets go of the view, so a load that
 * finishes after it finds the target collected and leaves the (possibly reused) view alone.
 */
public class SimpleImageAware extends ImageViewAware {

    public SimpleImageAware(ImageView imageView) {
        super(imageView);
    }

    public void clear() {
        // viewRef is the weak reference inherited from the base class. Pointing it at null makes
        // every later lookup of the view come back empty, just as after garbage collection.
        viewRef = new WeakReference<View>(null);
    }
}
