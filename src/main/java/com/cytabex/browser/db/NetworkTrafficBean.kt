/*
 * Room entity for one per-site traffic row: domain, link, title, mobile and Wi-Fi byte counts, a
 * timestamp and a date string, which NetworkTrafficDao stores and ranks.
 */
package com.cytabex.browser.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import evlenia.StringCipher

@Entity(
    tableName = "network_traffic",
)
/**
 * totalBytes has no backing field, so Room does not store it; the DAO repeats the same sum in SQL
 * to sort.
 */
data class NetworkTrafficBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var domain: String,
    var link: String,
    var title: String,
    @ColumnInfo(name = "mobile_bytes")
    var mobileBytes: Long,
    @ColumnInfo(name = "wifi_bytes")
    var wifiBytes: Long,
    /**
     * 时间戳
     */
    @ColumnInfo(name = "time")
    var time: Long = 0L,
    /**
     * 日期
     */
    @ColumnInfo(name = "date")
    var date: String,
) {
    /**
     * 总流量 (移动数据 + WiFi 字节数)
     */
    val totalBytes: Long
        get() = mobileBytes + wifiBytes


    /**
     * Joins the fields in declaration order, each one after a separator produced by
     * StringCipher.decode.
     */
    override fun toString(): String = "${StringCipher.decode(
        byteArrayOf(), byteArrayOf())}$id${StringCipher.decode(
        byteArrayOf(), byteArrayOf())}$domain${StringCipher.decode(
        byteArrayOf(), byteArrayOf())}$link${StringCipher.decode(
        byteArrayOf(), byteArrayOf())}$title${StringCipher.decode(
        byteArrayOf(), byteArrayOf())}$mobileBytes${StringCipher.decode(
        byteArrayOf(), byteArrayOf())}$wifiBytes${StringCipher.decode(
        byteArrayOf(), byteArrayOf())}$time${StringCipher.decode(
        byteArrayOf(), byteArrayOf())}$date)"
}
