/*
 * Holds a single int constant, 2131230720, which is inlined wherever it is referenced.
 */
package com.ixnetor.game.teenpatti;

public final class RawRes {
  public static final int beep = 2131230720;
}
