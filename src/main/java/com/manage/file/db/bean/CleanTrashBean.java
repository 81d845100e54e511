/*
 * Describes one cleaning task as a list group: its id, icon resource, display name, total
 * releasable size, selection state and the total size of its selected files. CleanTrashBean itself
 * has no state and only nests GroupBean. Every GroupBean field has a getter and a setter, so
 * callers build one per task and then update the check state and the selected size as choices
 * change.
 */
package com.manage.file.db.bean;

import androidx.annotation.DrawableRes;

public class CleanTrashBean {
    /**
     * Static nested, so an instance needs no enclosing CleanTrashBean object.
     */
    public static class GroupBean {
        private int item_clear_task_id;// 清理任务编号
        /**
         * The drawable-resource annotation lets lint flag a plain int or an id of another resource
         * kind assigned here.
         */
        private @DrawableRes
        int item_icon;// 任务图标
        private String item_nick;// 任务名称
        /**
         * Both sizes are long, so totals above Integer.MAX_VALUE still fit without overflow.
         */
        private long item_file_all_size;// 任务预释放空间大小
        private int item_check_state;// 任务选择状态
        private long item_checked_files_all_size;// 选中任务清理所有文件总大小

        /**
         * Takes every field at once and checks nothing, so sizes and state are stored exactly as
         * given.
         */
        public GroupBean(int item_clear_task_id, int item_icon, String item_nick, long item_file_all_size, int item_check_state, long item_checked_files_all_size) {
            this.item_clear_task_id = item_clear_task_id;
            this.item_icon = item_icon;
            this.item_nick = item_nick;
            this.item_file_all_size = item_file_all_size;
            this.item_check_state = item_check_state;
            this.item_checked_files_all_size = item_checked_files_all_size;
        }

        public int getItem_check_state() {
            return item_check_state;
        }

        public long getItem_checked_files_all_size() {
            return item_checked_files_all_size;
        }

        public int getItem_clear_task_id() {
            return item_clear_task_id;
        }

        public long getItem_file_all_size() {
            return item_file_all_size;
        }

        public int getItem_icon() {
            return item_icon;
        }

        public String getItem_nick() {
            return item_nick;
        }

        public void setItem_check_state(int item_check_state) {
            this.item_check_state = item_check_state;
        }

        public void setItem_checked_files_all_size(long item_checked_files_all_size) {
            this.item_checked_files_all_size = item_checked_files_all_size;
        }

        public void setItem_clear_task_id(int item_clear_task_id) {
            this.item_clear_task_id = item_clear_task_id;
        }

        public void setItem_file_all_size(long item_file_all_size) {
            this.item_file_all_size = item_file_all_size;
        }

        public void setItem_icon(int item_icon) {
            this.item_icon = item_icon;
        }

        public void setItem_nick(String item_nick) {
            this.item_nick = item_nick;
        }
    }
}
