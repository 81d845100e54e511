/*
 * Room DAO for per-site traffic rows. insert replaces on primary-key conflict, so a bean fetched
 * with getByUrl for a domain and date, changed and inserted again overwrites its own row. The list
 * queries read rows with time at or after startTime, group them by domain, rank them by bytes and
 * page with limit and offset.
 */
package com.cytabex.browser.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NetworkTrafficDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bean: NetworkTrafficBean)

    /**
     * 查询流量信息
     */
    @Query(
        """
    SELECT * FROM network_traffic
    WHERE time >= :startTime 
    GROUP BY domain
    ORDER BY (mobile_bytes + wifi_bytes) DESC
    LIMIT :limit OFFSET :offset
"""
    )
    /**
     * Orders by the same sum as totalBytes, largest first; domains with zero bytes stay in the
     * result.
     */
    suspend fun getList(startTime: Long, limit: Int, offset: Int = 10): List<NetworkTrafficBean>

    /**
     * Like getList, but HAVING removes rows whose total is zero.
     */
    @Query("SELECT * FROM network_traffic WHERE time >= :startTime GROUP BY domain HAVING (wifi_bytes + mobile_bytes) > 0 ORDER BY (wifi_bytes + mobile_bytes) DESC LIMIT :limit OFFSET :offset")
    suspend fun getListSortedByUsage(startTime: Long, limit: Int, offset: Int = 10): List<NetworkTrafficBean>

    /**
     * Keeps only rows with mobile bytes and ranks by that column alone; getListByWifi does the
     * same for Wi-Fi.
     */
    @Query(
        """
    SELECT * FROM network_traffic
    WHERE time >= :startTime AND mobile_bytes > 0
    GROUP BY domain
    ORDER BY mobile_bytes DESC
    LIMIT :limit OFFSET :offset
"""
    )
    suspend fun getListByMobile(startTime: Long, limit: Int, offset: Int = 10): List<NetworkTrafficBean>

    @Query(
        """
    SELECT * FROM network_traffic
    WHERE time >= :startTime AND wifi_bytes > 0
    GROUP BY domain
    ORDER BY wifi_bytes DESC
    LIMIT :limit OFFSET :offset
"""
    )
    suspend fun getListByWifi(startTime: Long, limit: Int, offset: Int = 10): List<NetworkTrafficBean>


    /**
     * 查询当前站点
     */
    @Query("SELECT * FROM network_traffic WHERE domain = :domain AND date =:date LIMIT 1")
    suspend fun getByUrl(domain: String, date: String): NetworkTrafficBean?


}
