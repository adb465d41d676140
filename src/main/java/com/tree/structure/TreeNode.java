package com.tree.structure;

/**
 * A node of the resource tree that the resource view shows and selects.
 */
public class TreeNode {
}
