/*
 * Holds a single static integer constant in a final class.
 */
package com.ixnetor.game.teenpatti;

public final class ResourceIds {
  public static final int design_appbar_state_list_animator = 2131099648;
}
