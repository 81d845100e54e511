/*
 * Room data-access contract for bookmarks: inserts, deletes, paged reads and a row count, each
 * returned as an RxJava Completable or Single to be run later.
 */
package com.cytabex.browser.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface BooksDao {

    /**
     * REPLACE means saving an already-bookmarked URL overwrites its stored title instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(BooksBean... booksBeans);

    @Query("DELETE FROM BooksBean")
    Completable deleteAllBookmark();

    @Query("DELETE FROM BooksBean WHERE page_url=(:bookmark_url)")
    Completable deleteBookmark(String bookmark_url);

    @Query("SELECT * FROM BooksBean LIMIT :limit OFFSET :offset")
    Single<List<BooksBean>> getBookmarksWithPagination(int limit, int offset);

    @Query("SELECT COUNT(*) FROM BooksBean")
    Single<Integer> getBookmarkCount();
}
