/*
 * Records which of five cleaning tasks are selected: app cache, memory, APK files, system cache
 * and big files. The constructor must receive all five flags. Each flag can be read or changed on
 * its own later, so one instance carries a full selection that callers check task by task.
 */
package com.manage.file.db.bean;

public class StartCleanEntity {
    /**
     * Field order here matches the constructor's parameter order. All five are boolean, so
     * swapping two arguments still compiles but selects the wrong task.
     */
    private boolean task_sel_app_cache;//应用缓存

    private boolean task_sel_memory_cache;  //内存
    private boolean task_sel_apk_files;//apk文件
    private boolean task_sel_system_cache;//系统缓存
    private boolean task_sel_big_files;//大文件

    /**
     * There are no defaults. For example, a caller selecting only big files passes false four
     * times and then true.
     */
    public StartCleanEntity(boolean task_sel_app_cache,
                            boolean task_sel_memory_cache,
                            boolean task_sel_apk_files,
                            boolean task_sel_system_cache,
                            boolean task_sel_big_files) {
        this.task_sel_app_cache = task_sel_app_cache;
        this.task_sel_memory_cache = task_sel_memory_cache;
        this.task_sel_apk_files = task_sel_apk_files;
        this.task_sel_system_cache = task_sel_system_cache;
        this.task_sel_big_files = task_sel_big_files;
    }

    public boolean isTask_sel_apk_files() {
        return task_sel_apk_files;
    }

    public boolean isTask_sel_app_cache() {
        return task_sel_app_cache;
    }

    public boolean isTask_sel_big_files() {
        return task_sel_big_files;
    }

    public boolean isTask_sel_memory_cache() {
        return task_sel_memory_cache;
    }

    public boolean isTask_sel_system_cache() {
        return task_sel_system_cache;
    }

    public void setTask_sel_apk_files(boolean task_sel_apk_files) {
        this.task_sel_apk_files = task_sel_apk_files;
    }

    public void setTask_sel_app_cache(boolean task_sel_app_cache) {
        this.task_sel_app_cache = task_sel_app_cache;
    }

    public void setTask_sel_big_files(boolean task_sel_big_files) {
        this.task_sel_big_files = task_sel_big_files;
    }

    public void setTask_sel_memory_cache(boolean task_sel_memory_cache) {
        this.task_sel_memory_cache = task_sel_memory_cache;
    }

    public void setTask_sel_system_cache(boolean task_sel_system_cache) {
        this.task_sel_system_cache = task_sel_system_cache;
    }
}
