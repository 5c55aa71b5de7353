/*
 * Generic single-method callback that hands one result of type T to its receiver.
 */
package app.bridge;

public interface Callback<T> {
        void onResult(T data);
    }
