package com.google.android.gms.g;

/**
 * Implemented by n, which takes both a value callback and an exception callback through this one
 * type.
 */
interface m extends c, d<Object> {

}
