/*
 * Loads a native library through System.loadLibrary and returns null, since the result type is
 * Void.
 */
package com.zalvidor.css.loader;

public final class SystemLibraryLoader implements LibraryLoader<Void> {
    @Override
    public Void load(String libName) {
        System.loadLibrary(libName);
        return null;
    }
}
