/*
 * Declares an empty final class that holds no string constants.
 */
package com.ixnetor.game.teenpatti;

public final class ResourceStrings {
}
