/*
 * Pairs any object with a task id and a checked flag. This lets one list mix item types while each
 * item keeps its task and its selection state.
 */
package com.manage.file.db.bean;

public class VerifyEntity {
    public VerifyEntity(Object object, int taskId, boolean isCheck) {
        this.object = object;
        this.taskId = taskId;
        this.isCheck = isCheck;
    }

    /**
     * Typed Object, so callers must cast it back to the type they stored.
     */
    private Object object;
    private int taskId;
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public Object getObject() {
        return object;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
