/*
 * Wraps a Context so that it serves its own Resources object and, when kg4.d() is true, its own
 * Theme copied from the base. wrap is the entry point: shouldWrap rejects contexts that are
 * already wrapped or already carry one of these resource types, and a static weak-reference list
 * guarded by cacheLock returns an existing wrapper for the same base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TintContextWrapper extends ContextWrapper {
    public static final Object cacheLock = new Object();
    /**
     * Created on the first wrap call; because it holds only weak references, it never keeps a
     * wrapper alive by itself.
     */
    public static ArrayList<WeakReference<TintContextWrapper>> wrapperCache;
    public final Resources resources;
    public final Resources.Theme theme;

    public TintContextWrapper(Context context) {
        super(context);
        if (kg4.d()) {
            this.resources = new kg4(this, context.getResources());
            Resources.Theme newTheme = this.resources.newTheme();
            this.theme = newTheme;
            // newTheme starts empty; setTo copies the base theme's attributes into it so styles
            // applied there carry over.
            newTheme.setTo(context.getTheme());
            return;
        }
        // With kg4.d() false, theme stays null and the theme methods defer to the base context;
        // wrap never reaches this case, since shouldWrap requires the same condition.
        this.resources = new PlainResources(this, context.getResources());
        this.theme = null;
    }

    /**
     * Returns false for an existing TintContextWrapper or for resources that are already
     * PlainResources or kg4, which keeps a context from being wrapped twice.
     */
    public static boolean shouldWrap(Context context) {
        if (!(context instanceof TintContextWrapper) && 
            !(context.getResources() instanceof PlainResources) &&
            !(context.getResources() instanceof kg4) &&
            kg4.d())
            return true;
        return false;
    }

    public static Context wrap(Context context) {
        if (shouldWrap(context)) {
            synchronized (cacheLock) {
                // Later calls prune cleared references before searching, so dead entries do not
                // pile up.
                if (wrapperCache == null) {
                    wrapperCache = new ArrayList<>();
                } else {
                    // Drop references whose wrappers have been collected
                    for (int size = wrapperCache.size() - 1; size >= 0; size--) {
                        WeakReference<TintContextWrapper> weakReference = wrapperCache.get(size);
                        if (weakReference == null || weakReference.get() == null) {
                            wrapperCache.remove(size);
                        }
                    }
                    // Reuse an existing wrapper around the same base context
                    for (int size2 = wrapperCache.size() - 1; size2 >= 0; size2--) {
                        WeakReference<TintContextWrapper> weakReference2 = wrapperCache.get(size2);
                        TintContextWrapper tintContextWrapper = weakReference2 != null ? weakReference2.get() : null;
                        // Identity comparison: a different Context object, even an equal one, gets
                        // its own wrapper.
                        if (tintContextWrapper != null && tintContextWrapper.getBaseContext() == context) {
                            return tintContextWrapper;
                        }
                    }
                }
                TintContextWrapper tintContextWrapper2 = new TintContextWrapper(context);
                wrapperCache.add(new WeakReference<>(tintContextWrapper2));
                return tintContextWrapper2;
            }
        }
        // Contexts that shouldWrap rejects come back unchanged.
        return context;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public AssetManager getAssets() {
        return this.resources.getAssets();
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Resources getResources() {
        return this.resources;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Resources.Theme getTheme() {
        Resources.Theme theme = this.theme;
        return theme == null ? super.getTheme() : theme;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public void setTheme(int i) {
        Resources.Theme theme = this.theme;
        if (theme == null) {
            super.setTheme(i);
        } else {
            // force true lets the style overwrite attributes already set in the private theme.
            theme.applyStyle(i, true);
        }
    }
}
