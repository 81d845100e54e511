/*
 * Moves bookmarks from a JSON file in the app's files directory into the Room bookmark table.
 * migrate checks the file exists, has generateBookmarks flatten it into a date-ordered list,
 * queues one insert per bookmark, then deletes the file. Every path here is built the same way:
 * the files directory path with a decoded substring removed, plus a decoded file name.
 */
package com.cytabex.browser.db.migrate;

import android.content.Context;

import com.cytabex.browser.BoatApplication;
import com.cytabex.browser.db.BooksBean;
import com.cytabex.browser.db.BooksDao;
import com.cytabex.browser.db.HomeRoomDB;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import evlenia.FileStore;
import com.google.gson.Gson;
import io.reactivex.schedulers.Schedulers;
import evlenia.StringCipher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

// Bookmark Migration Function
public class TagsMigration {

    /**
     * Removes the source file so a later migrate finds nothing to do; the result of delete is
     * ignored and any exception is only printed.
     */
    public static void deleteBookmarkFile() {
        try {
            String filePath = BoatApplication.instance.getFilesDir().getAbsolutePath()
                    .replace(StringCipher.decode(new byte[]{}, new byte[]{}), "");
            File file = new File(filePath + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Descends two decoded keys to the bookmark root and maps it with Gson into a TagBean tree. If
     * reading or a key lookup fails, the error is printed and an empty list is returned.
     */
    public static List<BooksBean> generateBookmarks() {
        List<BooksBean> bookmarkList = new ArrayList<>();
        // This comparator orders leaves by date string while still keeping entries whose dates are
        // equal or missing.
        Set<TagBean> bookmarkEntitys = new TreeSet<>(new BookmarkComparator());
        String filePath = BoatApplication.instance.getFilesDir().getAbsolutePath()
                .replace(StringCipher.decode(new byte[]{}, new byte[]{}), "");
        try {
            String json = FileStore.readText(filePath + StringCipher.decode(new byte[]{}, new byte[]{}));
            JSONObject jsonObject = new JSONObject(json);
            JSONObject roots = jsonObject.getJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
            jsonObject = roots.getJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
            TagBean bookmarkEntity = new Gson().fromJson(jsonObject.toString(), TagBean.class);
            processBookmarks(bookmarkEntitys, bookmarkEntity);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        // Only title and URL are copied; the date only decides the order.
        for (TagBean bookmarkEntity : bookmarkEntitys) {
            BooksBean bookmark = new BooksBean();
            bookmark.pageTitle = bookmarkEntity.name;
            bookmark.pageUrl = bookmarkEntity.url;
            bookmarkList.add(bookmark);
        }
        return bookmarkList;
    }

    /**
     * A node with null children is a leaf and is kept only if it has a url; a node with a children
     * list, even an empty one, is a folder and is walked depth-first.
     */
    private static void processBookmarks(Set<TagBean> bookmarkEntityList, TagBean bookmarkEntity) {
        List<TagBean> bookmarkEntitys = bookmarkEntity.children;
        if (bookmarkEntitys == null) {
            if (bookmarkEntity.url != null) {
                bookmarkEntityList.add(bookmarkEntity);
            }
            return;
        }
        for (TagBean entity : bookmarkEntitys) {
            processBookmarks(bookmarkEntityList, entity);
        }
    }

    public static class BookmarkComparator implements Comparator<TagBean> {
        private BookmarkComparator() {
        }

        @Override
        public int compare(TagBean tag1, TagBean tag2) {
            if (tag1.date != null && tag2.date != null && !tag1.date.equals(tag2.date)) {
                return tag1.date.compareTo(tag2.date);
            }
            return tag1 == tag2 ? 0 : 1;
        }
    }


    /**
     * isFile is false for a missing path or a directory, and any exception also counts as absent.
     */
    public static boolean isBookmarkExists() {
        try {
            String filePath = BoatApplication.instance.getFilesDir().getAbsolutePath()
                    .replace(StringCipher.decode(new byte[]{}, new byte[]{}), "");
            File file = new File(filePath + StringCipher.decode(new byte[]{}, new byte[]{}));
            return file.isFile();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void migrate(Context context) {
        if (isBookmarkExists()) {
            List<BooksBean> bookmarkList = TagsMigration.generateBookmarks();
            BooksDao bookmarkDao = HomeRoomDB.getInstance(context).bookmarkDao();
            for (BooksBean bookmarkEntity : bookmarkList) {
                // Each insert runs on the IO scheduler and reports on the main thread; completion
                // and errors are not acted on, and the loop does not wait for them.
                bookmarkDao.insert(bookmarkEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
            }

            // Runs as soon as the inserts are subscribed, not when they finish; the list is
            // already held in memory.
            TagsMigration.deleteBookmarkFile();
        }
    }

}
