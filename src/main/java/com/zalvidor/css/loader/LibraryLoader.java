/*
 * Abstracts loading a library by name, with each implementation choosing the result type.
 */
package com.zalvidor.css.loader;

public interface LibraryLoader<T> {
    T load(String libName);
}
