package com.selsatra.lib_badge;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree: a value, its parent and its children.
 */
public class TreeNode<T> {

    private T data;
    private TreeNode<T> parent;
    /**
     * Final, so the same list lives as long as the node.
     */
    private final List<TreeNode<T>> children = new ArrayList<>();

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public TreeNode<T> getParent() {
        return parent;
    }

    /**
     * This is the live list. A child added to it directly keeps a null parent; use addChild.
     */
    public List<TreeNode<T>> getChildren() {
        return children;
    }

    /**
     * Adds the child and makes this node its parent.
     */
    public void addChild(TreeNode<T> child) {
        // The child is not removed from an earlier parent's list, so it could end up in two.
        child.parent = this;
        children.add(child);
    }
}
