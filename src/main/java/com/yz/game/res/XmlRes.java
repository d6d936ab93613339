/*
 * Holds one constant int identifier, for the XML resource file_paths.
 */
package com.yz.game.res;

public final class XmlRes {

    public static final int file_paths = 2131165184;
}
