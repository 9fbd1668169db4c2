package com.ray.common.util;

import java.util.Collection;

/**
 * Collection checks.
 */
public final class CollectionVerify {

    private CollectionVerify() {
    }

    /**
     * True when the collection is not null and holds at least one element.
     */
    public static boolean isEffective(Collection<?> collection) {
        // Only null and emptiness count, so a list that holds only nulls is effective.
        return collection != null && !collection.isEmpty();
    }
}
