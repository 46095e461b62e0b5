/*
 * Tracks the page number and loading flags of a list fetched in pages. A loader calls
 * getPage(isRefresh) to pick the page to request and brackets the request with startLoad and
 * stopLoad or with startLoadMore and stopLoadMore. On failure it calls loadingError or
 * loadMoreError, plus setPage(isRefresh) to step the page back.
 */
package com.eb.socialfinance.viewmodel.base;

import android.databinding.ObservableBoolean;

/**
 * A view model for a list loaded page by page (pages start at 1), with the loading, load-more,
 * no-more, error and empty flags the refresh and loading layouts are bound to.
 */
public class PagedViewModel extends BaseViewModel {
    private int page = 1;
    private final ObservableBoolean loading = new ObservableBoolean(false);
    private final ObservableBoolean loadMore = new ObservableBoolean(false);
    private final ObservableBoolean noMore = new ObservableBoolean(false);
    private final ObservableBoolean loadingError = new ObservableBoolean(false);
    private final ObservableBoolean loadMoreError = new ObservableBoolean(false);

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The page to request: 1 on refresh, the next one on load-more.
     */
    public int getPage(boolean isRefresh) {
        // Each call moves the page, so call it once per request: from page 3 a load-more returns
        // 4, and a refresh returns 1 whatever the page was.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        return page;
    }

    /**
     * Undoes a load-more's page step after it failed, so the same page is asked for again.
     */
    public void setPage(boolean isRefresh) {
        // From page 4 a failed load-more goes back to 3, and a page of 1 or less is never lowered.
        // A refresh leaves the page alone because it already set it to 1.
        if (!isRefresh && page > 1) {
            page--;
        }
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableBoolean getLoadMore() {
        return loadMore;
    }

    public ObservableBoolean getNoMore() {
        return noMore;
    }

    public ObservableBoolean getLoadingError() {
        return loadingError;
    }

    public ObservableBoolean getLoadMoreError() {
        return loadMoreError;
    }

    public ObservableBoolean getEmpty() {
        // The empty flag lives in the object getState() returns, not in a field of this class.
        return getState().getEmpty();
    }

    public void startLoad() {
        loadingError.set(false);
        // noMore is cleared only here, so once noMore() is called it stays set through later
        // load-mores until the next startLoad.
        noMore.set(false);
        loading.set(true);
    }

    public void stopLoad() {
        loading.set(false);
    }

    public void startLoadMore() {
        loadMoreError.set(false);
        loadMore.set(true);
    }

    public void stopLoadMore() {
        loadMore.set(false);
    }

    public void loadingError() {
        loading.set(false);
        loadingError.set(true);
    }

    public void loadMoreError() {
        loadMore.set(false);
        loadMoreError.set(true);
    }

    public void noMore() {
        noMore.set(true);
    }
}
