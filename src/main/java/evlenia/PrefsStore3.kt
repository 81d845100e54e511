/*
 * Stores a string list, an enabled flag, a selected index and two Int-keyed maps in the shared
 * preferences returned by PrefsHelper.getPrefs(). Each map entry becomes its own preference, whose
 * key is a prefix followed by the integer key. Loading scans every stored preference for that
 * prefix and parses the rest of the key back into an Int. Each save opens its own edit block, and
 * clearAll removes the single keys before the prefixed groups.
 */
package evlenia

import androidx.core.content.edit

object PrefsStore3 {
    @JvmField val listKey = ec0.rrwsrrtt("", "")
    @JvmField val selectedIndexKey = ec0.rrwsrrtt("", "")
    @JvmField val enabledKey = ec0.rrwsrrtt("", "")
    @JvmField val mapPrefix = ec0.rrwsrrtt("", "")
    @JvmField val intPrefix = ec0.rrwsrrtt("", "")  // Prefix for Map<Int, Int> entries

    fun saveList(list: List<String>) {
        PrefsHelper.getPrefs().edit {
            val joined = list.joinToString(ec0.rrwsrrtt("", ""))
            putString(listKey, joined)
        }
    }

    /**
     * Yields a fresh empty list when nothing is stored under listKey; otherwise the joined string
     * is split back into elements.
     */
    fun loadList(): MutableList<String> {
        val stored = PrefsHelper.getPrefs().getString(listKey, null)
        return stored?.split(ec0.rrwsrrtt("", ""))?.toMutableList() ?: mutableListOf()
    }

    // === 2. Save and Load a Single Boolean ===

    fun saveEnabled(value: Boolean) {
        PrefsHelper.getPrefs().edit {
            putBoolean(enabledKey, value)
        }
    }

    fun isEnabled(): Boolean {
        return PrefsHelper.getPrefs().getBoolean(enabledKey, false)
    }

    // === 3. Save and Load a Single Int ===

    fun saveIndex(index: Int) {
        PrefsHelper.getPrefs().edit {
            putInt(selectedIndexKey, index)
        }
    }

    fun loadIndex(): Int {
        return PrefsHelper.getPrefs().getInt(selectedIndexKey, 0)
    }

    // === 4. Save and Load a Map<Int, MutableList<Int>> ===

    fun saveListMap(map: Map<Int, MutableList<Int>>) {
        PrefsHelper.getPrefs().edit {
            for ((k, v) in map) {
                val value = v.joinToString(ec0.rrwsrrtt("", ""))
                putString(ec0.rrwsrrtt("", "") + k, value)
            }
        }
    }

    fun loadListMap(): Map<Int, MutableList<Int>> {
        val map = mutableMapOf<Int, MutableList<Int>>()
        PrefsHelper.getPrefs().all.forEach { (key, value) ->
            if (key.startsWith(mapPrefix)) {
                // Keys whose suffix is not a valid integer are dropped. A non-String value gives
                // an empty list, and a non-numeric element makes toInt throw.
                val intKey = key.removePrefix(ec0.rrwsrrtt("", "")).toIntOrNull()
                val list = (value as? String)?.split(ec0.rrwsrrtt("", ""))?.filter { it.isNotEmpty() }
                    ?.map { it.toInt() }?.toMutableList()
                    ?: mutableListOf()
                if (intKey != null) {
                    map[intKey] = list
                }
            }
        }
        return map
    }

    // === 5. Save and Load a Map<Int, Int> ===

    fun saveIntMap(map: Map<Int, Int>) {
        PrefsHelper.getPrefs().edit {
            for ((k, v) in map) {
                putInt(ec0.rrwsrrtt("", "") + k, v)
            }
        }
    }

    fun loadIntMap(): Map<Int, Int> {
        val map = mutableMapOf<Int, Int>()
        PrefsHelper.getPrefs().all.forEach { (key, value) ->
            if (key.startsWith(intPrefix)) {
                val intKey = key.removePrefix(ec0.rrwsrrtt("", "")).toIntOrNull()
                // Entries stored under the prefix with a type other than Int are ignored rather
                // than converted.
                val intValue = value as? Int
                if (intKey != null && intValue != null) {
                    map[intKey] = intValue
                }
            }
        }
        return map
    }

    // === 6. Clear All Data ===

    fun clearAll() {
        PrefsHelper.getPrefs().edit {
            remove(selectedIndexKey)
            remove(enabledKey)
        }
        removeWithPrefix(mapPrefix)
        removeWithPrefix(intPrefix)
        removeWithPrefix(listKey)
    }

    /**
     * Matching keys are collected from the values stored now, then removed together in one edit
     * that is applied when the block ends.
     */
    fun removeWithPrefix(prefix: String) {
        PrefsHelper.getPrefs().edit {
            PrefsHelper.getPrefs().all.keys
                .filter { it.startsWith(prefix) }
                .forEach { remove(it) }
        }
    }
}
