/*
 * Holds the package-scoped C2D_MESSAGE permission name as a single string constant.
 */
package com.ixnetor.game.teenpatti;

public final class Permissions {
  public static final String c2dMessagePermission = "com.ixnetor.game.teenpatti.permission.C2D_MESSAGE";
}
