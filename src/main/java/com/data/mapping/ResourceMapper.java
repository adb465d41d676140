package com.data.mapping;

import app.ui.Entry;

/** The resource name an entry stands for. */
public final class ResourceMapper {
    private ResourceMapper() {
    }

    public static String toResource(Entry entry) {
        return "entry/" + entry.getKey();
    }
}
