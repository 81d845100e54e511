/*
 * Supplies this module's data-binding mapper. collectDependencies lists four other mappers. The
 * lookup tables layoutIds, layoutIdsByTag and brIdNames are static maps filled in static
 * initializers. As built, layoutIds and layoutIdsByTag are empty and brIdNames holds one entry, so
 * getLayoutId returns 0 and both getDataBinder overloads return null unless those tables gain
 * entries.
 */
package com.cytabex.browser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import evlenia.StringCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below; a new list is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.com.weather.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        return result;
    }

    /**
     * SparseIntArray.get returns 0 for absent keys, so only a layout id stored with a positive
     * value can lead to the throw; every other id yields null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View view, int layoutId) {
        // A known layout must carry a tag on its root view
        if (layoutIds.get(layoutId) > 0
                && view.getTag() == null) {
            throw new RuntimeException(
                    StringCipher.decode(new byte[]{},
                            new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or an unknown tag both map to 0.
        if (tag == null) {
            return 0;
        }
        final Integer layoutId = LayoutIdMap.layoutIdsByTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View[] views, int layoutId) {
        // Null and empty arrays return null before views[0] is read, which keeps the index access
        // below in bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0
                && views[0].getTag() == null) {
            throw new RuntimeException(
                    StringCipher.decode(new byte[]{},
                            new byte[]{}));
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id without an entry; only id 0 has one.
        String localizedName = BrIdMap.brIdNames.get(localId);
        return localizedName;
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            layoutIdsByTag = new HashMap<String, Integer>(0);
        }
    }
    public static class BrIdMap {

        public static final SparseArray<String> brIdNames;

        static {
            brIdNames = new SparseArray<String>(1);
            brIdNames.put(0,StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static final SparseIntArray layoutIds;

    static {
        // Created empty, so get returns 0 for any layout id, and no layout ever reaches the tag
        // check in getDataBinder.
        layoutIds = new SparseIntArray(0);
    }
}
