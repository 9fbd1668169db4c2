/*
 * Specializes TreeNode for BadgeNumber values, adding no members of its own.
 */
package com.selsatra.lib_badge;

public class BadgeNumberNode extends TreeNode<BadgeNumber> {
}
