/*
 * Describes one cleaning task for display. It holds an id, an icon drawable, and five string
 * resource ids: name, completion title, state hint, start hint and completion hint. The fields are
 * public and also have getters and setters, so callers may use either.
 */
package com.manage.file.db.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class TaskInfoBean {
    public int task_id;// 任务ID
    /**
     * The DrawableRes and StringRes annotations let lint warn when an id of the wrong resource
     * kind, or a literal int, is assigned to these fields.
     */
    public @DrawableRes
    int task_icon;// 任务ICON
    public @StringRes
    int task_name;// 任务名称
    public @StringRes
    int task_complete_title;// 任务清理结束标题
    public @StringRes
    int task_state_tip;// 状态提示语文案

    public @StringRes
    int task_start_tip;// 开始清理时展示的提示语
    public @StringRes
    int task_complete_tip;// 清理完成之后展示的提示语

    /**
     * The parameters carry no resource annotations, so lint cannot check these arguments. All
     * seven are ints and must follow the field order exactly, or a title id can land in a tip
     * field without any error.
     */
    public TaskInfoBean(int task_id, int task_icon, int task_name, int task_complete_title, int task_state_tip, int task_start_tip, int task_complete_tip) {
        this.task_id = task_id;
        this.task_icon = task_icon;
        this.task_name = task_name;
        this.task_complete_title = task_complete_title;
        this.task_state_tip = task_state_tip;
        this.task_start_tip = task_start_tip;
        this.task_complete_tip = task_complete_tip;
    }

    public int getTask_complete_tip() {
        return task_complete_tip;
    }

    public int getTask_complete_title() {
        return task_complete_title;
    }

    public int getTask_icon() {
        return task_icon;
    }

    public int getTask_id() {
        return task_id;
    }

    public int getTask_name() {
        return task_name;
    }

    public int getTask_start_tip() {
        return task_start_tip;
    }

    public int getTask_state_tip() {
        return task_state_tip;
    }

    public void setTask_complete_tip(int task_complete_tip) {
        this.task_complete_tip = task_complete_tip;
    }

    public void setTask_complete_title(int task_complete_title) {
        this.task_complete_title = task_complete_title;
    }

    public void setTask_icon(int task_icon) {
        this.task_icon = task_icon;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public void setTask_name(int task_name) {
        this.task_name = task_name;
    }

    public void setTask_start_tip(int task_start_tip) {
        this.task_start_tip = task_start_tip;
    }

    public void setTask_state_tip(int task_state_tip) {
        this.task_state_tip = task_state_tip;
    }
}
