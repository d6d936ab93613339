/*
 * Holds one constant int identifier, for the raw resource beep.
 */
package com.yz.game.res;

public final class RawRes {

    public static final int beep = 2131230720;

}
