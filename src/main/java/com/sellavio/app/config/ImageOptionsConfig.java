/*
 * Builds four DisplayImageOptions once, at class load, from the common builder in cached(), and
 * returns the same immutable instances on every call. The four differ only in how the decoded
 * bitmap is scaled, and the avatar also in colour depth.
 */
package com.sellavio.app.config;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Display options of the image loader for each kind of picture. All are cached in memory and on
 * disk.
 */
public class ImageOptionsConfig {

    /**
     * IN_SAMPLE_POWER_OF_2 decodes at a half, a quarter and so on of full size, stopping before
     * the image would fall below the view's size.
     */
    private static final DisplayImageOptions ORDINARY_PIC = cached()
            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).build();
    /**
     * IN_SAMPLE_INT allows any whole divisor, such as a third, so the decoded logo can come closer
     * to the view's size.
     */
    private static final DisplayImageOptions COMPANY_LOGO = cached()
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
    /**
     * This bitmapConfig overrides the RGB_565 set in cached(), since the later builder call wins;
     * ARGB_8888 keeps alpha and takes four bytes a pixel instead of two.
     */
    private static final DisplayImageOptions USER_HD_AVATAR = cached()
            .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.ARGB_8888).build();
    private static final DisplayImageOptions BANNER_PIC = cached()
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();

    private ImageOptionsConfig() {
    }

    /**
     * resetViewBeforeLoading blanks the view first, so a reused list item does not show its old
     * picture while the new one loads; considerExifParams turns photos by their EXIF orientation.
     */
    private static DisplayImageOptions.Builder cached() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }

    /**
     * Photos chosen by the user and pictures of certificates and cards.
     */
    public static DisplayImageOptions getOrdinaryPic() {
        return ORDINARY_PIC;
    }

    public static DisplayImageOptions getCompanyLogo() {
        return COMPANY_LOGO;
    }

    /**
     * Avatars in full colour depth.
     */
    public static DisplayImageOptions getUserHDAvatar() {
        return USER_HD_AVATAR;
    }

    /**
     * Home banners, stretched to the banner's size.
     */
    public static DisplayImageOptions getBannerPic() {
        return BANNER_PIC;
    }
}
