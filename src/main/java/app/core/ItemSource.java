/*
 * Holds the repository a selection reads its items from, typed only as Object.
 */
package app.core;

/**
 * Where a selection's items come from: repository is an ItemProvider.
 */
public final class ItemSource {
    public final Object repository;

    public ItemSource(Object repository) {
        this.repository = repository;
    }
}
