/*
 * Mutable holder pairing a public boolean flag with a list of local media items; the no-argument
 * constructor leaves them false and null.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 *  MediaResult类保存一个布尔标志和一组媒体。
 *  checked：一个布尔值。
 *  selectedMedia：ArrayList<LocalMedia>类型的列表。LocalMedia是来自PictureSelector库的类，代表本地设备上的媒体文件。
 */

public class MediaResult {
    public boolean checked;
    public ArrayList<LocalMedia> selectedMedia;
    public MediaResult(){
        // 构造函数，用于创建一个空的MediaResult对象。
    }
    public MediaResult(boolean checked, ArrayList<LocalMedia> selectedMedia) {
        // 构造函数，用于创建一个带有初值的MediaResult实例。
        this.checked = checked;
        // The list is kept by reference, so later changes by the caller show through.
        this.selectedMedia = selectedMedia;
    }
}
