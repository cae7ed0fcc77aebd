/*
 * Keeps the selection state of a tree of choices. Each node holds its own flag, and the methods
 * walk the children lists recursively to select a path by id, clear a subtree, swap in a returned
 * copy of a child, and read the picks back as ids or names. Null children lists and null entries
 * are skipped by every walk.
 */
package com.sellavio.app.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One node of a selector tree (built by SelectorDataHelper). type says how this node's children
 * are picked (Radio: one, Check: several); fatherType is the type of the node's parent. A selected
 * node stands for its selected descendants when it has any, else for itself.
 */
public class SelectorData implements Serializable {

    /**
     * None of the methods here checks these rules; type and fatherType only label the node.
     */
    public enum Type {
        Radio, Check
    }

    public Type type;
    public Type fatherType;
    public long dataId;
    public String name;
    /**
     * Null for a leaf; entries may be null and are skipped by every walk.
     */
    public List<SelectorData> children;
    /**
     * Set only through select, which radioSelect also uses, and cleared only by unSelect.
     */
    private boolean selected;

    public SelectorData(Type type, Type fatherType, long dataId, String name) {
        this.type = type;
        this.fatherType = fatherType;
        this.dataId = dataId;
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Marks only this node; its parents and children are left as they are.
     */
    public void select() {
        selected = true;
    }

    /**
     * Unselects this node and everything below it.
     */
    public void unSelect() {
        // Clears recursively, so one call resets a whole branch.
        selected = false;
        if (children != null) {
            for (SelectorData child : children) {
                if (child != null) {
                    child.unSelect();
                }
            }
        }
    }

    /**
     * Looks only at direct children: a selected grandchild under an unselected child doesn't
     * count.
     */
    public boolean hasChildSelected() {
        if (children != null) {
            for (SelectorData child : children) {
                if (child != null && child.selected) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Selects the node with this dataId below this node, and the nodes on the way to it, so the
     * selector opens on a stored value; false (and nothing selected) when no node has it.
     */
    public boolean radioSelect(long id) {
        // Searches depth-first in list order and stops at the first match; this node's own dataId
        // is not compared. For root → A(1) → B(2), radioSelect(2) on root finds that A doesn't
        // match, A.radioSelect(2) selects B, and A is selected on the way back. Earlier selections
        // elsewhere are not cleared.
        if (children != null) {
            for (SelectorData child : children) {
                // When a child matches by itself, the || skips searching its subtree.
                if (child != null && (child.dataId == id || child.radioSelect(id))) {
                    child.select();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Puts child in place of the child with the same dataId (the copy a lower selector level sent
     * back), so the caller's object is the one in the list afterwards.
     */
    public void updateChild(SelectorData child) {
        if (child == null || children == null) {
            return;
        }
        // Only the first child with that dataId is replaced; when none matches, the list is
        // unchanged.
        for (int index = 0; index < children.size(); index++) {
            SelectorData item = children.get(index);
            if (item != null && item.dataId == child.dataId) {
                children.set(index, child);
                return;
            }
        }
    }

    /**
     * The dataId of the single pick below this node, following the selected child level by level;
     * null when nothing is selected.
     */
    public Long findRadioSelectedChild() {
        // Follows the first selected child at each level. For the tree above after radioSelect(2)
        // it returns 2; if only A were selected, it would return 1.
        if (children != null) {
            for (SelectorData child : children) {
                if (child != null && child.selected) {
                    Long deeper = child.findRadioSelectedChild();
                    return deeper != null ? deeper : Long.valueOf(child.dataId);
                }
            }
        }
        return null;
    }

    /**
     * The dataIds of all picks below this node, joined by "," (as SelectorDataHelper.parseFromCheckData
     * reads them); "" when nothing is selected.
     */
    public String findCheckSelectedChildren() {
        StringBuilder ids = new StringBuilder();
        collect(ids, false);
        return ids.toString();
    }

    /**
     * The names of all picks below this node, joined by ","; "" when nothing is selected.
     */
    public String extractChildrenName() {
        StringBuilder names = new StringBuilder();
        collect(names, true);
        return names.toString();
    }

    /**
     * Shared by both getters. A selected child with a selected direct child adds nothing itself
     * and passes on to its children; otherwise it adds its own id or name. If A(1) is selected
     * with child B(2) selected and C(3) not, and a selected leaf D(4) sits beside A, the result is
     * "2,4".
     */
    private void collect(StringBuilder out, boolean names) {
        if (children == null) {
            return;
        }
        for (SelectorData child : children) {
            if (child == null || !child.selected) {
                continue;
            }
            if (child.hasChildSelected()) {
                child.collect(out, names);
            } else {
                // One StringBuilder is passed down the recursion, so commas go only between
                // entries, whatever their depth.
                if (out.length() > 0) {
                    out.append(',');
                }
                out.append(names ? child.name : String.valueOf(child.dataId));
            }
        }
    }
}
