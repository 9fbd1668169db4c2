/*
 * Exposes a collection of badges, each reporting its own integer id and its parent's integer id.
 */
package com.selsatra.lib_badge;

import java.util.Collection;

public interface IBadgeGraph {

    @SuppressWarnings("unused")
    int invalid = -1;

    int root = 0;

    interface Badge {
        @SuppressWarnings("unused")
        int self();

        @SuppressWarnings("unused")
        int parent();
    }

    Collection<Badge> badges();
}
