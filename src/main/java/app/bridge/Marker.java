/*
 * Empty generic interface with no members; it only tags types with a parameter T.
 */
package app.bridge;

public interface Marker<T> {
    }
