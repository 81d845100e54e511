/*
 * Room data-access contract for browsing history; reads come back newest first by open time, and
 * writes and deletes return Completables that run when subscribed.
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
public interface HistoryBeanDao {

    /**
     * Because page_url is the key, revisiting a URL replaces its row, updating its title and open
     * time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(HistoryBean... historyBeans);

    @Query("SELECT * FROM HistoryBean ORDER BY open_time DESC LIMIT :limit OFFSET :offset")
    Single<List<HistoryBean>> getHistoryWithPagination(int limit, int offset);

    @Query("SELECT * FROM HistoryBean ORDER BY open_time DESC")
    Single<List<HistoryBean>> getAllHistoryDesc();

    @Query("DELETE FROM HistoryBean")
    Completable deleteAllHistory();

    @Query("DELETE FROM HistoryBean WHERE page_url=(:page_url)")
    Completable deleteHistory(String page_url);

    /**
     * The argument is matched as given, so callers must add any % wildcards themselves.
     */
    @Query("SELECT * FROM HistoryBean WHERE page_title LIKE (:str)")
    Single<List<HistoryBean>> getMatchHistory(String str);
}
