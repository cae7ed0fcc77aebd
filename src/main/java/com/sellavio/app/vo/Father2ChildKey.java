/*
 * Pairs two long keys, fatherKey and childKey, which the constructor sets in that order; both
 * fields stay public and can be changed later.
 */
package com.sellavio.app.vo;

public class Father2ChildKey {
    public long fatherKey;
    public long childKey;

    public Father2ChildKey(long fKey, long cKey) {
        this.fatherKey = fKey;
        this.childKey = cKey;
    }
}
