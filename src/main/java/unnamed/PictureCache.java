/*
 * Process-wide store for the picture picker. Static lists hold all loaded media, the preview set,
 * the selected set and the queried folders, and a static field holds the current folder. Setters
 * replace a list's contents by clearing it and copying into the same list object. Getters hand out
 * those live lists, so callers see, and can change, the shared state. addMedia, clearMedia,
 * getMedia and getFirstMediaPath are static synchronized, so they lock the PictureCache class; the
 * other methods take no lock.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择器缓存类
 */
public final class PictureCache {
    /**
     * All lists are static and shared across the process. Only addMedia, clearMedia, getMedia and
     * getFirstMediaPath are synchronized, and only on allMedia.
     */
    public static final ArrayList<LocalMedia> allMedia = new ArrayList<>();
    public static final ArrayList<LocalMedia> previewMedia = new ArrayList<>();// 预览图片
    public static final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();// 选择的图片
    public static final ArrayList<LocalMediaFolder> folders = new ArrayList<>();// 图片查询文件夹

    public static LocalMediaFolder currentFolder;// 当前文件夹

    public static void setFolders(List<LocalMediaFolder> folderList) {
        // A null list is ignored and leaves the current folders in place; a non-null one, even an
        // empty one, replaces them.
        if (folderList != null) {
            clearFolders();
            folders.addAll(folderList);
        }
    }

    //选择图片
    public static void setSelectedMedia(ArrayList<LocalMedia> selectedImages) {
        if(selectedImages != null) {
            clearSelectedMedia();
            selectedMedia.addAll(selectedImages);
        }
    }

    /**
     * 添加图片到列表
     */
    public synchronized static void addMedia(LocalMedia image) {
        allMedia.add(image);
    }

    //预览图片
    public static void setPreviewMedia(ArrayList<LocalMedia> images) {
        // There is no null check here: passing null clears the preview list and then throws
        // NullPointerException from addAll.
        clearPreviewMedia();
        previewMedia.addAll(images);
    }

    public static void clearFolders() {
        if (folders.size() > 0) {
            folders.clear();
        }
    }

    public static void clearSelectedMedia() {
        if (selectedMedia.size() > 0) {
            selectedMedia.clear();
        }
    }

    public static void clearPreviewMedia() {
        if (previewMedia.size() > 0) {
            previewMedia.clear();
        }
    }

    public synchronized static void clearMedia() {
        if (allMedia.size() > 0) {
            allMedia.clear();
        }
    }

    public static ArrayList<LocalMediaFolder> getFolders() {
        return folders;
    }

    public static LocalMediaFolder getCurrentFolder() {
        return currentFolder;
    }

    public static ArrayList<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    public static int getMediaCount() {
        return allMedia.size();
    }

    public static ArrayList<LocalMedia> getPreviewMedia() {
        return previewMedia;
    }

    /**
     * 所有的图片
     */
    public synchronized static ArrayList<LocalMedia> getMedia() {
        return allMedia;
    }

    /**
     * 返回当前列表的第一张图片地址
     */
    public synchronized static String getFirstMediaPath() {
        // Returns an empty string rather than null when no media has been added.
        return allMedia.size() > 0 ? allMedia.get(0).getPath() : "";
    }

    public static void setCurrentFolder(LocalMediaFolder currentFolder) {
        PictureCache.currentFolder = currentFolder;
    }
}
