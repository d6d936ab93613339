/*
 * Holds one compile-time int constant, which is copied into each class that reads it.
 */
package com.ixnetor.game.teenpatti;

public final class MipmapRes {
  public static final int ic_launcher = 2130903040;
}
