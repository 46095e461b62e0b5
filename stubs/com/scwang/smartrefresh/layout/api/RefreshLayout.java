// Stand-in for SmartRefreshLayout's RefreshLayout interface (the type its listeners receive).
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, whereas the library's interface declares finishRefresh, setNoMoreData and the
 * layout's other controls.
 */
public interface RefreshLayout {
}
