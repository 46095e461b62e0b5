/*
 * Shared ids that bindings compare in setVariable and pass to notifyPropertyChanged; for example,
 * 6 routes to setPresenter and 8 to setVm.
 */
package com.eb.socialfinance;

/**
 * Binding ids; each value is the name's position in DataBinderMapper.InnerBrLookup.sKeys.
 */
public class BR {
    public static final int _all = 0;
    public static final int currentStateLabel = 1;
    public static final int emptyState = 2;
    public static final int insestmentDetail = 3;
    public static final int item = 4;
    public static final int poepleInfoMoreData = 5;
    public static final int presenter = 6;
    public static final int rewardDetail = 7;
    public static final int vm = 8;
}
