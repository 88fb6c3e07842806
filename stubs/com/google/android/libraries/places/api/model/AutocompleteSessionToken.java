/*
 * Plain stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken: a
 * random id that groups the queries of one search. See com.google.android.libraries.places.api.Places.
 */
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final UUID id;

    private AutocompleteSessionToken(UUID id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID());
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
