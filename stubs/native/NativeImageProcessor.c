/*
 * Stand-in for libNativeImageProcessor, which the two editors load with
 * System.loadLibrary("NativeImageProcessor"). The filter library that shipped it is Android-only and
 * nothing here calls into it, so the library is empty: it only has to load.
 */
