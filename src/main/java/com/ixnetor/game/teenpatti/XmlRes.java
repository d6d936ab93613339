package com.ixnetor.game.teenpatti;

/**
 * This class holds one XML resource id; the file's content is read through it.
 */
public final class XmlRes {
  public static final int file_paths = 2131165184;
}
