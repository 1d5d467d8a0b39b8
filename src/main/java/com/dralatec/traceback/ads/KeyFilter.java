package com.dralatec.traceback.ads;

// Selects the KeevaStore keys that match a query (SQL LIKE form).
final class KeyFilter {
    private final String query;

    private KeyFilter(String query) {
        this.query = query;
    }

    static KeyFilter create(String query) {
        return new KeyFilter(query);
    }

    final String getQuery() {
        return query;
    }
}
