package com.image.loader;

import android.text.TextUtils;

/**
 * Builds the subway map of a city from its map data (the JSON text stored for the area).
 */
public final class ImageLoaderBuilder {
    private String content;

    /**
     * Returns this so the call can be chained into build(). The content is parsed only in build().
     */
    public ImageLoaderBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Empty content means the area has no map, so there is nothing to build and null is returned.
     */
    public ImageLoader build() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return new ImageLoader(content);
    }
}
