package unnamed;

/**
 * 列表项变化的监听
 *
 */
public interface ItemEventListener extends ItemListener, TileListener, RefreshComponent {

    //列表项选中变化
    void onItemSelected(ItemData itemData, boolean init);

    //未被选中多次点击列表项
    void onItemClicked(ItemData itemData, int rawX, int rawY);

    //滑动到某个组件
    void onTileSwiped(TileData itemData, int rawX, int rawY);

    //被选中多次点击选中的列表项
    void onTileClicked(TileData itemData, int rawX, int rawY);

    //列表项数据变化，包括缩放或移动
    void onItemChanged(ItemData itemData, boolean init, float scale, int index, int dx, int dy);

    //列表项数据变化，包括缩放或移动
    void onTileChanged(TileData itemData, boolean init, float scale, int index, int dx, int dy);

    //列表项被删除
    void onItemRemoved(ItemData itemData, int index, int size);


    //控件被选中
    void onTileSelected(TileData itemData, boolean init);
}
