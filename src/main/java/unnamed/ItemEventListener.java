package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

/**
 * 列表项变化的监听
 *
 */
public interface ItemEventListener extends OnRefreshListener, OnLoadMoreListener, OnStateChangedListener {

    //列表项选中变化
    void onItemSelected(RefreshHeader itemData, boolean init);

    //未被选中多次点击列表项
    void onItemClicked(RefreshHeader itemData, int rawX, int rawY);

    //滑动到某个组件
    void onTileSwiped(RefreshFooter itemData, int rawX, int rawY);

    //被选中多次点击选中的列表项
    void onTileClicked(RefreshFooter itemData, int rawX, int rawY);

    //列表项数据变化，包括缩放或移动
    void onItemChanged(RefreshHeader itemData, boolean init, float scale, int index, int dx, int dy);

    //列表项数据变化，包括缩放或移动
    void onTileChanged(RefreshFooter itemData, boolean init, float scale, int index, int dx, int dy);

    //列表项被删除
    void onItemRemoved(RefreshHeader itemData, int index, int size);


    //控件被选中
    void onTileSelected(RefreshFooter itemData, boolean init);
}
