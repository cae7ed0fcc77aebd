/*
 * Turns flat lists of DicCommonItem entries into SelectorData trees that hang off a root node with
 * id 0. The location, industry, position and major builders first index every item by its value in
 * a SparseArray, then link each item under the item whose value equals its pcode, and finally
 * convert the linked TwoLevelTree nodes into SelectorData through a recursive private helper. The
 * other builders skip linking and wrap each item as a direct Radio child of the root. Each builder
 * sorts every children list ascending by dataId. The two parse methods are separate and turn
 * comma-separated id strings into numeric arrays.
 */
package com.sellavio.app.vo.helper;

import android.text.TextUtils;
import android.util.SparseArray;

import com.sellavio.app.vo.DicCommonItem;
import com.sellavio.app.vo.SelectorData;
import com.sellavio.app.vo.TwoLevelTree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 封装了一些静态方法，用来将列表封装成可供Selector使用的双层树结构数据格式。
 */
public class SelectorDataHelper {

    //<editor-fold desc="地区">

    /**
     * 地区
     */
    public static SelectorData assemblyDBeanDicListLocation(List<DicCommonItem> children,
                                                            SelectorData.Type location) {
        // Stays null when the input list is null or empty, so callers get null rather than a root
        // with no children.
        SelectorData Obj = null;
        if (children != null && children.size() >= 1) {
            // Maps each item's int value to its tree node; SparseArray keeps its keys in ascending
            // order, so valueAt(index) below walks the nodes by value.
            SparseArray<TwoLevelTree> children4Map = new SparseArray<>();
            //放入所有的节点
            for (DicCommonItem obj : children) {
                // Null entries are dropped before indexing, so every node in the map wraps a
                // non-null item.
                if (obj == null) {
                    continue;
                }
                // append is fast when keys arrive in increasing order and otherwise acts like put,
                // so input order does not matter; an item whose value repeats an earlier one
                // replaces that node, leaving one node per value.
                children4Map.append(obj.getValue(),
                        new TwoLevelTree<>(obj));
            }

            //遍历所有节点并挂到父节点上
            List<TwoLevelTree<DicCommonItem>> list = new ArrayList<>();
            // Walks from the largest key down to the smallest, so each parent's children list is
            // filled in descending value order; the sort after conversion restores ascending
            // order.
            for (int index = children4Map.size() - 1; index >= 0; index--) {
                TwoLevelTree<DicCommonItem> branch = children4Map.valueAt(index);
                // The parent is found by looking up the item's pcode among the indexed values; get
                // returns null when no item has that value, for example a pcode of 0 when no item
                // has value 0.
                TwoLevelTree<DicCommonItem> main = children4Map.get(branch.main.getPcode());
                if (main != null) {
                    if (main.children == null) {
                        main.children = new ArrayList<>();
                    }
                    // Every node stays in the map, so a node linked here as a child can still
                    // receive children of its own in other iterations; this loop does not limit
                    // the tree to two levels.
                    main.children.add(branch);
                } else {
                    // A node with no matching parent becomes a top-level entry, including one
                    // whose pcode points to a value absent from the input.
                    list.add(branch);
                }
            }
            // Root node: the caller's type, null as the second type argument, id 0 and the fixed
            // label; the top-level entries become its children.
            Obj = new SelectorData(location, null, 0, "选择");
            for (TwoLevelTree<DicCommonItem> item : list) {
                // Converts each top-level entry together with its whole linked subtree; a null
                // result is skipped and not added.
                SelectorData tmp = formDBeanDicListLocation(item, location);
                if (tmp == null) {
                    continue;
                }
                if (Obj.children == null) {
                    Obj.children = new ArrayList<>();
                }
                Obj.children.add(tmp);
            }
            // Orders the top-level entries ascending by dataId. Example: ids 12 and 3 give 12 - 3
            // = 9, which is above zero, so compare returns 1 and 3 comes first. Only the sign of
            // the difference is returned, so the int result never carries the raw difference.
            Collections.sort(Obj.children, new Comparator<SelectorData>() {
                @Override
                public int compare(SelectorData lhs, SelectorData rhs) {
                    if (lhs == null) {
                        return -1;
                    }
                    if (rhs == null) {
                        return 1;
                    }
                    // A difference of zero means equal ids; Collections.sort is stable, so such
                    // entries keep the order in which they were added.
                    long cpr = lhs.dataId - rhs.dataId;
                    if (cpr == 0L) {
                        return 0;
                    }
                    return cpr > 0L ? 1 : -1;
                }
            });
        }
        return Obj;
    }

    /*
    * 格式化
    * */
    private static SelectorData formDBeanDicListLocation(TwoLevelTree<DicCommonItem> Obj,
                                                         SelectorData.Type location) {
        // Returns null when the node or its main item is null; otherwise the result carries the
        // item's value as its id and the item's name as its label.
        SelectorData result = null;
        DicCommonItem main;
        if (Obj != null && (main = Obj.main) != null) {
            // In this builder both type arguments are the caller's location type, and the
            // recursion passes it down unchanged, so every node in the tree shares it.
            result = new SelectorData(location, location, main.getValue(), main.getName());
            //递归加入子节点
            if (Obj.children != null && Obj.children.size() >= 1) {
                for (TwoLevelTree<DicCommonItem> item : Obj.children) {
                    // Depth-first: each child subtree is built and sorted before it is added here,
                    // so the recursion goes as deep as the longest pcode chain.
                    SelectorData tmp = formDBeanDicListLocation(item, location);
                    if (tmp == null) {
                        continue;
                    }
                    if (result.children == null) {
                        result.children = new ArrayList<>();
                    }
                    result.children.add(tmp);
                }
                // Sorting is done at each level after all its children are added, so every level
                // ends up ascending by dataId even though the linking loop added children in
                // descending value order.
                Collections.sort(result.children, new Comparator<SelectorData>() {
                    @Override
                    public int compare(SelectorData lhs, SelectorData rhs) {
                        if (lhs == null) {
                            return -1;
                        }
                        if (rhs == null) {
                            return 1;
                        }
                        long cpr = lhs.dataId - rhs.dataId;
                        if (cpr == 0L) {
                            return 0;
                        }
                        return cpr > 0L ? 1 : -1;
                    }
                });
            }
        }
        return result;
    }

    //</editor-fold>

    //<editor-fold desc="行业">

    /*行业*/
    public static SelectorData assemblyDBeanDicListIndustry(List<DicCommonItem> children) {
        // Same indexing and pcode linking as the location builder; returns null on null or empty
        // input.
        SelectorData Obj = null;
        if (children != null && children.size() >= 1) {
            SparseArray<TwoLevelTree> children4Map = new SparseArray<>();
            //放入所有的节点
            for (DicCommonItem obj : children) {
                if (obj == null) {
                    continue;
                }
                // Values that repeat collapse into one node, the last one added, just as in the
                // location builder.
                children4Map.append(obj.getValue(),
                        new TwoLevelTree<>(obj));
            }

            //遍历所有节点并挂到父节点上
            List<TwoLevelTree<DicCommonItem>> list = new ArrayList<>();
            // Largest value first; a node whose pcode matches another item's value is attached to
            // that node, and the rest become top-level entries.
            for (int index = children4Map.size() - 1; index >= 0; index--) {
                TwoLevelTree<DicCommonItem> branch = children4Map.valueAt(index);
                // No item needs to precede its parent in the input, because every node is indexed
                // before this lookup runs.
                TwoLevelTree<DicCommonItem> main = children4Map.get(branch.main.getPcode());
                if (main != null) {
                    if (main.children == null) {
                        main.children = new ArrayList<>();
                    }
                    main.children.add(branch);
                } else {
                    list.add(branch);
                }
            }

            // Unlike the location builder, the type is fixed to Check for the root, not passed in
            // by the caller.
            Obj = new SelectorData(SelectorData.Type.Check, null, 0, "选择");
            for (TwoLevelTree<DicCommonItem> item : list) {
                // Passes Check as the second argument, so the first level below the root gets
                // Check for both type arguments.
                SelectorData tmp = formDBeanDicListIndustry(item, SelectorData.Type.Check);
                if (tmp == null) {
                    continue;
                }
                if (Obj.children == null) {
                    Obj.children = new ArrayList<>();
                }
                Obj.children.add(tmp);
            }
            // Same null-first, ascending-dataId ordering as the location builder, here applied to
            // the first level.
            Collections.sort(Obj.children, new Comparator<SelectorData>() {
                @Override
                public int compare(SelectorData lhs, SelectorData rhs) {
                    if (lhs == null) {
                        return -1;
                    }
                    if (rhs == null) {
                        return 1;
                    }
                    long cpr = lhs.dataId - rhs.dataId;
                    if (cpr == 0L) {
                        return 0;
                    }
                    return cpr > 0L ? 1 : -1;
                }
            });
        }
        return Obj;
    }

    /**
     * 格式化
     */
    private static SelectorData formDBeanDicListIndustry(TwoLevelTree<DicCommonItem> Obj,
                                                         SelectorData.Type location) {
        // Returns null only for a null node or a node with a null main item; the callers skip such
        // results.
        SelectorData result = null;
        DicCommonItem main;
        if (Obj != null && (main = Obj.main) != null) {
            // The first type argument is always Check, and the second is the caller's argument,
            // which both calls in this document set to Check.
            result = new SelectorData(SelectorData.Type.Check,
                    location, main.getValue(), main.getName());
            //递归加入子节点
            if (Obj.children != null && Obj.children.size() >= 1) {
                for (TwoLevelTree<DicCommonItem> item : Obj.children) {
                    // The recursion passes the constant Check rather than location, so deeper
                    // levels get Check whatever argument reached this level.
                    SelectorData tmp = formDBeanDicListIndustry(item, SelectorData.Type.Check);
                    if (tmp == null) {
                        continue;
                    }
                    if (result.children == null) {
                        result.children = new ArrayList<>();
                    }
                    result.children.add(tmp);
                }
                // Each node's children are sorted once all of them are converted, giving ascending
                // dataId at every depth.
                Collections.sort(result.children, new Comparator<SelectorData>() {
                    @Override
                    public int compare(SelectorData lhs, SelectorData rhs) {
                        if (lhs == null) {
                            return -1;
                        }
                        if (rhs == null) {
                            return 1;
                        }
                        long cpr = lhs.dataId - rhs.dataId;
                        if (cpr == 0L) {
                            return 0;
                        }
                        return cpr > 0L ? 1 : -1;
                    }
                });
            }
        }
        return result;
    }
    //</editor-fold>

    //<editor-fold desc="职位">

    /**
     * 职位
     */
    public static SelectorData assemblyDBeanDicListPosition(List<DicCommonItem> children) {
        // Same indexing and pcode linking as the industry builder, but every node and the root are
        // typed Radio; returns null on null or empty input.
        SelectorData Obj = null;
        if (children != null && children.size() >= 1) {
            SparseArray<TwoLevelTree> children4Map = new SparseArray<>();
            //放入所有的节点
            for (DicCommonItem obj : children) {
                if (obj == null) {
                    continue;
                }
                // A repeated value keeps only the last item with that value, because the later
                // append replaces the earlier node.
                children4Map.append(obj.getValue(),
                        new TwoLevelTree<>(obj));
            }

            //遍历所有节点并挂到父节点上
            List<TwoLevelTree<DicCommonItem>> list = new ArrayList<>();
            // Descending walk over the indexed values; children lists are filled largest value
            // first and sorted later.
            for (int index = children4Map.size() - 1; index >= 0; index--) {
                TwoLevelTree<DicCommonItem> branch = children4Map.valueAt(index);
                // Items whose pcode matches no indexed value, for example 0 when no item has value
                // 0, become top-level entries.
                TwoLevelTree<DicCommonItem> main = children4Map.get(branch.main.getPcode());
                if (main != null) {
                    if (main.children == null) {
                        main.children = new ArrayList<>();
                    }
                    main.children.add(branch);
                } else {
                    list.add(branch);
                }
            }

            // Root with type Radio, a null second type argument, id 0 and the fixed label.
            Obj = new SelectorData(SelectorData.Type.Radio, null, 0, "选择");
            for (TwoLevelTree<DicCommonItem> item : list) {
                // Each top-level entry is converted with Radio for both type arguments, together
                // with its whole subtree.
                SelectorData tmp = formDBeanDicListPosition(item, SelectorData.Type.Radio);
                if (tmp == null) {
                    continue;
                }
                if (Obj.children == null) {
                    Obj.children = new ArrayList<>();
                }
                Obj.children.add(tmp);
            }
            // Puts the first level ascending by dataId; equal ids keep their order because
            // Collections.sort is stable.
            Collections.sort(Obj.children, new Comparator<SelectorData>() {
                @Override
                public int compare(SelectorData lhs, SelectorData rhs) {
                    if (lhs == null) {
                        return -1;
                    }
                    if (rhs == null) {
                        return 1;
                    }
                    long cpr = lhs.dataId - rhs.dataId;
                    if (cpr == 0L) {
                        return 0;
                    }
                    return cpr > 0L ? 1 : -1;
                }
            });
        }
        return Obj;
    }

    /**
     * 格式化
     */
    private static SelectorData formDBeanDicListPosition(TwoLevelTree<DicCommonItem> Obj,
                                                         SelectorData.Type location) {
        // Stays null only when the node or its main item is null.
        SelectorData result = null;
        DicCommonItem main;
        if (Obj != null && (main = Obj.main) != null) {
            // The first type argument is always Radio; the second comes from the caller and is
            // Radio in every call in this document.
            result = new SelectorData(SelectorData.Type.Radio,
                    location, main.getValue(), main.getName());
            //递归加入子节点
            if (Obj.children != null && Obj.children.size() >= 1) {
                for (TwoLevelTree<DicCommonItem> item : Obj.children) {
                    // Recursion passes the constant Radio, so nested levels carry Radio for both
                    // type arguments.
                    SelectorData tmp = formDBeanDicListPosition(item, SelectorData.Type.Radio);
                    if (tmp == null) {
                        continue;
                    }
                    if (result.children == null) {
                        result.children = new ArrayList<>();
                    }
                    result.children.add(tmp);
                }
                // Runs after all children of this node are added, so every level of the position
                // tree is sorted by dataId.
                Collections.sort(result.children, new Comparator<SelectorData>() {
                    @Override
                    public int compare(SelectorData lhs, SelectorData rhs) {
                        if (lhs == null) {
                            return -1;
                        }
                        if (rhs == null) {
                            return 1;
                        }
                        long cpr = lhs.dataId - rhs.dataId;
                        if (cpr == 0L) {
                            return 0;
                        }
                        return cpr > 0L ? 1 : -1;
                    }
                });
            }
        }
        return result;
    }

    //</editor-fold>

    //<editor-fold desc="工作性质">

    /**
     * 工作性质
     */
    public static SelectorData assemblyDBeanDicWorkType(List<DicCommonItem> children) {
        // Returns null on null or empty input; otherwise builds a single-level tree from the list
        // as given.
        SelectorData Obj = null;
        if (children != null && children.size() >= 1) {

            // No pcode linking happens here: each non-null item becomes a direct child of the root
            // whatever its pcode.
            Obj = new SelectorData(SelectorData.Type.Radio, null, 0, "选择");
            for (DicCommonItem item : children) {
                if (item == null) {
                    continue;
                }
                if (Obj.children == null) {
                    Obj.children = new ArrayList<>();
                }
                // Each child gets Radio for both type arguments, the item's value as id and its
                // name as label; unlike the linked builders, duplicate values stay as separate
                // children.
                Obj.children.add(new SelectorData(SelectorData.Type.Radio,
                        SelectorData.Type.Radio, item.getValue(), item.getName()));
            }
            // Input order is discarded in favour of ascending dataId; ties keep input order since
            // Collections.sort is stable.
            Collections.sort(Obj.children, new Comparator<SelectorData>() {
                @Override
                public int compare(SelectorData lhs, SelectorData rhs) {
                    if (lhs == null) {
                        return -1;
                    }
                    if (rhs == null) {
                        return 1;
                    }
                    long cpr = lhs.dataId - rhs.dataId;
                    if (cpr == 0L) {
                        return 0;
                    }
                    return cpr > 0L ? 1 : -1;
                }
            });
        }
        return Obj;
    }

    //</editor-fold>

    //<editor-fold desc="到岗时间要求">

    /**
     * 到岗时间要求
     */
    public static SelectorData assemblyDBeanDicOnBordTimeRequirement(List<DicCommonItem> children) {
        SelectorData Obj = null;
        if (children != null && children.size() >= 1) {
            // Flat shape like the work type builder: a Radio root with id 0 and one Radio child
            // per non-null item.
            Obj = new SelectorData(SelectorData.Type.Radio, null, 0, "选择");
            for (DicCommonItem item : children) {
                if (item == null) {
                    continue;
                }
                if (Obj.children == null) {
                    Obj.children = new ArrayList<>();
                }
                // Duplicates are kept and pcode is ignored, so parent-child data in the items has
                // no effect here.
                Obj.children.add(new SelectorData(SelectorData.Type.Radio,
                        SelectorData.Type.Radio, item.getValue(), item.getName()));
            }
            // Ascending by dataId, with input order kept for equal ids.
            Collections.sort(Obj.children, new Comparator<SelectorData>() {
                @Override
                public int compare(SelectorData lhs, SelectorData rhs) {
                    if (lhs == null) {
                        return -1;
                    }
                    if (rhs == null) {
                        return 1;
                    }
                    long cpr = lhs.dataId - rhs.dataId;
                    if (cpr == 0L) {
                        return 0;
                    }
                    return cpr > 0L ? 1 : -1;
                }
            });
        }
        return Obj;
    }

    //</editor-fold>

    //<editor-fold desc="婚姻状况">

    /**
     * 婚姻状况
     */
    public static SelectorData assemblyDBeanDicMarriageStatus(List<DicCommonItem> children) {
        SelectorData Obj = null;
        if (children != null && children.size() >= 1) {
            // Same flat Radio layout as the builders above; null items are skipped and the result
            // is null for null or empty input.
            Obj = new SelectorData(SelectorData.Type.Radio, null, 0, "选择");
            for (DicCommonItem item : children) {
                if (item == null) {
                    continue;
                }
                if (Obj.children == null) {
                    Obj.children = new ArrayList<>();
                }
                // Child id and label come from the item's value and name; both type arguments are
                // Radio.
                Obj.children.add(new SelectorData(SelectorData.Type.Radio,
                        SelectorData.Type.Radio, item.getValue(), item.getName()));
            }
            // Sorted ascending by dataId; only the sign of the difference is returned.
            Collections.sort(Obj.children, new Comparator<SelectorData>() {
                @Override
                public int compare(SelectorData lhs, SelectorData rhs) {
                    if (lhs == null) {
                        return -1;
                    }
                    if (rhs == null) {
                        return 1;
                    }
                    long cpr = lhs.dataId - rhs.dataId;
                    if (cpr == 0L) {
                        return 0;
                    }
                    return cpr > 0L ? 1 : -1;
                }
            });
        }
        return Obj;
    }

    //</editor-fold>

    //<editor-fold desc="求职状态">

    /**
     * 求职状态
     */
    public static SelectorData assemblyDBeanDicSeekJobStatus(List<DicCommonItem> children) {
        SelectorData Obj = null;
        if (children != null && children.size() >= 1) {
            // Flat Radio root with one child per non-null item, regardless of pcode.
            Obj = new SelectorData(SelectorData.Type.Radio, null, 0, "选择");
            for (DicCommonItem item : children) {
                if (item == null) {
                    continue;
                }
                if (Obj.children == null) {
                    Obj.children = new ArrayList<>();
                }
                // Items with equal values become separate children rather than replacing each
                // other.
                Obj.children.add(new SelectorData(SelectorData.Type.Radio,
                        SelectorData.Type.Radio, item.getValue(), item.getName()));
            }
            // Ascending by dataId, with equal ids kept in input order.
            Collections.sort(Obj.children, new Comparator<SelectorData>() {
                @Override
                public int compare(SelectorData lhs, SelectorData rhs) {
                    if (lhs == null) {
                        return -1;
                    }
                    if (rhs == null) {
                        return 1;
                    }
                    long cpr = lhs.dataId - rhs.dataId;
                    if (cpr == 0L) {
                        return 0;
                    }
                    return cpr > 0L ? 1 : -1;
                }
            });
        }
        return Obj;
    }

    //</editor-fold>

    //<editor-fold desc="学校名称">

    /**
     * 学校名称
     */
    public static SelectorData assemblyDBeanDicListCollege(List<DicCommonItem> children) {
        SelectorData Obj = null;
        if (children != null && children.size() >= 1) {
            // Flat layout like the other Radio builders, but this root gets the label 学校 in place
            // of the 选择 used by the other builders.
            Obj = new SelectorData(SelectorData.Type.Radio, null, 0, "学校");
            for (DicCommonItem item : children) {
                if (item == null) {
                    continue;
                }
                if (Obj.children == null) {
                    Obj.children = new ArrayList<>();
                }
                // Each item becomes one Radio child; pcode is ignored, so the list is never
                // nested.
                Obj.children.add(new SelectorData(SelectorData.Type.Radio,
                        SelectorData.Type.Radio, item.getValue(), item.getName()));
            }
            // Children end up ascending by dataId.
            Collections.sort(Obj.children, new Comparator<SelectorData>() {
                @Override
                public int compare(SelectorData lhs, SelectorData rhs) {
                    if (lhs == null) {
                        return -1;
                    }
                    if (rhs == null) {
                        return 1;
                    }
                    long cpr = lhs.dataId - rhs.dataId;
                    if (cpr == 0L) {
                        return 0;
                    }
                    return cpr > 0L ? 1 : -1;
                }
            });
        }
        return Obj;
    }

    //</editor-fold>

    //<editor-fold desc="学历类型">

    /**
     * 学历类型
     */
    public static SelectorData assemblyDBeanDicDiplomaType(List<DicCommonItem> children) {
        SelectorData Obj = null;
        if (children != null && children.size() >= 1) {
            // Flat Radio root at id 0; null or empty input returns null.
            Obj = new SelectorData(SelectorData.Type.Radio, null, 0, "选择");
            for (DicCommonItem item : children) {
                if (item == null) {
                    continue;
                }
                if (Obj.children == null) {
                    Obj.children = new ArrayList<>();
                }
                // One Radio child per non-null item, with duplicates and input pcode left as they
                // are.
                Obj.children.add(new SelectorData(SelectorData.Type.Radio,
                        SelectorData.Type.Radio, item.getValue(), item.getName()));
            }
            // Ascending dataId order, stable for equal ids.
            Collections.sort(Obj.children, new Comparator<SelectorData>() {
                @Override
                public int compare(SelectorData lhs, SelectorData rhs) {
                    if (lhs == null) {
                        return -1;
                    }
                    if (rhs == null) {
                        return 1;
                    }
                    long cpr = lhs.dataId - rhs.dataId;
                    if (cpr == 0L) {
                        return 0;
                    }
                    return cpr > 0L ? 1 : -1;
                }
            });
        }
        return Obj;
    }

    //</editor-fold>

    //<editor-fold desc="语言水平">

    /**
     * 语言水平
     */
    public static SelectorData assemblyDBeanDicLanEva(List<DicCommonItem> children) {
        SelectorData Obj = null;
        if (children != null && children.size() >= 1) {
            // Same flat Radio layout as the other single-level builders.
            Obj = new SelectorData(SelectorData.Type.Radio, null, 0, "选择");
            for (DicCommonItem item : children) {
                if (item == null) {
                    continue;
                }
                if (Obj.children == null) {
                    Obj.children = new ArrayList<>();
                }
                // Child id is the item's value and the label its name; both type arguments are
                // Radio.
                Obj.children.add(new SelectorData(SelectorData.Type.Radio,
                        SelectorData.Type.Radio, item.getValue(), item.getName()));
            }
            // Ascending by dataId; ties keep their input order.
            Collections.sort(Obj.children, new Comparator<SelectorData>() {
                @Override
                public int compare(SelectorData lhs, SelectorData rhs) {
                    if (lhs == null) {
                        return -1;
                    }
                    if (rhs == null) {
                        return 1;
                    }
                    long cpr = lhs.dataId - rhs.dataId;
                    if (cpr == 0L) {
                        return 0;
                    }
                    return cpr > 0L ? 1 : -1;
                }
            });
        }
        return Obj;
    }

    //</editor-fold>

    //<editor-fold desc="语言能力">

    /**
     * 语言能力
     */
    public static SelectorData assemblyDBeanDicLanguage(List<DicCommonItem> children) {
        SelectorData Obj = null;
        if (children != null && children.size() >= 1) {
            // Flat Radio root with the fixed label; returns null on null or empty input.
            Obj = new SelectorData(SelectorData.Type.Radio, null, 0, "选择");
            for (DicCommonItem item : children) {
                if (item == null) {
                    continue;
                }
                if (Obj.children == null) {
                    Obj.children = new ArrayList<>();
                }
                // Each non-null item becomes one child directly under the root.
                Obj.children.add(new SelectorData(SelectorData.Type.Radio,
                        SelectorData.Type.Radio, item.getValue(), item.getName()));
            }
            // Sorted ascending by dataId; only the sign of the difference is returned.
            Collections.sort(Obj.children, new Comparator<SelectorData>() {
                @Override
                public int compare(SelectorData lhs, SelectorData rhs) {
                    if (lhs == null) {
                        return -1;
                    }
                    if (rhs == null) {
                        return 1;
                    }
                    long cpr = lhs.dataId - rhs.dataId;
                    if (cpr == 0L) {
                        return 0;
                    }
                    return cpr > 0L ? 1 : -1;
                }
            });
        }
        return Obj;
    }

    //</editor-fold>

    //<editor-fold desc="专业">

    /**
     * 专业
     */
    public static SelectorData assemblyDBeanDicListMajorCategory(List<DicCommonItem> children) {
        // Same indexing and pcode linking as the position builder, with Radio throughout; returns
        // null on null or empty input.
        SelectorData Obj = null;
        if (children != null && children.size() >= 1) {
            SparseArray<TwoLevelTree> children4Map = new SparseArray<>();
            //放入所有的节点
            for (DicCommonItem obj : children) {
                if (obj == null) {
                    continue;
                }
                // Keyed by value; a repeated value leaves only the last item with that value in
                // the tree.
                children4Map.append(obj.getValue(),
                        new TwoLevelTree<>(obj));
            }

            //遍历所有节点并挂到父节点上
            List<TwoLevelTree<DicCommonItem>> list = new ArrayList<>();
            // Descending walk; nodes whose pcode matches an indexed value are attached to it, and
            // the rest become top-level entries.
            for (int index = children4Map.size() - 1; index >= 0; index--) {
                TwoLevelTree<DicCommonItem> branch = children4Map.valueAt(index);
                TwoLevelTree<DicCommonItem> main = children4Map.get(branch.main.getPcode());
                if (main != null) {
                    if (main.children == null) {
                        main.children = new ArrayList<>();
                    }
                    main.children.add(branch);
                } else {
                    list.add(branch);
                }
            }

            // Root typed Radio with a null second type argument, id 0 and the fixed label.
            Obj = new SelectorData(SelectorData.Type.Radio, null, 0, "选择");
            for (TwoLevelTree<DicCommonItem> item : list) {
                // Converts each top-level entry with Radio for both type arguments, subtree
                // included.
                SelectorData tmp = formDBeanDicListMajorCategory(item, SelectorData.Type.Radio);
                if (tmp == null) {
                    continue;
                }
                if (Obj.children == null) {
                    Obj.children = new ArrayList<>();
                }
                Obj.children.add(tmp);
            }
            // Puts the top level ascending by dataId.
            Collections.sort(Obj.children, new Comparator<SelectorData>() {
                @Override
                public int compare(SelectorData lhs, SelectorData rhs) {
                    if (lhs == null) {
                        return -1;
                    }
                    if (rhs == null) {
                        return 1;
                    }
                    long cpr = lhs.dataId - rhs.dataId;
                    if (cpr == 0L) {
                        return 0;
                    }
                    return cpr > 0L ? 1 : -1;
                }
            });
        }
        return Obj;
    }

    /**
     * Recursively copies one linked node and its subtree into SelectorData, returning null for a
     * null node or main item; its Radio first type argument matches the position helper.
     */
    private static SelectorData formDBeanDicListMajorCategory(TwoLevelTree<DicCommonItem> Obj,
                                                              SelectorData.Type location) {
        SelectorData result = null;
        DicCommonItem main;
        if (Obj != null && (main = Obj.main) != null) {
            // The second type argument is the caller's, which is Radio in every call in this
            // document.
            result = new SelectorData(SelectorData.Type.Radio,
                    location, main.getValue(), main.getName());
            //递归加入子节点
            if (Obj.children != null && Obj.children.size() >= 1) {
                for (TwoLevelTree<DicCommonItem> item : Obj.children) {
                    // Passes Radio down, so all deeper nodes carry Radio for both type arguments.
                    SelectorData tmp = formDBeanDicListMajorCategory(item, SelectorData.Type.Radio);
                    if (tmp == null) {
                        continue;
                    }
                    if (result.children == null) {
                        result.children = new ArrayList<>();
                    }
                    result.children.add(tmp);
                }
                // Each level is sorted ascending by dataId once all of its children are converted.
                Collections.sort(result.children, new Comparator<SelectorData>() {
                    @Override
                    public int compare(SelectorData lhs, SelectorData rhs) {
                        if (lhs == null) {
                            return -1;
                        }
                        if (rhs == null) {
                            return 1;
                        }
                        long cpr = lhs.dataId - rhs.dataId;
                        if (cpr == 0L) {
                            return 0;
                        }
                        return cpr > 0L ? 1 : -1;
                    }
                });
            }
        }
        return result;
    }

    //</editor-fold>

    //<editor-fold desc="封装">

    /**
     * 由类似 "2,3,12,36" 的字符串转换出对应的数组。
     *
     * @see #parseFromCheckData2(String)
     */
    public static long[] parseFromCheckData(String data) {
        // Example: "2,3,x,36" gives [2, 3, -1, 36]; each entry is parsed on its own, so one bad
        // entry does not stop the rest.
        long[] result;
        // TextUtils.isEmpty is true for null and for "", so both return an empty array, never
        // null.
        if (TextUtils.isEmpty(data)) {
            result = new long[0];
        } else {
            // String.split drops trailing empty strings, so "2,3," gives two entries, but a
            // leading comma keeps one: ",2" gives ["", "2"] and so [-1, 2].
            String[] items = data.split(",");
            result = new long[items.length];
            for (int index = 0; index < items.length; index++) {
                try {
                    // parseLong accepts no spaces, so "2, 3" gives [2, -1]; values beyond the long
                    // range also fail.
                    result[index] = Long.parseLong(items[index]);
                } catch (Throwable throwable) {
                    // Any failure becomes -1, so an entry that really is "-1" looks the same as
                    // one that could not be parsed.
                    result[index] = -1;
                }
            }
        }
        return result;
    }

    //</editor-fold>

    /**
     * 由以逗号隔开的字符串转换出对应的 Long 数组，无法解析的项为 -1。
     *
     * @param data  以逗号隔开的Id数据
     */
    public static Long[] parseFromCheckData2(String data) {
        // Same parsing as parseFromCheckData, but boxed, so every element is set and none is left
        // null.
        Long[] result;
        // Null or "" returns an empty array rather than null.
        if (TextUtils.isEmpty(data)) {
            result = new Long[0];
        } else {
            // Trailing empty entries are dropped by split, leading or inner empty entries are kept
            // and become -1: "1,,3" gives [1, -1, 3].
            String[] items = data.split(",");
            result = new Long[items.length];
            for (int index = 0; index < items.length; index++) {
                try {
                    // The parsed long is autoboxed into the Long element.
                    result[index] = Long.parseLong(items[index]);
                } catch (Throwable throwable) {
                    // The -1 marker is the boxed value -1L, so callers can compare it with
                    // longValue() the same way as for the primitive version.
                    result[index] = -1L;
                }
            }
        }

        return result;
    }
}
